/*
 * Maps this module's layout resources to their data-binding classes, and maps tags and property
 * ids back to layouts and names. getDataBinder takes a layout resource id and turns it into a
 * dense local id from 1 to 151 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated
 * root view carries the expected tag string and hands off to one of four switch methods, each
 * covering a band of up to 50 local ids, which builds the matching binding. getLayoutId runs the
 * reverse path, from a root tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a bindable-property id into its name through InnerBrLookup. Every
 * table is static, filled once in a class initialiser and only read afterwards, and the three
 * layout tables must list the same layouts under matching names for the round trip to work.
 */
package com.evvatix.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.databinding.AboutStoreFragmentBindingImpl;
import com.evvatix.store.databinding.ApplyGameV1FragmentBindingImpl;
import com.evvatix.store.databinding.AvailableGamesFragmentBindingImpl;
import com.evvatix.store.databinding.BindPhoneFragmentBindingImpl;
import com.evvatix.store.databinding.BrsdkAuthFragmentBindingImpl;
import com.evvatix.store.databinding.CampaignInfoFragmentBindingImpl;
import com.evvatix.store.databinding.CheckInColumnItemBindingImpl;
import com.evvatix.store.databinding.CheckInRecordFragmentBindingImpl;
import com.evvatix.store.databinding.CheckPhoneFragmentBindingImpl;
import com.evvatix.store.databinding.ChildTradeFragmentBindingImpl;
import com.evvatix.store.databinding.ClaimWebkitFragmentBindingImpl;
import com.evvatix.store.databinding.CloudGameActivityBindingImpl;
import com.evvatix.store.databinding.CommonTipPopBindingImpl;
import com.evvatix.store.databinding.CouponColumnItemBindingImpl;
import com.evvatix.store.databinding.CouponColumnViewBindingImpl;
import com.evvatix.store.databinding.CouponGameItemBindingImpl;
import com.evvatix.store.databinding.CouponsFragmentBindingImpl;
import com.evvatix.store.databinding.DiscountFragmentBindingImpl;
import com.evvatix.store.databinding.DownloadFragmentBindingImpl;
import com.evvatix.store.databinding.DownloadWaitFragmentBindingImpl;
import com.evvatix.store.databinding.EmptyHiddenViewBindingImpl;
import com.evvatix.store.databinding.ExchangeRecordFragmentBindingImpl;
import com.evvatix.store.databinding.FeedbackFragmentBindingImpl;
import com.evvatix.store.databinding.FindPasswordFragmentBindingImpl;
import com.evvatix.store.databinding.GameCampaignFragmentBindingImpl;
import com.evvatix.store.databinding.GameColumnItemBindingImpl;
import com.evvatix.store.databinding.GameCouponFragmentBindingImpl;
import com.evvatix.store.databinding.GameCouponItemBindingImpl;
import com.evvatix.store.databinding.GameCouponV1FragmentBindingImpl;
import com.evvatix.store.databinding.GameDescribePopBindingImpl;
import com.evvatix.store.databinding.GameDetailFragmentBindingImpl;
import com.evvatix.store.databinding.GameGiftFragmentBindingImpl;
import com.evvatix.store.databinding.GameInfoFragmentBindingImpl;
import com.evvatix.store.databinding.GameLabelItemBindingImpl;
import com.evvatix.store.databinding.GameListFragmentBindingImpl;
import com.evvatix.store.databinding.GameNotifyItemBindingImpl;
import com.evvatix.store.databinding.GameProjectItemBindingImpl;
import com.evvatix.store.databinding.GameScreenShotBindingImpl;
import com.evvatix.store.databinding.GameServerFragmentBindingImpl;
import com.evvatix.store.databinding.GameServerGridItemBindingImpl;
import com.evvatix.store.databinding.GameServerItemBindingImpl;
import com.evvatix.store.databinding.GameTrumpetFragmentBindingImpl;
import com.evvatix.store.databinding.GameTrumpetOrderBindingImpl;
import com.evvatix.store.databinding.GameTypeItemBindingImpl;
import com.evvatix.store.databinding.GameV1LabelItemBindingImpl;
import com.evvatix.store.databinding.GetCampaignFragmentBindingImpl;
import com.evvatix.store.databinding.GiftInfoFragmentBindingImpl;
import com.evvatix.store.databinding.HomeColumnItemBindingImpl;
import com.evvatix.store.databinding.HomeProjectItemBindingImpl;
import com.evvatix.store.databinding.HomeTodayProjectItemBindingImpl;
import com.evvatix.store.databinding.HomeTopbarMenuBindingImpl;
import com.evvatix.store.databinding.ImgBrowserFragmentBindingImpl;
import com.evvatix.store.databinding.IncludeModuleTitleBindingImpl;
import com.evvatix.store.databinding.ItemCampaignTitleBindingImpl;
import com.evvatix.store.databinding.ItemCheckCardsBindingImpl;
import com.evvatix.store.databinding.ItemCheckInAchievementBindingImpl;
import com.evvatix.store.databinding.ItemCheckInBannerBindingImpl;
import com.evvatix.store.databinding.ItemCouponCommonBindingImpl;
import com.evvatix.store.databinding.ItemCouponGameBindingImpl;
import com.evvatix.store.databinding.ItemCouponMyBindingImpl;
import com.evvatix.store.databinding.ItemDialogBottom2BindingImpl;
import com.evvatix.store.databinding.ItemDialogBottomBindingImpl;
import com.evvatix.store.databinding.ItemDownloadWaitBindingImpl;
import com.evvatix.store.databinding.ItemExchangeRecordBindingImpl;
import com.evvatix.store.databinding.ItemGameCampaignBindingImpl;
import com.evvatix.store.databinding.ItemGameGiftBindingImpl;
import com.evvatix.store.databinding.ItemGameTrumpetBindingImpl;
import com.evvatix.store.databinding.ItemGiftTitleBindingImpl;
import com.evvatix.store.databinding.ItemGoodsInfoBindingImpl;
import com.evvatix.store.databinding.ItemMainKeywordBindingImpl;
import com.evvatix.store.databinding.ItemMineActionBindingImpl;
import com.evvatix.store.databinding.ItemMineGameBindingImpl;
import com.evvatix.store.databinding.ItemMineGiftBindingImpl;
import com.evvatix.store.databinding.ItemMineRebateBindingImpl;
import com.evvatix.store.databinding.ItemMineWalletBindingImpl;
import com.evvatix.store.databinding.ItemRecordBuyCardBindingImpl;
import com.evvatix.store.databinding.ItemRecordClaimBindingImpl;
import com.evvatix.store.databinding.ItemRecordFeedbackCardBindingImpl;
import com.evvatix.store.databinding.ItemSaveCardGearBindingImpl;
import com.evvatix.store.databinding.ItemScreenShotBindingImpl;
import com.evvatix.store.databinding.ItemSearchHotkeyBindingImpl;
import com.evvatix.store.databinding.ItemServroleSelectBindingImpl;
import com.evvatix.store.databinding.ItemShopTrumpetBindingImpl;
import com.evvatix.store.databinding.ItemSignRecordBindingImpl;
import com.evvatix.store.databinding.ItemTrumpetGameBindingImpl;
import com.evvatix.store.databinding.ItemTrumpetRoleBindingImpl;
import com.evvatix.store.databinding.ItemTrumpetSelectBindingImpl;
import com.evvatix.store.databinding.ItemVipGearBindingImpl;
import com.evvatix.store.databinding.ItemWelfareActionBindingImpl;
import com.evvatix.store.databinding.ItemWelfareCenterBindingImpl;
import com.evvatix.store.databinding.ItemWelfareListBindingImpl;
import com.evvatix.store.databinding.LaunchGameItemBindingImpl;
import com.evvatix.store.databinding.MainFragmentBindingImpl;
import com.evvatix.store.databinding.MainGameFragmentBindingImpl;
import com.evvatix.store.databinding.MainGameV1FragmentBindingImpl;
import com.evvatix.store.databinding.MainHomeColumnBindingImpl;
import com.evvatix.store.databinding.MainHomeFragmentBindingImpl;
import com.evvatix.store.databinding.MainHomeKeywordBindingImpl;
import com.evvatix.store.databinding.MainHomeNewGameSubscribeInfoFragmentBindingImpl;
import com.evvatix.store.databinding.MainHomeProjectBindingImpl;
import com.evvatix.store.databinding.MainHomeTodayProjectBindingImpl;
import com.evvatix.store.databinding.MainHomeV1FragmentBindingImpl;
import com.evvatix.store.databinding.MainMineFragmentBindingImpl;
import com.evvatix.store.databinding.MainMineV1CustomerServiceFragmentBindingImpl;
import com.evvatix.store.databinding.MainPointsMallFragmentBindingImpl;
import com.evvatix.store.databinding.MainTradeFragmentBindingImpl;
import com.evvatix.store.databinding.MineGiftsFragmentBindingImpl;
import com.evvatix.store.databinding.MineRebatesFragmentBindingImpl;
import com.evvatix.store.databinding.MineV1ServersFragmentBindingImpl;
import com.evvatix.store.databinding.MyCouponV1FragmentBindingImpl;
import com.evvatix.store.databinding.MyCouponsFragmentBindingImpl;
import com.evvatix.store.databinding.MyTryGameFragmentBindingImpl;
import com.evvatix.store.databinding.PhoneLoginFragmentBindingImpl;
import com.evvatix.store.databinding.PlayingGamesFragmentBindingImpl;
import com.evvatix.store.databinding.PointsExchangePopBindingImpl;
import com.evvatix.store.databinding.ProjectLabelItemBindingImpl;
import com.evvatix.store.databinding.ProtocolFragmentBindingImpl;
import com.evvatix.store.databinding.RecycleV1TradeFragmentBindingImpl;
import com.evvatix.store.databinding.SaveMoneyCardFragmentBindingImpl;
import com.evvatix.store.databinding.SaveMoneyDetailsFragmentBindingImpl;
import com.evvatix.store.databinding.SearchFragmentBindingImpl;
import com.evvatix.store.databinding.SearchMainFragmentBindingImpl;
import com.evvatix.store.databinding.ServersFragmentBindingImpl;
import com.evvatix.store.databinding.SetIdentifyFragmentBindingImpl;
import com.evvatix.store.databinding.SetPasswordFragmentBindingImpl;
import com.evvatix.store.databinding.Sfe648FragmentBindingImpl;
import com.evvatix.store.databinding.SpecialWebFragmentBindingImpl;
import com.evvatix.store.databinding.SplashFragmentBindingImpl;
import com.evvatix.store.databinding.StoreBannerItemBindingImpl;
import com.evvatix.store.databinding.StoreBannerViewBindingImpl;
import com.evvatix.store.databinding.StoreCheckInFragmentBindingImpl;
import com.evvatix.store.databinding.StorePointsMallFragmentBindingImpl;
import com.evvatix.store.databinding.StorePushSettingFragmentBindingImpl;
import com.evvatix.store.databinding.StoreRecordFragmentBindingImpl;
import com.evvatix.store.databinding.StoreSettingFragmentBindingImpl;
import com.evvatix.store.databinding.StoreWebkitFragmentBindingImpl;
import com.evvatix.store.databinding.TrumpetGameFragmentBindingImpl;
import com.evvatix.store.databinding.TrumpetOrderFragmentBindingImpl;
import com.evvatix.store.databinding.TrumpetRecordFragmentBindingImpl;
import com.evvatix.store.databinding.TrumpetSaleFragmentBindingImpl;
import com.evvatix.store.databinding.TrumpetShopFragmentBindingImpl;
import com.evvatix.store.databinding.TryGameFragmentBindingImpl;
import com.evvatix.store.databinding.TryGameRuleFragmentBindingImpl;
import com.evvatix.store.databinding.UserInfoFragmentBindingImpl;
import com.evvatix.store.databinding.UserLoginFragmentBindingImpl;
import com.evvatix.store.databinding.UserRegisterFragmentBindingImpl;
import com.evvatix.store.databinding.VideoBrowserV1FragmentBindingImpl;
import com.evvatix.store.databinding.VipCardFragmentBindingImpl;
import com.evvatix.store.databinding.WelfareFragmentBindingImpl;
import com.evvatix.store.databinding.WelfareInfoDetailFragmentBindingImpl;
import com.evvatix.store.databinding.WelfareListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract so that an unknown layout, tag or id yields null or 0
 * rather than an error; only a known layout whose root tag is missing or wrong raises an
 * exception. The class has no instance fields: every instance reads the same static tables, so
 * several instances behave identically. collectDependencies names three other mappers to which
 * layouts this one does not know can be left.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 151 without gaps, in alphabetical order of the layout names. They must
   * stay positive because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * anything not above 0 as a layout from elsewhere. The band arithmetic also depends on them:
   * about_store_fragment, id 1, gives (1 - 1) / 50 = 0, so its case lives in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ABOUTSTOREFRAGMENT = 1;

  /**
   * Each constant is used in two places: as a value in the static lookup block and as a case label
   * in exactly one of the four group methods. Because both places use the name, renumbering a
   * constant updates them together, but moving its value across a multiple of 50 also means moving
   * its case into the neighbouring group method, or getDataBinder will route it to a switch
   * without that case and get null.
   */
  private static final int LAYOUT_APPLYGAMEV1FRAGMENT = 2;

  private static final int LAYOUT_AVAILABLEGAMESFRAGMENT = 3;

  private static final int LAYOUT_BINDPHONEFRAGMENT = 4;

  private static final int LAYOUT_BRSDKAUTHFRAGMENT = 5;

  private static final int LAYOUT_CAMPAIGNINFOFRAGMENT = 6;

  private static final int LAYOUT_CHECKINCOLUMNITEM = 7;

  private static final int LAYOUT_CHECKINRECORDFRAGMENT = 8;

  private static final int LAYOUT_CHECKPHONEFRAGMENT = 9;

  private static final int LAYOUT_CHILDTRADEFRAGMENT = 10;

  private static final int LAYOUT_CLAIMWEBKITFRAGMENT = 11;

  /**
   * The one layout whose name ends in activity is numbered and checked exactly like the fragment,
   * item and pop layouts; the mapper only knows a layout by its resource id and root tag, not by
   * what kind of screen inflates it.
   */
  private static final int LAYOUT_CLOUDGAMEACTIVITY = 12;

  private static final int LAYOUT_COMMONTIPPOP = 13;

  private static final int LAYOUT_COUPONCOLUMNITEM = 14;

  private static final int LAYOUT_COUPONCOLUMNVIEW = 15;

  private static final int LAYOUT_COUPONGAMEITEM = 16;

  private static final int LAYOUT_COUPONSFRAGMENT = 17;

  private static final int LAYOUT_DISCOUNTFRAGMENT = 18;

  private static final int LAYOUT_DOWNLOADFRAGMENT = 19;

  private static final int LAYOUT_DOWNLOADWAITFRAGMENT = 20;

  private static final int LAYOUT_EMPTYHIDDENVIEW = 21;

  private static final int LAYOUT_EXCHANGERECORDFRAGMENT = 22;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 23;

  private static final int LAYOUT_FINDPASSWORDFRAGMENT = 24;

  private static final int LAYOUT_GAMECAMPAIGNFRAGMENT = 25;

  private static final int LAYOUT_GAMECOLUMNITEM = 26;

  private static final int LAYOUT_GAMECOUPONFRAGMENT = 27;

  private static final int LAYOUT_GAMECOUPONITEM = 28;

  private static final int LAYOUT_GAMECOUPONV1FRAGMENT = 29;

  private static final int LAYOUT_GAMEDESCRIBEPOP = 30;

  private static final int LAYOUT_GAMEDETAILFRAGMENT = 31;

  private static final int LAYOUT_GAMEGIFTFRAGMENT = 32;

  private static final int LAYOUT_GAMEINFOFRAGMENT = 33;

  private static final int LAYOUT_GAMELABELITEM = 34;

  private static final int LAYOUT_GAMELISTFRAGMENT = 35;

  private static final int LAYOUT_GAMENOTIFYITEM = 36;

  private static final int LAYOUT_GAMEPROJECTITEM = 37;

  /**
   * game_screen_shot, id 38, and item_screen_shot, id 80, are two separate layouts with separate
   * tags and binding classes; they fall in different bands, so their cases live in the first and
   * second group methods respectively.
   */
  private static final int LAYOUT_GAMESCREENSHOT = 38;

  private static final int LAYOUT_GAMESERVERFRAGMENT = 39;

  private static final int LAYOUT_GAMESERVERGRIDITEM = 40;

  private static final int LAYOUT_GAMESERVERITEM = 41;

  private static final int LAYOUT_GAMETRUMPETFRAGMENT = 42;

  private static final int LAYOUT_GAMETRUMPETORDER = 43;

  private static final int LAYOUT_GAMETYPEITEM = 44;

  private static final int LAYOUT_GAMEV1LABELITEM = 45;

  private static final int LAYOUT_GETCAMPAIGNFRAGMENT = 46;

  private static final int LAYOUT_GIFTINFOFRAGMENT = 47;

  private static final int LAYOUT_HOMECOLUMNITEM = 48;

  private static final int LAYOUT_HOMEPROJECTITEM = 49;

  /**
   * Last id of the first band: (50 - 1) / 50 = 0, so its case sits in internalGetViewDataBinding0.
   * The next constant, 51, gives 50 / 50 = 1 and opens the second band.
   */
  private static final int LAYOUT_HOMETODAYPROJECTITEM = 50;

  /**
   * First id of the second band, handled by internalGetViewDataBinding1. If its case were left in
   * the first method instead, getDataBinder would route id 51 to the second switch, find no case
   * there and return null for a layout this module does own.
   */
  private static final int LAYOUT_HOMETOPBARMENU = 51;

  private static final int LAYOUT_IMGBROWSERFRAGMENT = 52;

  private static final int LAYOUT_INCLUDEMODULETITLE = 53;

  private static final int LAYOUT_ITEMCAMPAIGNTITLE = 54;

  private static final int LAYOUT_ITEMCHECKCARDS = 55;

  private static final int LAYOUT_ITEMCHECKINACHIEVEMENT = 56;

  private static final int LAYOUT_ITEMCHECKINBANNER = 57;

  private static final int LAYOUT_ITEMCOUPONCOMMON = 58;

  private static final int LAYOUT_ITEMCOUPONGAME = 59;

  private static final int LAYOUT_ITEMCOUPONMY = 60;

  /**
   * The ids follow the layout names, so item_dialog_bottom comes before item_dialog_bottom2, even
   * though the import list above sorts the binding classes the other way round; import order has
   * no effect on behaviour.
   */
  private static final int LAYOUT_ITEMDIALOGBOTTOM = 61;

  /**
   * Has its own tag, layout/item_dialog_bottom2_0, and its own binding class; the shared prefix
   * with the previous layout does not matter, because tags are compared as whole strings.
   */
  private static final int LAYOUT_ITEMDIALOGBOTTOM2 = 62;

  private static final int LAYOUT_ITEMDOWNLOADWAIT = 63;

  private static final int LAYOUT_ITEMEXCHANGERECORD = 64;

  private static final int LAYOUT_ITEMGAMECAMPAIGN = 65;

  private static final int LAYOUT_ITEMGAMEGIFT = 66;

  private static final int LAYOUT_ITEMGAMETRUMPET = 67;

  private static final int LAYOUT_ITEMGIFTTITLE = 68;

  private static final int LAYOUT_ITEMGOODSINFO = 69;

  private static final int LAYOUT_ITEMMAINKEYWORD = 70;

  private static final int LAYOUT_ITEMMINEACTION = 71;

  private static final int LAYOUT_ITEMMINEGAME = 72;

  private static final int LAYOUT_ITEMMINEGIFT = 73;

  private static final int LAYOUT_ITEMMINEREBATE = 74;

  private static final int LAYOUT_ITEMMINEWALLET = 75;

  private static final int LAYOUT_ITEMRECORDBUYCARD = 76;

  private static final int LAYOUT_ITEMRECORDCLAIM = 77;

  private static final int LAYOUT_ITEMRECORDFEEDBACKCARD = 78;

  private static final int LAYOUT_ITEMSAVECARDGEAR = 79;

  private static final int LAYOUT_ITEMSCREENSHOT = 80;

  private static final int LAYOUT_ITEMSEARCHHOTKEY = 81;

  private static final int LAYOUT_ITEMSERVROLESELECT = 82;

  private static final int LAYOUT_ITEMSHOPTRUMPET = 83;

  private static final int LAYOUT_ITEMSIGNRECORD = 84;

  private static final int LAYOUT_ITEMTRUMPETGAME = 85;

  private static final int LAYOUT_ITEMTRUMPETROLE = 86;

  private static final int LAYOUT_ITEMTRUMPETSELECT = 87;

  private static final int LAYOUT_ITEMVIPGEAR = 88;

  private static final int LAYOUT_ITEMWELFAREACTION = 89;

  private static final int LAYOUT_ITEMWELFARECENTER = 90;

  private static final int LAYOUT_ITEMWELFARELIST = 91;

  private static final int LAYOUT_LAUNCHGAMEITEM = 92;

  private static final int LAYOUT_MAINFRAGMENT = 93;

  private static final int LAYOUT_MAINGAMEFRAGMENT = 94;

  private static final int LAYOUT_MAINGAMEV1FRAGMENT = 95;

  private static final int LAYOUT_MAINHOMECOLUMN = 96;

  private static final int LAYOUT_MAINHOMEFRAGMENT = 97;

  private static final int LAYOUT_MAINHOMEKEYWORD = 98;

  /**
   * The longest layout name in the table; its tag string is the name with the layout/ prefix and
   * _0 suffix added, just like the short ones, and nothing in the lookups depends on name length.
   */
  private static final int LAYOUT_MAINHOMENEWGAMESUBSCRIBEINFOFRAGMENT = 99;

  /**
   * Closes the second band: (100 - 1) / 50 = 1, so its case is the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MAINHOMEPROJECT = 100;

  /**
   * Opens the third band: (101 - 1) / 50 = 2, so its case is the first one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MAINHOMETODAYPROJECT = 101;

  private static final int LAYOUT_MAINHOMEV1FRAGMENT = 102;

  private static final int LAYOUT_MAINMINEFRAGMENT = 103;

  private static final int LAYOUT_MAINMINEV1CUSTOMERSERVICEFRAGMENT = 104;

  private static final int LAYOUT_MAINPOINTSMALLFRAGMENT = 105;

  private static final int LAYOUT_MAINTRADEFRAGMENT = 106;

  private static final int LAYOUT_MINEGIFTSFRAGMENT = 107;

  private static final int LAYOUT_MINEREBATESFRAGMENT = 108;

  private static final int LAYOUT_MINEV1SERVERSFRAGMENT = 109;

  private static final int LAYOUT_MYCOUPONV1FRAGMENT = 110;

  private static final int LAYOUT_MYCOUPONSFRAGMENT = 111;

  private static final int LAYOUT_MYTRYGAMEFRAGMENT = 112;

  private static final int LAYOUT_PHONELOGINFRAGMENT = 113;

  private static final int LAYOUT_PLAYINGGAMESFRAGMENT = 114;

  private static final int LAYOUT_POINTSEXCHANGEPOP = 115;

  private static final int LAYOUT_PROJECTLABELITEM = 116;

  private static final int LAYOUT_PROTOCOLFRAGMENT = 117;

  private static final int LAYOUT_RECYCLEV1TRADEFRAGMENT = 118;

  private static final int LAYOUT_SAVEMONEYCARDFRAGMENT = 119;

  private static final int LAYOUT_SAVEMONEYDETAILSFRAGMENT = 120;

  private static final int LAYOUT_SEARCHFRAGMENT = 121;

  private static final int LAYOUT_SEARCHMAINFRAGMENT = 122;

  private static final int LAYOUT_SERVERSFRAGMENT = 123;

  private static final int LAYOUT_SETIDENTIFYFRAGMENT = 124;

  private static final int LAYOUT_SETPASSWORDFRAGMENT = 125;

  /**
   * The constant name drops the underscore that the layout name has between sfe and 648; the tag
   * compared later is layout/sfe_648_fragment_0, so the tag cannot be rebuilt from the constant
   * name alone.
   */
  private static final int LAYOUT_SFE648FRAGMENT = 126;

  private static final int LAYOUT_SPECIALWEBFRAGMENT = 127;

  private static final int LAYOUT_SPLASHFRAGMENT = 128;

  private static final int LAYOUT_STOREBANNERITEM = 129;

  private static final int LAYOUT_STOREBANNERVIEW = 130;

  private static final int LAYOUT_STORECHECKINFRAGMENT = 131;

  private static final int LAYOUT_STOREPOINTSMALLFRAGMENT = 132;

  private static final int LAYOUT_STOREPUSHSETTINGFRAGMENT = 133;

  private static final int LAYOUT_STORERECORDFRAGMENT = 134;

  private static final int LAYOUT_STORESETTINGFRAGMENT = 135;

  private static final int LAYOUT_STOREWEBKITFRAGMENT = 136;

  private static final int LAYOUT_TRUMPETGAMEFRAGMENT = 137;

  private static final int LAYOUT_TRUMPETORDERFRAGMENT = 138;

  private static final int LAYOUT_TRUMPETRECORDFRAGMENT = 139;

  private static final int LAYOUT_TRUMPETSALEFRAGMENT = 140;

  private static final int LAYOUT_TRUMPETSHOPFRAGMENT = 141;

  private static final int LAYOUT_TRYGAMEFRAGMENT = 142;

  private static final int LAYOUT_TRYGAMERULEFRAGMENT = 143;

  private static final int LAYOUT_USERINFOFRAGMENT = 144;

  private static final int LAYOUT_USERLOGINFRAGMENT = 145;

  private static final int LAYOUT_USERREGISTERFRAGMENT = 146;

  private static final int LAYOUT_VIDEOBROWSERV1FRAGMENT = 147;

  private static final int LAYOUT_VIPCARDFRAGMENT = 148;

  private static final int LAYOUT_WELFAREFRAGMENT = 149;

  /**
   * Last id of the third band: (150 - 1) / 50 = 2 with integer division, so it still belongs to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_WELFAREINFODETAILFRAGMENT = 150;

  /**
   * The highest local id and the only one in the fourth band: (151 - 1) / 50 = 3. A layout
   * numbered 152 would also give 3 and join this band; one numbered 201 would give 4, which the
   * dispatch switch has no case for, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_WELFARELISTFRAGMENT = 151;

  /**
   * Translates R.layout resource ids, which are large values that do not start at 1, into the
   * dense local ids above so they can be switched on and split into bands. The initial capacity of
   * 151 equals the number of puts in the static block, so filling it never grows the backing
   * arrays. A key that was never put reads back as 0, which getDataBinder relies on to turn away
   * layouts this module does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(151);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // SparseIntArray.put replaces the value of an existing key, so registering the same resource
    // id twice would keep only the later local id; with distinct R.layout fields each of the 151
    // puts adds one entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_store_fragment, LAYOUT_ABOUTSTOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_game_v1_fragment, LAYOUT_APPLYGAMEV1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_games_fragment, LAYOUT_AVAILABLEGAMESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_phone_fragment, LAYOUT_BINDPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brsdk_auth_fragment, LAYOUT_BRSDKAUTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_info_fragment, LAYOUT_CAMPAIGNINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_column_item, LAYOUT_CHECKINCOLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_record_fragment, LAYOUT_CHECKINRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_phone_fragment, LAYOUT_CHECKPHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_trade_fragment, LAYOUT_CHILDTRADEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_webkit_fragment, LAYOUT_CLAIMWEBKITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_game_activity, LAYOUT_CLOUDGAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_tip_pop, LAYOUT_COMMONTIPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_column_item, LAYOUT_COUPONCOLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_column_view, LAYOUT_COUPONCOLUMNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_game_item, LAYOUT_COUPONGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupons_fragment, LAYOUT_COUPONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_fragment, LAYOUT_DISCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_fragment, LAYOUT_DOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_wait_fragment, LAYOUT_DOWNLOADWAITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_hidden_view, LAYOUT_EMPTYHIDDENVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_record_fragment, LAYOUT_EXCHANGERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_password_fragment, LAYOUT_FINDPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_campaign_fragment, LAYOUT_GAMECAMPAIGNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_column_item, LAYOUT_GAMECOLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_coupon_fragment, LAYOUT_GAMECOUPONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_coupon_item, LAYOUT_GAMECOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_coupon_v1_fragment, LAYOUT_GAMECOUPONV1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_describe_pop, LAYOUT_GAMEDESCRIBEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_fragment, LAYOUT_GAMEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_gift_fragment, LAYOUT_GAMEGIFTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_info_fragment, LAYOUT_GAMEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_label_item, LAYOUT_GAMELABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_list_fragment, LAYOUT_GAMELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_notify_item, LAYOUT_GAMENOTIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_project_item, LAYOUT_GAMEPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_screen_shot, LAYOUT_GAMESCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_server_fragment, LAYOUT_GAMESERVERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_server_grid_item, LAYOUT_GAMESERVERGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_server_item, LAYOUT_GAMESERVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_trumpet_fragment, LAYOUT_GAMETRUMPETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_trumpet_order, LAYOUT_GAMETRUMPETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_type_item, LAYOUT_GAMETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_v1_label_item, LAYOUT_GAMEV1LABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_campaign_fragment, LAYOUT_GETCAMPAIGNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_info_fragment, LAYOUT_GIFTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_column_item, LAYOUT_HOMECOLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_project_item, LAYOUT_HOMEPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_today_project_item, LAYOUT_HOMETODAYPROJECTITEM);
    // From this entry on, the values fall in the second band; the table itself is flat, and the
    // split into bands matters only when getDataBinder divides the value it reads back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_topbar_menu, LAYOUT_HOMETOPBARMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_browser_fragment, LAYOUT_IMGBROWSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_module_title, LAYOUT_INCLUDEMODULETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_campaign_title, LAYOUT_ITEMCAMPAIGNTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_cards, LAYOUT_ITEMCHECKCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_in_achievement, LAYOUT_ITEMCHECKINACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_in_banner, LAYOUT_ITEMCHECKINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_common, LAYOUT_ITEMCOUPONCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_game, LAYOUT_ITEMCOUPONGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_my, LAYOUT_ITEMCOUPONMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_bottom, LAYOUT_ITEMDIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_bottom2, LAYOUT_ITEMDIALOGBOTTOM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_wait, LAYOUT_ITEMDOWNLOADWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_record, LAYOUT_ITEMEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_campaign, LAYOUT_ITEMGAMECAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_gift, LAYOUT_ITEMGAMEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_trumpet, LAYOUT_ITEMGAMETRUMPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_title, LAYOUT_ITEMGIFTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_info, LAYOUT_ITEMGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_keyword, LAYOUT_ITEMMAINKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_action, LAYOUT_ITEMMINEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_game, LAYOUT_ITEMMINEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_gift, LAYOUT_ITEMMINEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_rebate, LAYOUT_ITEMMINEREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_wallet, LAYOUT_ITEMMINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_buy_card, LAYOUT_ITEMRECORDBUYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_claim, LAYOUT_ITEMRECORDCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_feedback_card, LAYOUT_ITEMRECORDFEEDBACKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_card_gear, LAYOUT_ITEMSAVECARDGEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_shot, LAYOUT_ITEMSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hotkey, LAYOUT_ITEMSEARCHHOTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_servrole_select, LAYOUT_ITEMSERVROLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_trumpet, LAYOUT_ITEMSHOPTRUMPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_record, LAYOUT_ITEMSIGNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trumpet_game, LAYOUT_ITEMTRUMPETGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trumpet_role, LAYOUT_ITEMTRUMPETROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trumpet_select, LAYOUT_ITEMTRUMPETSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_gear, LAYOUT_ITEMVIPGEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_action, LAYOUT_ITEMWELFAREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_center, LAYOUT_ITEMWELFARECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_list, LAYOUT_ITEMWELFARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launch_game_item, LAYOUT_LAUNCHGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_game_fragment, LAYOUT_MAINGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_game_v1_fragment, LAYOUT_MAINGAMEV1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_column, LAYOUT_MAINHOMECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_fragment, LAYOUT_MAINHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_keyword, LAYOUT_MAINHOMEKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_new_game_subscribe_info_fragment, LAYOUT_MAINHOMENEWGAMESUBSCRIBEINFOFRAGMENT);
    // main_home_project maps to 100, the last id of the second band, and main_home_today_project
    // on the next line maps to 101, the first id of the third; adjacent entries here can therefore
    // be served by different group methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_project, LAYOUT_MAINHOMEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_today_project, LAYOUT_MAINHOMETODAYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_v1_fragment, LAYOUT_MAINHOMEV1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_fragment, LAYOUT_MAINMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_v1_customer_service_fragment, LAYOUT_MAINMINEV1CUSTOMERSERVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_points_mall_fragment, LAYOUT_MAINPOINTSMALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_trade_fragment, LAYOUT_MAINTRADEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_gifts_fragment, LAYOUT_MINEGIFTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_rebates_fragment, LAYOUT_MINEREBATESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_v1_servers_fragment, LAYOUT_MINEV1SERVERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_coupon_v1_fragment, LAYOUT_MYCOUPONV1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_coupons_fragment, LAYOUT_MYCOUPONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_try_game_fragment, LAYOUT_MYTRYGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_login_fragment, LAYOUT_PHONELOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playing_games_fragment, LAYOUT_PLAYINGGAMESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_exchange_pop, LAYOUT_POINTSEXCHANGEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_label_item, LAYOUT_PROJECTLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protocol_fragment, LAYOUT_PROTOCOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_v1_trade_fragment, LAYOUT_RECYCLEV1TRADEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_money_card_fragment, LAYOUT_SAVEMONEYCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_money_details_fragment, LAYOUT_SAVEMONEYDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_main_fragment, LAYOUT_SEARCHMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.servers_fragment, LAYOUT_SERVERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_identify_fragment, LAYOUT_SETIDENTIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_password_fragment, LAYOUT_SETPASSWORDFRAGMENT);
    // Registered under the layout's own name with the underscore before 648; only the Java
    // constant on the right drops it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sfe_648_fragment, LAYOUT_SFE648FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_web_fragment, LAYOUT_SPECIALWEBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_banner_item, LAYOUT_STOREBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_banner_view, LAYOUT_STOREBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_check_in_fragment, LAYOUT_STORECHECKINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_points_mall_fragment, LAYOUT_STOREPOINTSMALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_push_setting_fragment, LAYOUT_STOREPUSHSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_record_fragment, LAYOUT_STORERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_setting_fragment, LAYOUT_STORESETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_webkit_fragment, LAYOUT_STOREWEBKITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trumpet_game_fragment, LAYOUT_TRUMPETGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trumpet_order_fragment, LAYOUT_TRUMPETORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trumpet_record_fragment, LAYOUT_TRUMPETRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trumpet_sale_fragment, LAYOUT_TRUMPETSALEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trumpet_shop_fragment, LAYOUT_TRUMPETSHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.try_game_fragment, LAYOUT_TRYGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.try_game_rule_fragment, LAYOUT_TRYGAMERULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, LAYOUT_USERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_login_fragment, LAYOUT_USERLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_register_fragment, LAYOUT_USERREGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_browser_v1_fragment, LAYOUT_VIDEOBROWSERV1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_card_fragment, LAYOUT_VIPCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_fragment, LAYOUT_WELFAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_info_detail_fragment, LAYOUT_WELFAREINFODETAILFRAGMENT);
    // The final entry maps to 151, the single id of the fourth band. The capacity of this table
    // and of the HashMap in InnerLayoutIdLookup both count these same 151 layouts, so adding a
    // layout means adding a line in both places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welfare_list_fragment, LAYOUT_WELFARELISTFRAGMENT);
  }

  /**
   * Handles local ids 1 to 50. Each case compares the root view's tag with the exact string
   * layout/<layout name>_0 and, on a match, builds the binding class over the given view, passing
   * the component through unchanged. Any other tag, whether it has a different suffix or names
   * another layout, throws IllegalArgumentException naming the expected layout and the tag
   * received. An id with no case falls out of the switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the local id, not the resource id, so the case labels are the compile-time
    // constants declared above and do not change if resource ids are renumbered.
    switch(localizedLayoutId) {
      case  LAYOUT_ABOUTSTOREFRAGMENT: {
        // equals is called on the string literal, so a tag that is not a String simply fails the
        // comparison instead of causing a ClassCastException; getDataBinder has already thrown for
        // a null tag before any group method runs.
        if ("layout/about_store_fragment_0".equals(tag)) {
          // The constructor receives the already inflated root view: this mapper inflates nothing
          // itself. A new binding object is created on every call, with no cache, so two calls for
          // the same view yield two distinct bindings.
          return new AboutStoreFragmentBindingImpl(component, view);
        }
        // Reached when the view has a tag that is not exactly this layout's, for example
        // layout/about_store_fragment_1 or another layout's tag. The received tag is appended by
        // string concatenation, which uses its toString value in the message.
        throw new IllegalArgumentException("The tag for about_store_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLYGAMEV1FRAGMENT: {
        if ("layout/apply_game_v1_fragment_0".equals(tag)) {
          return new ApplyGameV1FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_game_v1_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AVAILABLEGAMESFRAGMENT: {
        if ("layout/available_games_fragment_0".equals(tag)) {
          return new AvailableGamesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for available_games_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDPHONEFRAGMENT: {
        if ("layout/bind_phone_fragment_0".equals(tag)) {
          return new BindPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_phone_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BRSDKAUTHFRAGMENT: {
        if ("layout/brsdk_auth_fragment_0".equals(tag)) {
          return new BrsdkAuthFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brsdk_auth_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNINFOFRAGMENT: {
        if ("layout/campaign_info_fragment_0".equals(tag)) {
          return new CampaignInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINCOLUMNITEM: {
        if ("layout/check_in_column_item_0".equals(tag)) {
          return new CheckInColumnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_column_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINRECORDFRAGMENT: {
        if ("layout/check_in_record_fragment_0".equals(tag)) {
          return new CheckInRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_record_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKPHONEFRAGMENT: {
        if ("layout/check_phone_fragment_0".equals(tag)) {
          return new CheckPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_phone_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDTRADEFRAGMENT: {
        if ("layout/child_trade_fragment_0".equals(tag)) {
          return new ChildTradeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_trade_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLAIMWEBKITFRAGMENT: {
        if ("layout/claim_webkit_fragment_0".equals(tag)) {
          return new ClaimWebkitFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for claim_webkit_fragment is invalid. Received: " + tag);
      }
      // The tag layout/cloud_game_activity_0 selects CloudGameActivityBindingImpl; the same
      // exact-match rule applies here as to the fragment layouts around it.
      case  LAYOUT_CLOUDGAMEACTIVITY: {
        if ("layout/cloud_game_activity_0".equals(tag)) {
          return new CloudGameActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cloud_game_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTIPPOP: {
        if ("layout/common_tip_pop_0".equals(tag)) {
          return new CommonTipPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_tip_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONCOLUMNITEM: {
        if ("layout/coupon_column_item_0".equals(tag)) {
          return new CouponColumnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_column_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONCOLUMNVIEW: {
        if ("layout/coupon_column_view_0".equals(tag)) {
          return new CouponColumnViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_column_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONGAMEITEM: {
        if ("layout/coupon_game_item_0".equals(tag)) {
          return new CouponGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONSFRAGMENT: {
        if ("layout/coupons_fragment_0".equals(tag)) {
          return new CouponsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupons_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNTFRAGMENT: {
        if ("layout/discount_fragment_0".equals(tag)) {
          return new DiscountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADFRAGMENT: {
        if ("layout/download_fragment_0".equals(tag)) {
          return new DownloadFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_fragment is invalid. Received: " + tag);
      }
      // Example: download_wait_fragment has local id 20; (20 - 1) / 50 = 0 routes it here, and a
      // root tag of layout/download_wait_fragment_0 returns a DownloadWaitFragmentBindingImpl,
      // while the tag of download_fragment, id 19, would throw from this case.
      case  LAYOUT_DOWNLOADWAITFRAGMENT: {
        if ("layout/download_wait_fragment_0".equals(tag)) {
          return new DownloadWaitFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_wait_fragment is invalid. Received: " + tag);
      }
      // empty_hidden_view is treated like every other layout: its root must still carry
      // layout/empty_hidden_view_0, and the binding is built even if the layout itself has little
      // in it.
      case  LAYOUT_EMPTYHIDDENVIEW: {
        if ("layout/empty_hidden_view_0".equals(tag)) {
          return new EmptyHiddenViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_hidden_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGERECORDFRAGMENT: {
        if ("layout/exchange_record_fragment_0".equals(tag)) {
          return new ExchangeRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_record_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKFRAGMENT: {
        if ("layout/feedback_fragment_0".equals(tag)) {
          return new FeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDPASSWORDFRAGMENT: {
        if ("layout/find_password_fragment_0".equals(tag)) {
          return new FindPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECAMPAIGNFRAGMENT: {
        if ("layout/game_campaign_fragment_0".equals(tag)) {
          return new GameCampaignFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_campaign_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECOLUMNITEM: {
        if ("layout/game_column_item_0".equals(tag)) {
          return new GameColumnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_column_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECOUPONFRAGMENT: {
        if ("layout/game_coupon_fragment_0".equals(tag)) {
          return new GameCouponFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_coupon_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECOUPONITEM: {
        if ("layout/game_coupon_item_0".equals(tag)) {
          return new GameCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECOUPONV1FRAGMENT: {
        if ("layout/game_coupon_v1_fragment_0".equals(tag)) {
          return new GameCouponV1FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_coupon_v1_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEDESCRIBEPOP: {
        if ("layout/game_describe_pop_0".equals(tag)) {
          return new GameDescribePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_describe_pop is invalid. Received: " + tag);
      }
      // Example: inflating game_detail_fragment yields local id 31; (31 - 1) / 50 = 0 routes it to
      // this method, and a root tag of layout/game_detail_fragment_0 returns a
      // GameDetailFragmentBindingImpl.
      case  LAYOUT_GAMEDETAILFRAGMENT: {
        if ("layout/game_detail_fragment_0".equals(tag)) {
          return new GameDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEGIFTFRAGMENT: {
        if ("layout/game_gift_fragment_0".equals(tag)) {
          return new GameGiftFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_gift_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOFRAGMENT: {
        if ("layout/game_info_fragment_0".equals(tag)) {
          return new GameInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELABELITEM: {
        if ("layout/game_label_item_0".equals(tag)) {
          return new GameLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_label_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMELISTFRAGMENT: {
        if ("layout/game_list_fragment_0".equals(tag)) {
          return new GameListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMENOTIFYITEM: {
        if ("layout/game_notify_item_0".equals(tag)) {
          return new GameNotifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_notify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEPROJECTITEM: {
        if ("layout/game_project_item_0".equals(tag)) {
          return new GameProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_project_item is invalid. Received: " + tag);
      }
      // Accepts only layout/game_screen_shot_0; a view tagged for item_screen_shot never reaches
      // this case, because its own resource id maps to local id 80 and goes to the second group
      // method.
      case  LAYOUT_GAMESCREENSHOT: {
        if ("layout/game_screen_shot_0".equals(tag)) {
          return new GameScreenShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_screen_shot is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMESERVERFRAGMENT: {
        if ("layout/game_server_fragment_0".equals(tag)) {
          return new GameServerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_server_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMESERVERGRIDITEM: {
        if ("layout/game_server_grid_item_0".equals(tag)) {
          return new GameServerGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_server_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMESERVERITEM: {
        if ("layout/game_server_item_0".equals(tag)) {
          return new GameServerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_server_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMETRUMPETFRAGMENT: {
        if ("layout/game_trumpet_fragment_0".equals(tag)) {
          return new GameTrumpetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_trumpet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMETRUMPETORDER: {
        if ("layout/game_trumpet_order_0".equals(tag)) {
          return new GameTrumpetOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_trumpet_order is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMETYPEITEM: {
        if ("layout/game_type_item_0".equals(tag)) {
          return new GameTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEV1LABELITEM: {
        if ("layout/game_v1_label_item_0".equals(tag)) {
          return new GameV1LabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_v1_label_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GETCAMPAIGNFRAGMENT: {
        if ("layout/get_campaign_fragment_0".equals(tag)) {
          return new GetCampaignFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_campaign_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GIFTINFOFRAGMENT: {
        if ("layout/gift_info_fragment_0".equals(tag)) {
          return new GiftInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOLUMNITEM: {
        if ("layout/home_column_item_0".equals(tag)) {
          return new HomeColumnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_column_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROJECTITEM: {
        if ("layout/home_project_item_0".equals(tag)) {
          return new HomeProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_project_item is invalid. Received: " + tag);
      }
      // Last case of the band: home_today_project_item, id 50, gives (50 - 1) / 50 = 0. Its tag
      // differs from main_home_today_project's, which lives in the third group method under id
      // 101.
      case  LAYOUT_HOMETODAYPROJECTITEM: {
        if ("layout/home_today_project_item_0".equals(tag)) {
          return new HomeTodayProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_today_project_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case in this switch. getDataBinder sends only ids 1 to
    // 50 here, so this return is taken only if a constant and its case end up in different group
    // methods.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same rule as the first group method: an exact tag match
   * builds the binding, any other tag throws IllegalArgumentException, and an id without a case
   * returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // home_topbar_menu, id 51, is the first case here because (51 - 1) / 50 = 1.
      case  LAYOUT_HOMETOPBARMENU: {
        if ("layout/home_topbar_menu_0".equals(tag)) {
          return new HomeTopbarMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_topbar_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_IMGBROWSERFRAGMENT: {
        if ("layout/img_browser_fragment_0".equals(tag)) {
          return new ImgBrowserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for img_browser_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMODULETITLE: {
        if ("layout/include_module_title_0".equals(tag)) {
          return new IncludeModuleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_module_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMPAIGNTITLE: {
        if ("layout/item_campaign_title_0".equals(tag)) {
          return new ItemCampaignTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKCARDS: {
        if ("layout/item_check_cards_0".equals(tag)) {
          return new ItemCheckCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKINACHIEVEMENT: {
        if ("layout/item_check_in_achievement_0".equals(tag)) {
          return new ItemCheckInAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKINBANNER: {
        if ("layout/item_check_in_banner_0".equals(tag)) {
          return new ItemCheckInBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONCOMMON: {
        if ("layout/item_coupon_common_0".equals(tag)) {
          return new ItemCouponCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONGAME: {
        if ("layout/item_coupon_game_0".equals(tag)) {
          return new ItemCouponGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONMY: {
        if ("layout/item_coupon_my_0".equals(tag)) {
          return new ItemCouponMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGBOTTOM: {
        if ("layout/item_dialog_bottom_0".equals(tag)) {
          return new ItemDialogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_bottom is invalid. Received: " + tag);
      }
      // Accepts only layout/item_dialog_bottom2_0. A view tagged layout/item_dialog_bottom_0
      // cannot reach this case, since that layout's resource id maps to 61, not 62; and if it did,
      // equals on the whole string would reject it.
      case  LAYOUT_ITEMDIALOGBOTTOM2: {
        if ("layout/item_dialog_bottom2_0".equals(tag)) {
          return new ItemDialogBottom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_bottom2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADWAIT: {
        if ("layout/item_download_wait_0".equals(tag)) {
          return new ItemDownloadWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGERECORD: {
        if ("layout/item_exchange_record_0".equals(tag)) {
          return new ItemExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMECAMPAIGN: {
        if ("layout/item_game_campaign_0".equals(tag)) {
          return new ItemGameCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEGIFT: {
        if ("layout/item_game_gift_0".equals(tag)) {
          return new ItemGameGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETRUMPET: {
        if ("layout/item_game_trumpet_0".equals(tag)) {
          return new ItemGameTrumpetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_trumpet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTTITLE: {
        if ("layout/item_gift_title_0".equals(tag)) {
          return new ItemGiftTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSINFO: {
        if ("layout/item_goods_info_0".equals(tag)) {
          return new ItemGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINKEYWORD: {
        if ("layout/item_main_keyword_0".equals(tag)) {
          return new ItemMainKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEACTION: {
        if ("layout/item_mine_action_0".equals(tag)) {
          return new ItemMineActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEGAME: {
        if ("layout/item_mine_game_0".equals(tag)) {
          return new ItemMineGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEGIFT: {
        if ("layout/item_mine_gift_0".equals(tag)) {
          return new ItemMineGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEREBATE: {
        if ("layout/item_mine_rebate_0".equals(tag)) {
          return new ItemMineRebateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_rebate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEWALLET: {
        if ("layout/item_mine_wallet_0".equals(tag)) {
          return new ItemMineWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDBUYCARD: {
        if ("layout/item_record_buy_card_0".equals(tag)) {
          return new ItemRecordBuyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_buy_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDCLAIM: {
        if ("layout/item_record_claim_0".equals(tag)) {
          return new ItemRecordClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDFEEDBACKCARD: {
        if ("layout/item_record_feedback_card_0".equals(tag)) {
          return new ItemRecordFeedbackCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_feedback_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVECARDGEAR: {
        if ("layout/item_save_card_gear_0".equals(tag)) {
          return new ItemSaveCardGearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_save_card_gear is invalid. Received: " + tag);
      }
      // Separate from the game_screen_shot case in the first group method: the layouts have
      // different local ids (80 here, 38 there), different tags and different binding classes.
      case  LAYOUT_ITEMSCREENSHOT: {
        if ("layout/item_screen_shot_0".equals(tag)) {
          return new ItemScreenShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen_shot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOTKEY: {
        if ("layout/item_search_hotkey_0".equals(tag)) {
          return new ItemSearchHotkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hotkey is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVROLESELECT: {
        if ("layout/item_servrole_select_0".equals(tag)) {
          return new ItemServroleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_servrole_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPTRUMPET: {
        if ("layout/item_shop_trumpet_0".equals(tag)) {
          return new ItemShopTrumpetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_trumpet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNRECORD: {
        if ("layout/item_sign_record_0".equals(tag)) {
          return new ItemSignRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRUMPETGAME: {
        if ("layout/item_trumpet_game_0".equals(tag)) {
          return new ItemTrumpetGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trumpet_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRUMPETROLE: {
        if ("layout/item_trumpet_role_0".equals(tag)) {
          return new ItemTrumpetRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trumpet_role is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRUMPETSELECT: {
        if ("layout/item_trumpet_select_0".equals(tag)) {
          return new ItemTrumpetSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trumpet_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPGEAR: {
        if ("layout/item_vip_gear_0".equals(tag)) {
          return new ItemVipGearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_gear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFAREACTION: {
        if ("layout/item_welfare_action_0".equals(tag)) {
          return new ItemWelfareActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARECENTER: {
        if ("layout/item_welfare_center_0".equals(tag)) {
          return new ItemWelfareCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARELIST: {
        if ("layout/item_welfare_list_0".equals(tag)) {
          return new ItemWelfareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAUNCHGAMEITEM: {
        if ("layout/launch_game_item_0".equals(tag)) {
          return new LaunchGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launch_game_item is invalid. Received: " + tag);
      }
      // Example: main_fragment has local id 93; (93 - 1) / 50 = 1 routes it here, and a root tag
      // of layout/main_fragment_0 returns a MainFragmentBindingImpl.
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINGAMEFRAGMENT: {
        if ("layout/main_game_fragment_0".equals(tag)) {
          return new MainGameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_game_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINGAMEV1FRAGMENT: {
        if ("layout/main_game_v1_fragment_0".equals(tag)) {
          return new MainGameV1FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_game_v1_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOMECOLUMN: {
        if ("layout/main_home_column_0".equals(tag)) {
          return new MainHomeColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_column is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOMEFRAGMENT: {
        if ("layout/main_home_fragment_0".equals(tag)) {
          return new MainHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOMEKEYWORD: {
        if ("layout/main_home_keyword_0".equals(tag)) {
          return new MainHomeKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_keyword is invalid. Received: " + tag);
      }
      // The tag string matches the full long layout name with the _0 suffix; a shortened or
      // abbreviated tag on the root view would fall to the throw below.
      case  LAYOUT_MAINHOMENEWGAMESUBSCRIBEINFOFRAGMENT: {
        if ("layout/main_home_new_game_subscribe_info_fragment_0".equals(tag)) {
          return new MainHomeNewGameSubscribeInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_new_game_subscribe_info_fragment is invalid. Received: " + tag);
      }
      // Last case of the band: main_home_project, id 100, gives (100 - 1) / 50 = 1.
      case  LAYOUT_MAINHOMEPROJECT: {
        if ("layout/main_home_project_0".equals(tag)) {
          return new MainHomeProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_project is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; ids 51 to 100 that are routed to this method
    // each have one.
    return null;
  }

  /**
   * Handles local ids 101 to 150 by the same rule: exact tag match builds the binding, a wrong tag
   * throws IllegalArgumentException, and an id without a case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // main_home_today_project, id 101, opens this band: (101 - 1) / 50 = 2.
      case  LAYOUT_MAINHOMETODAYPROJECT: {
        if ("layout/main_home_today_project_0".equals(tag)) {
          return new MainHomeTodayProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_today_project is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOMEV1FRAGMENT: {
        if ("layout/main_home_v1_fragment_0".equals(tag)) {
          return new MainHomeV1FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_v1_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMINEFRAGMENT: {
        if ("layout/main_mine_fragment_0".equals(tag)) {
          return new MainMineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMINEV1CUSTOMERSERVICEFRAGMENT: {
        if ("layout/main_mine_v1_customer_service_fragment_0".equals(tag)) {
          return new MainMineV1CustomerServiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mine_v1_customer_service_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPOINTSMALLFRAGMENT: {
        if ("layout/main_points_mall_fragment_0".equals(tag)) {
          return new MainPointsMallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_points_mall_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTRADEFRAGMENT: {
        if ("layout/main_trade_fragment_0".equals(tag)) {
          return new MainTradeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_trade_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEGIFTSFRAGMENT: {
        if ("layout/mine_gifts_fragment_0".equals(tag)) {
          return new MineGiftsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_gifts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEREBATESFRAGMENT: {
        if ("layout/mine_rebates_fragment_0".equals(tag)) {
          return new MineRebatesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_rebates_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEV1SERVERSFRAGMENT: {
        if ("layout/mine_v1_servers_fragment_0".equals(tag)) {
          return new MineV1ServersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_v1_servers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOUPONV1FRAGMENT: {
        if ("layout/my_coupon_v1_fragment_0".equals(tag)) {
          return new MyCouponV1FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_coupon_v1_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCOUPONSFRAGMENT: {
        if ("layout/my_coupons_fragment_0".equals(tag)) {
          return new MyCouponsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_coupons_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTRYGAMEFRAGMENT: {
        if ("layout/my_try_game_fragment_0".equals(tag)) {
          return new MyTryGameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_try_game_fragment is invalid. Received: " + tag);
      }
      // Example: phone_login_fragment has local id 113; (113 - 1) / 50 = 2 routes it here, and the
      // tag layout/phone_login_fragment_0 yields a PhoneLoginFragmentBindingImpl.
      case  LAYOUT_PHONELOGINFRAGMENT: {
        if ("layout/phone_login_fragment_0".equals(tag)) {
          return new PhoneLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYINGGAMESFRAGMENT: {
        if ("layout/playing_games_fragment_0".equals(tag)) {
          return new PlayingGamesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for playing_games_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSEXCHANGEPOP: {
        if ("layout/points_exchange_pop_0".equals(tag)) {
          return new PointsExchangePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_exchange_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTLABELITEM: {
        if ("layout/project_label_item_0".equals(tag)) {
          return new ProjectLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_label_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROTOCOLFRAGMENT: {
        if ("layout/protocol_fragment_0".equals(tag)) {
          return new ProtocolFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for protocol_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEV1TRADEFRAGMENT: {
        if ("layout/recycle_v1_trade_fragment_0".equals(tag)) {
          return new RecycleV1TradeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_v1_trade_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEMONEYCARDFRAGMENT: {
        if ("layout/save_money_card_fragment_0".equals(tag)) {
          return new SaveMoneyCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for save_money_card_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEMONEYDETAILSFRAGMENT: {
        if ("layout/save_money_details_fragment_0".equals(tag)) {
          return new SaveMoneyDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for save_money_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHMAINFRAGMENT: {
        if ("layout/search_main_fragment_0".equals(tag)) {
          return new SearchMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVERSFRAGMENT: {
        if ("layout/servers_fragment_0".equals(tag)) {
          return new ServersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for servers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETIDENTIFYFRAGMENT: {
        if ("layout/set_identify_fragment_0".equals(tag)) {
          return new SetIdentifyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_identify_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETPASSWORDFRAGMENT: {
        if ("layout/set_password_fragment_0".equals(tag)) {
          return new SetPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_password_fragment is invalid. Received: " + tag);
      }
      // The tag compared here keeps the underscore between sfe and 648, matching the layout name;
      // a tag built from the constant name, without that underscore, would throw.
      case  LAYOUT_SFE648FRAGMENT: {
        if ("layout/sfe_648_fragment_0".equals(tag)) {
          return new Sfe648FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sfe_648_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECIALWEBFRAGMENT: {
        if ("layout/special_web_fragment_0".equals(tag)) {
          return new SpecialWebFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for special_web_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHFRAGMENT: {
        if ("layout/splash_fragment_0".equals(tag)) {
          return new SplashFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBANNERITEM: {
        if ("layout/store_banner_item_0".equals(tag)) {
          return new StoreBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBANNERVIEW: {
        if ("layout/store_banner_view_0".equals(tag)) {
          return new StoreBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STORECHECKINFRAGMENT: {
        if ("layout/store_check_in_fragment_0".equals(tag)) {
          return new StoreCheckInFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_check_in_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREPOINTSMALLFRAGMENT: {
        if ("layout/store_points_mall_fragment_0".equals(tag)) {
          return new StorePointsMallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_points_mall_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREPUSHSETTINGFRAGMENT: {
        if ("layout/store_push_setting_fragment_0".equals(tag)) {
          return new StorePushSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_push_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECORDFRAGMENT: {
        if ("layout/store_record_fragment_0".equals(tag)) {
          return new StoreRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_record_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESETTINGFRAGMENT: {
        if ("layout/store_setting_fragment_0".equals(tag)) {
          return new StoreSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREWEBKITFRAGMENT: {
        if ("layout/store_webkit_fragment_0".equals(tag)) {
          return new StoreWebkitFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_webkit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUMPETGAMEFRAGMENT: {
        if ("layout/trumpet_game_fragment_0".equals(tag)) {
          return new TrumpetGameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trumpet_game_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUMPETORDERFRAGMENT: {
        if ("layout/trumpet_order_fragment_0".equals(tag)) {
          return new TrumpetOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trumpet_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUMPETRECORDFRAGMENT: {
        if ("layout/trumpet_record_fragment_0".equals(tag)) {
          return new TrumpetRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trumpet_record_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUMPETSALEFRAGMENT: {
        if ("layout/trumpet_sale_fragment_0".equals(tag)) {
          return new TrumpetSaleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trumpet_sale_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUMPETSHOPFRAGMENT: {
        if ("layout/trumpet_shop_fragment_0".equals(tag)) {
          return new TrumpetShopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trumpet_shop_fragment is invalid. Received: " + tag);
      }
      // try_game_fragment (142) and try_game_rule_fragment (143) share a prefix but compare whole
      // tags, so each accepts only its own root tag.
      case  LAYOUT_TRYGAMEFRAGMENT: {
        if ("layout/try_game_fragment_0".equals(tag)) {
          return new TryGameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for try_game_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRYGAMERULEFRAGMENT: {
        if ("layout/try_game_rule_fragment_0".equals(tag)) {
          return new TryGameRuleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for try_game_rule_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFOFRAGMENT: {
        if ("layout/user_info_fragment_0".equals(tag)) {
          return new UserInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLOGINFRAGMENT: {
        if ("layout/user_login_fragment_0".equals(tag)) {
          return new UserLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERREGISTERFRAGMENT: {
        if ("layout/user_register_fragment_0".equals(tag)) {
          return new UserRegisterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_register_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOBROWSERV1FRAGMENT: {
        if ("layout/video_browser_v1_fragment_0".equals(tag)) {
          return new VideoBrowserV1FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_browser_v1_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPCARDFRAGMENT: {
        if ("layout/vip_card_fragment_0".equals(tag)) {
          return new VipCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_card_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WELFAREFRAGMENT: {
        if ("layout/welfare_fragment_0".equals(tag)) {
          return new WelfareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welfare_fragment is invalid. Received: " + tag);
      }
      // welfare_info_detail_fragment, id 150, is the last case of the band: (150 - 1) / 50 = 2.
      case  LAYOUT_WELFAREINFODETAILFRAGMENT: {
        if ("layout/welfare_info_detail_fragment_0".equals(tag)) {
          return new WelfareInfoDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welfare_info_detail_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; each id from 101 to 150 has one.
    return null;
  }

  /**
   * Covers the band that starts at 151 but holds a single case, since 151 is the highest local id
   * in use. A layout added after welfare_list_fragment would take id 152 and need its case added
   * to this switch.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // welfare_list_fragment, id 151, gives (151 - 1) / 50 = 3, the only id routed here.
      case  LAYOUT_WELFARELISTFRAGMENT: {
        if ("layout/welfare_list_fragment_0".equals(tag)) {
          return new WelfareListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welfare_list_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 151 to 200 that has no case, which with the current table cannot
    // come from getDataBinder.
    return null;
  }

  /**
   * Main entry point for a single root view. It maps the resource id to a local id, returns null
   * for layouts this module does not own, throws RuntimeException if the root of an owned layout
   * has no tag, and otherwise picks the group method from the band of the local id. That method
   * either returns the new binding or throws on a mismatched tag, so for owned layouts a null
   * result arises only if a case is missing from its method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or any id not registered in the static block, reads back
    // as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not owned here; the tag check and the dispatch are then skipped and
    // the method returns null at the end rather than throwing.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name and variant suffix. It is read only after the
      // id is known to belong here, so this mapper places no tag requirement on views of other
      // modules.
      final Object tag = view.getTag();
      if(tag == null) {
        // An owned layout whose root has no tag fails with a RuntimeException instead of returning
        // null, so the caller cannot mistake it for a layout from elsewhere.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Local ids 1 to 50 give quotient 0, for example id 31: (31 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local ids 51 to 100 give quotient 1, for example id 93: 92 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Local ids 101 to 150 give quotient 2, for example id 150: 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Only id 151 in use gives quotient 3: 150 / 50 = 3. No local id in the table yields a
        // quotient above 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for layouts not in the lookup table; every owned layout returns from one of the
    // cases above, whatever that group method returns.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. It returns null for a null or empty array
   * and for layouts not owned here. For owned layouts it only checks that the first view has a tag
   * and throws RuntimeException if not; every path that does not throw returns null, since no
   * branch builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: without it an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view variant, so the same 0 result marks a layout this
    // module does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string such as layout/splash_fragment_0 into
   * R.layout.splash_fragment. Null and unknown tags both give 0, the same value the forward table
   * uses for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map lookup, so a null tag gives 0 without touching InnerLayoutIdLookup,
    // which is not even initialised by this path.
    if (tag == null) {
      return 0;
    }
    // The HashMap is keyed by the full tag string, suffix included; layout/splash_fragment without
    // _0, or a tag with a different suffix, finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing a missing entry directly into the int return
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable-property name for a numeric id from InnerBrLookup, for instance 2 gives
   * data and 10 gives title. Ids outside 0 to 10 give null, because SparseArray.get returns null
   * for an absent key, and that null is passed to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup; later calls only read the finished array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three further mappers whose layouts and property ids are resolved by their own tables
   * rather than by this class. A new list and new mapper instances are created on every call, and
   * the capacity of 3 matches the three adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper of the data-binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second and third entries are mappers from other packages; the list keeps them in the
    // order they are added here.
    result.add(new com.evvatix.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the 11 bindable properties, keyed by their ids 0 to 10. Being a nested
   * class, it is initialised only when convertBrIdToString first reads sKeys, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 matches the 11 puts below, so the array is filled without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to _all, and ids 1 to 10 map to the property names in alphabetical order: click,
      // data, event, index, isSelect, model, parentData, percent, state, title.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "event");
      sKeys.put(4, "index");
      // The returned string keeps the capital S of isSelect exactly as stored.
      sKeys.put(5, "isSelect");
      sKeys.put(6, "model");
      sKeys.put(7, "parentData");
      sKeys.put(8, "percent");
      sKeys.put(9, "state");
      // title, id 10, is the highest key; id 11 or any negative id returns null from
      // convertBrIdToString.
      sKeys.put(10, "title");
    }
  }

  /**
   * Backs getLayoutId with a map from tag string to resource id for all 151 owned layouts. Like
   * InnerBrLookup it is initialised on first use, so the cost of building the map is paid only
   * when getLayoutId is first called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 151 rounds up to a table of 256
     * buckets with a resize threshold of 192, so inserting 151 entries never triggers a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(151);

    static {
      // Keys are the same layout/<name>_0 strings that the group methods compare against, and
      // values are the same R.layout fields registered in INTERNAL_LAYOUT_ID_LOOKUP; a tag
      // resolved here and fed back through getDataBinder with a view carrying that tag lands on
      // the case that accepts it.
      sKeys.put("layout/about_store_fragment_0", com.evvatix.store.R.layout.about_store_fragment);
      // The fully qualified R class here is the same one the forward table names without a
      // qualifier, since both resolve in this file's own package.
      sKeys.put("layout/apply_game_v1_fragment_0", com.evvatix.store.R.layout.apply_game_v1_fragment);
      sKeys.put("layout/available_games_fragment_0", com.evvatix.store.R.layout.available_games_fragment);
      sKeys.put("layout/bind_phone_fragment_0", com.evvatix.store.R.layout.bind_phone_fragment);
      sKeys.put("layout/brsdk_auth_fragment_0", com.evvatix.store.R.layout.brsdk_auth_fragment);
      sKeys.put("layout/campaign_info_fragment_0", com.evvatix.store.R.layout.campaign_info_fragment);
      sKeys.put("layout/check_in_column_item_0", com.evvatix.store.R.layout.check_in_column_item);
      sKeys.put("layout/check_in_record_fragment_0", com.evvatix.store.R.layout.check_in_record_fragment);
      sKeys.put("layout/check_phone_fragment_0", com.evvatix.store.R.layout.check_phone_fragment);
      sKeys.put("layout/child_trade_fragment_0", com.evvatix.store.R.layout.child_trade_fragment);
      sKeys.put("layout/claim_webkit_fragment_0", com.evvatix.store.R.layout.claim_webkit_fragment);
      sKeys.put("layout/cloud_game_activity_0", com.evvatix.store.R.layout.cloud_game_activity);
      sKeys.put("layout/common_tip_pop_0", com.evvatix.store.R.layout.common_tip_pop);
      sKeys.put("layout/coupon_column_item_0", com.evvatix.store.R.layout.coupon_column_item);
      sKeys.put("layout/coupon_column_view_0", com.evvatix.store.R.layout.coupon_column_view);
      sKeys.put("layout/coupon_game_item_0", com.evvatix.store.R.layout.coupon_game_item);
      sKeys.put("layout/coupons_fragment_0", com.evvatix.store.R.layout.coupons_fragment);
      sKeys.put("layout/discount_fragment_0", com.evvatix.store.R.layout.discount_fragment);
      sKeys.put("layout/download_fragment_0", com.evvatix.store.R.layout.download_fragment);
      sKeys.put("layout/download_wait_fragment_0", com.evvatix.store.R.layout.download_wait_fragment);
      sKeys.put("layout/empty_hidden_view_0", com.evvatix.store.R.layout.empty_hidden_view);
      sKeys.put("layout/exchange_record_fragment_0", com.evvatix.store.R.layout.exchange_record_fragment);
      sKeys.put("layout/feedback_fragment_0", com.evvatix.store.R.layout.feedback_fragment);
      sKeys.put("layout/find_password_fragment_0", com.evvatix.store.R.layout.find_password_fragment);
      sKeys.put("layout/game_campaign_fragment_0", com.evvatix.store.R.layout.game_campaign_fragment);
      sKeys.put("layout/game_column_item_0", com.evvatix.store.R.layout.game_column_item);
      sKeys.put("layout/game_coupon_fragment_0", com.evvatix.store.R.layout.game_coupon_fragment);
      sKeys.put("layout/game_coupon_item_0", com.evvatix.store.R.layout.game_coupon_item);
      sKeys.put("layout/game_coupon_v1_fragment_0", com.evvatix.store.R.layout.game_coupon_v1_fragment);
      sKeys.put("layout/game_describe_pop_0", com.evvatix.store.R.layout.game_describe_pop);
      sKeys.put("layout/game_detail_fragment_0", com.evvatix.store.R.layout.game_detail_fragment);
      sKeys.put("layout/game_gift_fragment_0", com.evvatix.store.R.layout.game_gift_fragment);
      sKeys.put("layout/game_info_fragment_0", com.evvatix.store.R.layout.game_info_fragment);
      sKeys.put("layout/game_label_item_0", com.evvatix.store.R.layout.game_label_item);
      sKeys.put("layout/game_list_fragment_0", com.evvatix.store.R.layout.game_list_fragment);
      sKeys.put("layout/game_notify_item_0", com.evvatix.store.R.layout.game_notify_item);
      sKeys.put("layout/game_project_item_0", com.evvatix.store.R.layout.game_project_item);
      sKeys.put("layout/game_screen_shot_0", com.evvatix.store.R.layout.game_screen_shot);
      sKeys.put("layout/game_server_fragment_0", com.evvatix.store.R.layout.game_server_fragment);
      sKeys.put("layout/game_server_grid_item_0", com.evvatix.store.R.layout.game_server_grid_item);
      sKeys.put("layout/game_server_item_0", com.evvatix.store.R.layout.game_server_item);
      sKeys.put("layout/game_trumpet_fragment_0", com.evvatix.store.R.layout.game_trumpet_fragment);
      sKeys.put("layout/game_trumpet_order_0", com.evvatix.store.R.layout.game_trumpet_order);
      sKeys.put("layout/game_type_item_0", com.evvatix.store.R.layout.game_type_item);
      sKeys.put("layout/game_v1_label_item_0", com.evvatix.store.R.layout.game_v1_label_item);
      sKeys.put("layout/get_campaign_fragment_0", com.evvatix.store.R.layout.get_campaign_fragment);
      sKeys.put("layout/gift_info_fragment_0", com.evvatix.store.R.layout.gift_info_fragment);
      sKeys.put("layout/home_column_item_0", com.evvatix.store.R.layout.home_column_item);
      sKeys.put("layout/home_project_item_0", com.evvatix.store.R.layout.home_project_item);
      sKeys.put("layout/home_today_project_item_0", com.evvatix.store.R.layout.home_today_project_item);
      sKeys.put("layout/home_topbar_menu_0", com.evvatix.store.R.layout.home_topbar_menu);
      sKeys.put("layout/img_browser_fragment_0", com.evvatix.store.R.layout.img_browser_fragment);
      sKeys.put("layout/include_module_title_0", com.evvatix.store.R.layout.include_module_title);
      sKeys.put("layout/item_campaign_title_0", com.evvatix.store.R.layout.item_campaign_title);
      sKeys.put("layout/item_check_cards_0", com.evvatix.store.R.layout.item_check_cards);
      sKeys.put("layout/item_check_in_achievement_0", com.evvatix.store.R.layout.item_check_in_achievement);
      sKeys.put("layout/item_check_in_banner_0", com.evvatix.store.R.layout.item_check_in_banner);
      sKeys.put("layout/item_coupon_common_0", com.evvatix.store.R.layout.item_coupon_common);
      sKeys.put("layout/item_coupon_game_0", com.evvatix.store.R.layout.item_coupon_game);
      sKeys.put("layout/item_coupon_my_0", com.evvatix.store.R.layout.item_coupon_my);
      sKeys.put("layout/item_dialog_bottom_0", com.evvatix.store.R.layout.item_dialog_bottom);
      // A separate key from item_dialog_bottom_0 on the line above; HashMap compares whole
      // strings, so the shared prefix causes no collision in results.
      sKeys.put("layout/item_dialog_bottom2_0", com.evvatix.store.R.layout.item_dialog_bottom2);
      sKeys.put("layout/item_download_wait_0", com.evvatix.store.R.layout.item_download_wait);
      sKeys.put("layout/item_exchange_record_0", com.evvatix.store.R.layout.item_exchange_record);
      sKeys.put("layout/item_game_campaign_0", com.evvatix.store.R.layout.item_game_campaign);
      sKeys.put("layout/item_game_gift_0", com.evvatix.store.R.layout.item_game_gift);
      sKeys.put("layout/item_game_trumpet_0", com.evvatix.store.R.layout.item_game_trumpet);
      sKeys.put("layout/item_gift_title_0", com.evvatix.store.R.layout.item_gift_title);
      sKeys.put("layout/item_goods_info_0", com.evvatix.store.R.layout.item_goods_info);
      sKeys.put("layout/item_main_keyword_0", com.evvatix.store.R.layout.item_main_keyword);
      sKeys.put("layout/item_mine_action_0", com.evvatix.store.R.layout.item_mine_action);
      sKeys.put("layout/item_mine_game_0", com.evvatix.store.R.layout.item_mine_game);
      sKeys.put("layout/item_mine_gift_0", com.evvatix.store.R.layout.item_mine_gift);
      sKeys.put("layout/item_mine_rebate_0", com.evvatix.store.R.layout.item_mine_rebate);
      sKeys.put("layout/item_mine_wallet_0", com.evvatix.store.R.layout.item_mine_wallet);
      sKeys.put("layout/item_record_buy_card_0", com.evvatix.store.R.layout.item_record_buy_card);
      sKeys.put("layout/item_record_claim_0", com.evvatix.store.R.layout.item_record_claim);
      sKeys.put("layout/item_record_feedback_card_0", com.evvatix.store.R.layout.item_record_feedback_card);
      sKeys.put("layout/item_save_card_gear_0", com.evvatix.store.R.layout.item_save_card_gear);
      sKeys.put("layout/item_screen_shot_0", com.evvatix.store.R.layout.item_screen_shot);
      sKeys.put("layout/item_search_hotkey_0", com.evvatix.store.R.layout.item_search_hotkey);
      sKeys.put("layout/item_servrole_select_0", com.evvatix.store.R.layout.item_servrole_select);
      sKeys.put("layout/item_shop_trumpet_0", com.evvatix.store.R.layout.item_shop_trumpet);
      sKeys.put("layout/item_sign_record_0", com.evvatix.store.R.layout.item_sign_record);
      sKeys.put("layout/item_trumpet_game_0", com.evvatix.store.R.layout.item_trumpet_game);
      sKeys.put("layout/item_trumpet_role_0", com.evvatix.store.R.layout.item_trumpet_role);
      sKeys.put("layout/item_trumpet_select_0", com.evvatix.store.R.layout.item_trumpet_select);
      sKeys.put("layout/item_vip_gear_0", com.evvatix.store.R.layout.item_vip_gear);
      sKeys.put("layout/item_welfare_action_0", com.evvatix.store.R.layout.item_welfare_action);
      sKeys.put("layout/item_welfare_center_0", com.evvatix.store.R.layout.item_welfare_center);
      sKeys.put("layout/item_welfare_list_0", com.evvatix.store.R.layout.item_welfare_list);
      sKeys.put("layout/launch_game_item_0", com.evvatix.store.R.layout.launch_game_item);
      sKeys.put("layout/main_fragment_0", com.evvatix.store.R.layout.main_fragment);
      sKeys.put("layout/main_game_fragment_0", com.evvatix.store.R.layout.main_game_fragment);
      sKeys.put("layout/main_game_v1_fragment_0", com.evvatix.store.R.layout.main_game_v1_fragment);
      sKeys.put("layout/main_home_column_0", com.evvatix.store.R.layout.main_home_column);
      sKeys.put("layout/main_home_fragment_0", com.evvatix.store.R.layout.main_home_fragment);
      sKeys.put("layout/main_home_keyword_0", com.evvatix.store.R.layout.main_home_keyword);
      // The longest key; its length has no effect on the lookup beyond the cost of hashing it.
      sKeys.put("layout/main_home_new_game_subscribe_info_fragment_0", com.evvatix.store.R.layout.main_home_new_game_subscribe_info_fragment);
      sKeys.put("layout/main_home_project_0", com.evvatix.store.R.layout.main_home_project);
      sKeys.put("layout/main_home_today_project_0", com.evvatix.store.R.layout.main_home_today_project);
      sKeys.put("layout/main_home_v1_fragment_0", com.evvatix.store.R.layout.main_home_v1_fragment);
      sKeys.put("layout/main_mine_fragment_0", com.evvatix.store.R.layout.main_mine_fragment);
      sKeys.put("layout/main_mine_v1_customer_service_fragment_0", com.evvatix.store.R.layout.main_mine_v1_customer_service_fragment);
      sKeys.put("layout/main_points_mall_fragment_0", com.evvatix.store.R.layout.main_points_mall_fragment);
      sKeys.put("layout/main_trade_fragment_0", com.evvatix.store.R.layout.main_trade_fragment);
      sKeys.put("layout/mine_gifts_fragment_0", com.evvatix.store.R.layout.mine_gifts_fragment);
      sKeys.put("layout/mine_rebates_fragment_0", com.evvatix.store.R.layout.mine_rebates_fragment);
      sKeys.put("layout/mine_v1_servers_fragment_0", com.evvatix.store.R.layout.mine_v1_servers_fragment);
      sKeys.put("layout/my_coupon_v1_fragment_0", com.evvatix.store.R.layout.my_coupon_v1_fragment);
      sKeys.put("layout/my_coupons_fragment_0", com.evvatix.store.R.layout.my_coupons_fragment);
      sKeys.put("layout/my_try_game_fragment_0", com.evvatix.store.R.layout.my_try_game_fragment);
      sKeys.put("layout/phone_login_fragment_0", com.evvatix.store.R.layout.phone_login_fragment);
      sKeys.put("layout/playing_games_fragment_0", com.evvatix.store.R.layout.playing_games_fragment);
      sKeys.put("layout/points_exchange_pop_0", com.evvatix.store.R.layout.points_exchange_pop);
      sKeys.put("layout/project_label_item_0", com.evvatix.store.R.layout.project_label_item);
      sKeys.put("layout/protocol_fragment_0", com.evvatix.store.R.layout.protocol_fragment);
      sKeys.put("layout/recycle_v1_trade_fragment_0", com.evvatix.store.R.layout.recycle_v1_trade_fragment);
      sKeys.put("layout/save_money_card_fragment_0", com.evvatix.store.R.layout.save_money_card_fragment);
      sKeys.put("layout/save_money_details_fragment_0", com.evvatix.store.R.layout.save_money_details_fragment);
      sKeys.put("layout/search_fragment_0", com.evvatix.store.R.layout.search_fragment);
      sKeys.put("layout/search_main_fragment_0", com.evvatix.store.R.layout.search_main_fragment);
      sKeys.put("layout/servers_fragment_0", com.evvatix.store.R.layout.servers_fragment);
      sKeys.put("layout/set_identify_fragment_0", com.evvatix.store.R.layout.set_identify_fragment);
      sKeys.put("layout/set_password_fragment_0", com.evvatix.store.R.layout.set_password_fragment);
      // The key keeps the underscore between sfe and 648, matching both the layout name and the
      // tag checked in the third group method.
      sKeys.put("layout/sfe_648_fragment_0", com.evvatix.store.R.layout.sfe_648_fragment);
      sKeys.put("layout/special_web_fragment_0", com.evvatix.store.R.layout.special_web_fragment);
      sKeys.put("layout/splash_fragment_0", com.evvatix.store.R.layout.splash_fragment);
      sKeys.put("layout/store_banner_item_0", com.evvatix.store.R.layout.store_banner_item);
      sKeys.put("layout/store_banner_view_0", com.evvatix.store.R.layout.store_banner_view);
      sKeys.put("layout/store_check_in_fragment_0", com.evvatix.store.R.layout.store_check_in_fragment);
      sKeys.put("layout/store_points_mall_fragment_0", com.evvatix.store.R.layout.store_points_mall_fragment);
      sKeys.put("layout/store_push_setting_fragment_0", com.evvatix.store.R.layout.store_push_setting_fragment);
      sKeys.put("layout/store_record_fragment_0", com.evvatix.store.R.layout.store_record_fragment);
      sKeys.put("layout/store_setting_fragment_0", com.evvatix.store.R.layout.store_setting_fragment);
      sKeys.put("layout/store_webkit_fragment_0", com.evvatix.store.R.layout.store_webkit_fragment);
      sKeys.put("layout/trumpet_game_fragment_0", com.evvatix.store.R.layout.trumpet_game_fragment);
      sKeys.put("layout/trumpet_order_fragment_0", com.evvatix.store.R.layout.trumpet_order_fragment);
      sKeys.put("layout/trumpet_record_fragment_0", com.evvatix.store.R.layout.trumpet_record_fragment);
      sKeys.put("layout/trumpet_sale_fragment_0", com.evvatix.store.R.layout.trumpet_sale_fragment);
      sKeys.put("layout/trumpet_shop_fragment_0", com.evvatix.store.R.layout.trumpet_shop_fragment);
      sKeys.put("layout/try_game_fragment_0", com.evvatix.store.R.layout.try_game_fragment);
      sKeys.put("layout/try_game_rule_fragment_0", com.evvatix.store.R.layout.try_game_rule_fragment);
      sKeys.put("layout/user_info_fragment_0", com.evvatix.store.R.layout.user_info_fragment);
      sKeys.put("layout/user_login_fragment_0", com.evvatix.store.R.layout.user_login_fragment);
      sKeys.put("layout/user_register_fragment_0", com.evvatix.store.R.layout.user_register_fragment);
      sKeys.put("layout/video_browser_v1_fragment_0", com.evvatix.store.R.layout.video_browser_v1_fragment);
      sKeys.put("layout/vip_card_fragment_0", com.evvatix.store.R.layout.vip_card_fragment);
      sKeys.put("layout/welfare_fragment_0", com.evvatix.store.R.layout.welfare_fragment);
      sKeys.put("layout/welfare_info_detail_fragment_0", com.evvatix.store.R.layout.welfare_info_detail_fragment);
      // The 151st and final entry, matching the last put in the forward table; getLayoutId for
      // this tag returns R.layout.welfare_list_fragment, which getDataBinder maps to local id 151.
      sKeys.put("layout/welfare_list_fragment_0", com.evvatix.store.R.layout.welfare_list_fragment);
    }
  }
}
