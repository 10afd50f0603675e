/*
 * Routes navigation requests from store screens to fragment pages, web pages, WeChat mini programs
 * and activities, on top of the base router it extends. Most helpers wrap a target page class and
 * its argument Bundle in a RouterEvent and hand it to toPageEvent. That method first lets an
 * enclosing MainFragment take the event as a navigation toggle, then branches on the event kind.
 * Many helpers call isLogged first; with no logged-in user, that call sends the user to phone
 * login and finishes the current activity instead, so the requested page is not opened. The static
 * initializer changes inherited router settings used by every call.
 */
package com.evvatix.store.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.R;
import com.evvatix.store.bean.IPageEvent;
import com.evvatix.store.bean.MineAction;
import com.evvatix.store.bean.PageEvent;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.activity.CloudGameActivity;
import com.evvatix.store.ui.activity.MainActivity;
import com.evvatix.store.ui.fragment.AboutStoreFragment;
import com.evvatix.store.ui.fragment.AvailableGamesFragment;
import com.evvatix.store.ui.fragment.BRSdkAuthFragment;
import com.evvatix.store.ui.fragment.BindPhoneFragment;
import com.evvatix.store.ui.fragment.CampaignInfoFragment;
import com.evvatix.store.ui.fragment.CheckInEveryDayFragment;
import com.evvatix.store.ui.fragment.CheckInRecordFragment;
import com.evvatix.store.ui.fragment.ChildTradeFragment;
import com.evvatix.store.ui.fragment.DiscountFragment;
import com.evvatix.store.ui.fragment.DownloadFragment;
import com.evvatix.store.ui.fragment.DownloadWaitFragment;
import com.evvatix.store.ui.fragment.ExchangeRecordFragment;
import com.evvatix.store.ui.fragment.FeedbackFragment;
import com.evvatix.store.ui.fragment.FindPasswordFragment;
import com.evvatix.store.ui.fragment.GameInfoFragment;
import com.evvatix.store.ui.fragment.GameOnlineFragment;
import com.evvatix.store.ui.fragment.GameTrumpetFragment;
import com.evvatix.store.ui.fragment.GetCampaignFragment;
import com.evvatix.store.ui.fragment.GiftInfoFragment;
import com.evvatix.store.ui.fragment.ImgBrowserFragment;
import com.evvatix.store.ui.fragment.MainFragment;
import com.evvatix.store.ui.fragment.MineGiftsFragment;
import com.evvatix.store.ui.fragment.MineRebatesFragment;
import com.evvatix.store.ui.fragment.PhoneLoginFragment;
import com.evvatix.store.ui.fragment.PointsMallFragment;
import com.evvatix.store.ui.fragment.SaveMoneyCardFragment;
import com.evvatix.store.ui.fragment.SearchFragment;
import com.evvatix.store.ui.fragment.SetIdentifyFragment;
import com.evvatix.store.ui.fragment.SetPasswordFragment;
import com.evvatix.store.ui.fragment.SpecialWebFragment;
import com.evvatix.store.ui.fragment.SplashFragment;
import com.evvatix.store.ui.fragment.StorePaymentFragment;
import com.evvatix.store.ui.fragment.StoreSettingFragment;
import com.evvatix.store.ui.fragment.StoreWebFragment;
import com.evvatix.store.ui.fragment.TrumpetGameFragment;
import com.evvatix.store.ui.fragment.TrumpetOrderFragment;
import com.evvatix.store.ui.fragment.TrumpetSaleFragment;
import com.evvatix.store.ui.fragment.TrumpetShopFragment;
import com.evvatix.store.ui.fragment.UserInfoFragment;
import com.evvatix.store.ui.fragment.UserLoginFragment;
import com.evvatix.store.ui.fragment.UserRegisterFragment;
import com.evvatix.store.ui.fragment.VipCardFragment;
import com.evvatix.store.ui.fragment.WelfareInfoDetailFragment;
import com.evvatix.store.v1.network.datas.NewGameSubscribeData;
import com.evvatix.store.v1.ui.browser.VideoBrowserFragment;
import com.evvatix.store.v1.ui.coupon.fragment.GameCouponFragment;
import com.evvatix.store.v1.ui.home.fragment.ApplyGameFragment;
import com.evvatix.store.v1.ui.mine.fragment.CustomerServiceFragment;
import com.evvatix.store.v1.ui.mine.fragment.MyCouponFragment;
import com.evvatix.store.v1.ui.recycle.RecycleTradeFragment;
import com.evvatix.store.v1.ui.recycle.RecycleTrumpetFragment;
import com.evvatix.store.v1.ui.trygame.fragment.MyTryGameFragment;
import com.evvatix.store.v1.ui.trygame.fragment.TryGameRuleFragment;

import java.util.ArrayList;
import java.util.Objects;

public class UIRouter extends com.evvatix.base.utils.UIRouter {

    static {
        // Runs once when the class loads, so every route through this router, including inherited
        // base methods, opens pages without the base class's transition animation.
        useAnimation = false;

        // Makes the inherited web page class point at the store's own web fragment, so base
        // methods that open web content use StoreWebFragment.
        webFragment = StoreWebFragment.class;
    }

    /**
     * Lets callers pass a null fragment, for example from a callback with no screen at hand: the
     * page is then opened from the current top activity. A non-null fragment must still be
     * attached, because requireActivity throws otherwise.
     */
    public static void toFragment(Fragment fragment, View view, Class<? extends Fragment> cls, Bundle args) {
        if (fragment == null) {
            toFragment(ActivityUtils.getTopActivity(), view, cls, args);
        } else {
            toFragment(fragment.requireActivity(), view, cls, args);
        }
    }

    /**
     * Opens the splash page through toPageEvent and, when finish is true, then finishes the
     * caller's activity. The fragment must be non-null whenever finish is true, since the finish
     * step calls requireActivity on it.
     */
    public static void toSplash(Fragment fragment, View view, boolean finish) {
        toPageEvent(fragment, view, RouterEvent.page(SplashFragment.class, SplashFragment.args(finish)));
        if (finish) fragment.requireActivity().finishAfterTransition();
    }

    /**
     * Opens the SDK authorization page from an activity rather than a fragment, passing the
     * caller's authorization parameters through BRSdkAuthFragment.args.
     */
    public static void toAuthorize(Activity activity, View view, Bundle authorizeParam) {
        toFragment(activity, view, BRSdkAuthFragment.class, BRSdkAuthFragment.args(authorizeParam));
    }

    /**
     * Starts MainActivity hosting MainFragment only when finish is true; with false nothing
     * happens. The current activity is not finished here.
     */
    public static void toMainPage(Fragment fragment, View view, boolean finish) {
        if (finish) {
            Bundle args = MainActivity.args(MainFragment.class.getName(), null);
            toActivity(fragment.requireActivity(), view, MainActivity.class, args);
        }
    }

    /**
     * Unlike toAuthorize, this builds the intent by hand so it can carry FLAG_ACTIVITY_NO_HISTORY.
     * The authorization screen is then dropped from the back stack once the user leaves it. The
     * calling activity is finished right after launch, so back does not return to it either.
     */
    public static void toAuthPage(Fragment fragment, View view, Bundle authorizeParam) {
        String cls = BRSdkAuthFragment.class.getName();

        Activity activity = fragment.requireActivity();

        Intent intent = new Intent(activity, fragActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtras(FragActivity.args(cls, BRSdkAuthFragment.args(authorizeParam)));

        toActivity(activity, view, intent);
        activity.finishAfterTransition();
    }

    /**
     * Starts a separate CloudGameActivity for the given game instead of a fragment page, so it
     * does not pass through toPageEvent and the MainFragment navigation check.
     */
    public static void toCloudGamePage(Fragment fragment, View view, StoreGame game) {
        FragmentActivity activity = fragment.requireActivity();

        Intent intent = new Intent(activity, CloudGameActivity.class);
        intent.putExtras(CloudGameActivity.args(game));

        toActivity(activity, view, intent);
    }

    /**
     * The keyword reaches SearchFragment through its own args builder; SearchFragment.args decides
     * how a null or empty keyword is stored.
     */
    public static void toSearch(Fragment fragment, View view, String keyword) {
        toPageEvent(fragment, view, RouterEvent.page(SearchFragment.class, SearchFragment.args(keyword)));
    }

    /// /////////////////////////////////////////////////////////////////////////
    // Some Fragment
    /// /////////////////////////////////////////////////////////////////////////

    public static void toPageEvent(Fragment fragment, View view, IPageEvent events) {
        // Resolves one page event. If the fragment sits inside MainFragment and the event is not a
        // web page, MainFragment.toggleNavigation gets first refusal; a true result means it
        // handled the event and routing stops. Otherwise static events are only logged, web events
        // open StoreWebFragment, mini-program events open WeChat, and anything else is mapped to a
        // page class by DataManager.getStorePage. A null fragment skips the MainFragment check,
        // and the later toFragment call falls back to the top activity.
        if (fragment != null) {
            Fragment parent = fragment.getParentFragment();
            if (parent instanceof MainFragment) {
                if (!events.isH5Web() && ((MainFragment) parent).toggleNavigation(
                        events.getEvent(), null
                )) {
                    return;
                }
            }
        }

        // Static events are entries that should not navigate, so they are logged with their
        // content for debugging and nothing opens.
        if (events.isStatic()) {
            LogUtils.d("不跳转页面", fragment, view);

            LogUtils.json(events);
        } else if (events.isH5Web()) {
            // The web branch edits the event's own Bundle in place, so the URL fixes below stay on
            // that Bundle after the call.
            Bundle args = events.getArgs();

            String url = args.getString("web.kit.url");
            // When the args carry no URL under web.kit.url, the event string itself is the URL and
            // is written back so StoreWebFragment can read it from the Bundle.
            if (TextUtils.isEmpty(url)) {
                url = events.getEvent();
                args.putString("web.kit.url", url);
            }

            // Only URLs without a query part are passed through StoreTextUtil.paramInUrl. A URL
            // that already contains "?" is kept as is, so a URL prepared earlier, as in
            // toCancelAccount, is not processed a second time.
            if (!TextUtils.isEmpty(url) && !url.contains("?")) {
                args.putString(
                        "web.kit.url",
                        StoreTextUtil.paramInUrl(url)
                );
            }

            toFragment(fragment, view, StoreWebFragment.class, args);
        } else if (events.isWxmini()) {
            // For mini-program events the event string and the "gameId" entry of the params map
            // are handed to WeChatHelper; a missing gameId is passed on as null.
            WeChatHelper.openMiniprogram(
                    events.getEvent(), (String) events.getParams().get("gameId")
            );
        } else {
            // Native events store a page key, normally a fragment class name from
            // RouterEvent.page, that DataManager.getStorePage turns back into the fragment class
            // to open.
            toFragment(fragment, view, DataManager.getStorePage(events.getEvent()), events.getArgs());
        }
    }

    /**
     * Same routing as the three-argument version, but a non-null args Bundle replaces the event's
     * own arguments. The fragment must be non-null here, since getParentFragment is called without
     * a check.
     */
    public static void toPageEvent(Fragment fragment, View view, IPageEvent events, Bundle args) {
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof MainFragment) {
            if (!events.isH5Web() && ((MainFragment) parent).toggleNavigation(
                    events.getEvent(), null
            )) {
                return;
            }
        }

        // Falling back to the event's Bundle keeps the behaviour identical to the three-argument
        // overload when no override is given.
        if (args == null) {
            args = events.getArgs();
        }

        if (events.isStatic()) {
            LogUtils.d("不跳转页面", fragment, view);

            LogUtils.json(events);
        } else if (events.isH5Web()) {
            String url = args.getString("web.kit.url");
            if (TextUtils.isEmpty(url)) {
                url = events.getEvent();
                args.putString("web.kit.url", url);
            }

            if (!TextUtils.isEmpty(url) && !url.contains("?")) {
                args.putString(
                        "web.kit.url",
                        StoreTextUtil.paramInUrl(url)
                );
            }

            toFragment(fragment, view, StoreWebFragment.class, args);
        } else if (events.isWxmini()) {
            // Unlike the other overload, this one passes the "path" entry of the params map, and
            // requireNonNull throws a NullPointerException when that entry is missing rather than
            // opening WeChat with null.
            WeChatHelper.openMiniprogram(
                    events.getEvent(), Objects.requireNonNull((String) events.getParams().get("path"))
            );
        } else {
            toFragment(fragment, view, DataManager.getStorePage(events.getEvent()), args);
        }
    }

    /**
     * Games carrying a launch notice open the new-game detail page with the game and notice
     * wrapped in NewGameSubscribeData; all others open the regular detail page by id. The game
     * must be non-null, since its fields are read directly.
     */
    public static void toGameInfo(Fragment fragment, View view, StoreGame game) {
        if (game.launchNotice == null) {
            toGameInfo(fragment, view, game.id);
        } else {
            NewGameSubscribeData data = new NewGameSubscribeData();
            data.gameInfo = game;
            data.launchNotice = game.launchNotice;
            toNewGameInfo(fragment, view, data);
        }
    }

    public static void toGameInfo(Fragment fragment, View view, String gId) {
        toPageEvent(fragment, view, RouterEvent.page(GameInfoFragment.class, GameInfoFragment.args(gId)));
    }

    public static void toNewGameInfo(Fragment fragment, View view, NewGameSubscribeData data) {
        // Uses the detail fragment from the v1 newgame package, not the imported GameInfoFragment.
        // The whole subscribe data object is added as a Serializable under "subscribeData" next to
        // the id-based arguments.
        Bundle args = com.evvatix.store.v1.ui.home.newgame.fragment.GameInfoFragment.args(data.gameInfo.id);
        args.putSerializable("subscribeData", data);
        toPageEvent(fragment, view, RouterEvent.page(com.evvatix.store.v1.ui.home.newgame.fragment.GameInfoFragment.class, args));
    }

    public static void toDownload(Fragment fragment, View view, StoreGame game) {
        Bundle args = new Bundle();
        // A null or empty game still opens the download wait page, just with an empty Bundle.
        // DownloadFragment.args supplies the keys so both pages share one argument layout.
        if (ObjectUtils.isNotEmpty(game)) {
            args.putAll(DownloadFragment.args(game.id));
        }
        toPageEvent(fragment, view, RouterEvent.page(DownloadWaitFragment.class, args));
    }

    /**
     * Activity variant for callers without a fragment. It skips toPageEvent and resolves the page
     * class directly, so there is no MainFragment navigation check and no static, web or
     * mini-program branch.
     */
    public static void toDownload(Activity activity, View view, String gameId) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(gameId)) {
            args.putAll(DownloadFragment.args(gameId));
        }
        RouterEvent events = RouterEvent.page(DownloadWaitFragment.class, args);
        toFragment(activity, view, DataManager.getStorePage(events.getEvent()), events.getArgs());
    }

    public static void toGameOnline(Fragment fragment, View view, StoreGame game) {
        // Most guarded routes follow this pattern: isLogged either returns true and the page
        // opens, or redirects to phone login and the target is skipped.
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(GameOnlineFragment.class, GameOnlineFragment.args(game.name, game.id)));
        }
    }

    /**
     * current is passed through unchanged as the index of the image shown first;
     * ImgBrowserFragment is left to handle an index outside the array.
     */
    public static void toImgBrowser(Fragment fragment, View view, String[] images, int current) {
        toPageEvent(fragment, view, RouterEvent.page(ImgBrowserFragment.class, ImgBrowserFragment.args(images, current)));
    }

    public static void toVideoBrowser(Fragment fragment, View view, String video) {
        toPageEvent(fragment, view, RouterEvent.page(VideoBrowserFragment.class, VideoBrowserFragment.args(video)));
    }

    public static void toMyCoupon(Fragment fragment, View view) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(MyCouponFragment.class));
        }
    }

    /// /////////////////////////////////////////////////////////////////////////
    // User
    /// /////////////////////////////////////////////////////////////////////////

    public static void toPhoneLogin(Fragment fragment, View view) {
        // Login is not pushed on top of the current page. MainActivity is started with
        // PhoneLoginFragment as its content, and the calling activity is then finished. The
        // fragment must be non-null and attached.
        Bundle args = MainActivity.args(PhoneLoginFragment.class.getName(), null);
        toActivity(fragment.requireActivity(), view, MainActivity.class, args);

        fragment.requireActivity().finishAfterTransition();
    }

    public static void toUserLogin(Fragment fragment, View view) {
        toPageEvent(fragment, view, RouterEvent.page(UserLoginFragment.class));
    }

    public static void toUserInfo(Fragment fragment, View view) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(UserInfoFragment.class));
        }
    }

    public static void toRegister(Fragment fragment, View view) {
        toPageEvent(fragment, view, RouterEvent.page(UserRegisterFragment.class));
    }

    public static void toFindPwd(Fragment fragment, View view) {
        toPageEvent(fragment, view, RouterEvent.page(FindPasswordFragment.class));
    }

    public static void toCustomerService(Fragment fragment, View view) {
        toPageEvent(fragment, view, RouterEvent.page(CustomerServiceFragment.class));
    }

    public static void toSetPassword(Fragment fragment, View view) {
        if (isLogged(fragment, view)) {
            // Setting a password needs a bound phone number. Without one, a centred toast shows
            // the bind-phone hint and the user is sent to phone binding instead, which repeats the
            // login check.
            if (StringUtils.isEmpty(UserManager.getUser().phoneNum)) {
                StoreUtils.centerShort(StringUtils.getString(R.string.bind_phone_hint));
                toBindPhone(fragment, view);
            } else {
                toPageEvent(fragment, view, RouterEvent.page(SetPasswordFragment.class));
            }
        }
    }

    public static void toSetIdentify(Fragment fragment, View view) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(SetIdentifyFragment.class));
        }
    }

    public static void toBindPhone(Fragment fragment, View view) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(BindPhoneFragment.class));
        }
    }

    public static void toGameCoupon(Fragment fragment, View view, String gameId, String orderId) {
        // The page opened is the v1 coupon fragment, while its Bundle comes from the args builder
        // of the com.evvatix.store.ui.fragment GameCouponFragment, so both must agree on keys.
        toPageEvent(fragment, view, RouterEvent.page(GameCouponFragment.class, com.evvatix.store.ui.fragment.GameCouponFragment.args(gameId, orderId)));
    }

    public static void toMyGameGift(Fragment fragment, View view) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(MineGiftsFragment.class));
        }
    }

    public static void toGiftInfo(Fragment fragment, View view, String giftId) {
        toPageEvent(fragment, view, RouterEvent.page(GiftInfoFragment.class, GiftInfoFragment.args(giftId)));
    }

    public static void toMineRebate(Fragment fragment, View view) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(MineRebatesFragment.class));
        }
    }

    public static void toCampaign(Fragment fragment, View view, String campaignId) {
        toPageEvent(fragment, view, RouterEvent.page(CampaignInfoFragment.class, CampaignInfoFragment.args(campaignId)));
    }

    public static void toWelfareInfoDetail(Fragment fragment, View view, String welfareId) {
        toPageEvent(fragment, view, RouterEvent.page(WelfareInfoDetailFragment.class, WelfareInfoDetailFragment.args(welfareId)));
    }

    public static void toGameRebate(Fragment fragment, View view) {
        toPageEvent(fragment, view, RouterEvent.page(DiscountFragment.class));
    }

    public static void toFeedback(Fragment fragment, View view) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(FeedbackFragment.class));
        }
    }

    public static void toAboutUs(Fragment fragment, View view) {
        toPageEvent(fragment, view, RouterEvent.page(AboutStoreFragment.class));
    }

    public static void toSettings(Fragment fragment, View view) {
        toPageEvent(fragment, view, RouterEvent.page(StoreSettingFragment.class));
    }

    /**
     * Overload that hands a list of MineAction entries to the settings page through
     * StoreSettingFragment.args; the plain overload passes an empty Bundle.
     */
    public static void toSettings(Fragment fragment, View view, ArrayList<MineAction> actions) {
        toPageEvent(fragment, view, RouterEvent.page(StoreSettingFragment.class, StoreSettingFragment.args(actions)));
    }

    public static void toService(Fragment fragment, View view) {
        // The customer service URL comes from the store init config loaded by DataManager, and the
        // page is routed as a web event, so toPageEvent may append parameters when the URL has no
        // query.
        Bundle args = StoreWebFragment.args("", DataManager.getStoreInit().common.service);
        toPageEvent(fragment, view, RouterEvent.web(DataManager.getStoreInit().common.service, args));
    }

    public static void toCancelAccount(Fragment fragment, View view) {
        // Parameters are appended before routing. Because the same URL is both the event and the
        // web.kit.url entry, toPageEvent only reapplies paramInUrl if the result still contains no
        // "?".
        String url = StoreTextUtil.paramInUrl(DataManager.getStoreInit().common.accountCancel);
        toPageEvent(fragment, view, RouterEvent.web(url, StoreWebFragment.args("", url)));
    }

    /// /////////////////////////////////////////////////////////////////////////
    // trumpet
    /// /////////////////////////////////////////////////////////////////////////

    public static void toGetCampaign(Fragment fragment, View view, String campaignId) {
        // The campaign id goes to GetCampaignFragment through its args builder, and only for a
        // logged-in user.
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(GetCampaignFragment.class, GetCampaignFragment.args(campaignId)));
        }
    }

    public static void toTrumpetGame(Fragment fragment, View view) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(TrumpetGameFragment.class));
        }
    }

    public static void toGameTrumpet(Fragment fragment, View view, StoreGame game) {
        if (isLogged(fragment, view)) {
            // Both the game trumpet page and the recycle page below need a non-null game, since
            // its id and name are read before the event is built.
            toPageEvent(fragment, view, RouterEvent.page(GameTrumpetFragment.class, GameTrumpetFragment.args(game.id, game.name)));
        }
    }

    public static void toGameRecycle(Fragment fragment, View view, StoreGame game) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(RecycleTrumpetFragment.class, RecycleTrumpetFragment.args(game.id, game.name)));
        }
    }

    /**
     * Gate used by the guarded routes. On success it has no side effect; on failure it starts
     * phone login, which finishes the calling activity, and returns false so the caller stops.
     */
    public static boolean isLogged(Fragment fragment, View view) {
        if (UserManager.isLogged()) {
            return true;
        }

        toPhoneLogin(fragment, view);

        return false;
    }

    public static void toSaleTrumpet(Fragment fragment, View view, String gameId, String gameName, String consume, String goods) {
        if (isLogged(fragment, view)) {
            // Sale and recycle share TrumpetSaleFragment; the final argument selects the mode, 1
            // here and 2 in toRecTrumpet.
            toPageEvent(fragment, view, RouterEvent.page(TrumpetSaleFragment.class, TrumpetSaleFragment.args(gameId, gameName, consume, goods, 1)));
        }
    }

    public static void toRecTrumpet(Fragment fragment, View view, String gameId, String gameName, String consume, String goods) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(TrumpetSaleFragment.class, TrumpetSaleFragment.args(gameId, gameName, consume, goods, 2)));
        }
    }

    public static void toTrumpetOrder(Fragment fragment, View view, String gameId, String goods) {
        // The last flag is true only when the caller's exact class is TrumpetShopFragment. Class
        // names are compared, so a subclass gives false, and the fragment must be non-null.
        toPageEvent(fragment, view, RouterEvent.page(TrumpetOrderFragment.class, TrumpetOrderFragment.args(gameId, goods, StringUtils.equals(TrumpetShopFragment.class.getName(), fragment.getClass().getName()))));
    }

    public static void toPayment(Fragment fragment, View view, String vipID) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(StorePaymentFragment.class, StorePaymentFragment.args(vipID)));
        }
    }

    public static void toVipCard(Fragment fragment, View view) {
        toPageEvent(fragment, view, RouterEvent.page(VipCardFragment.class));
    }

    public static void toCheckIn(Fragment fragment, View view) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(CheckInEveryDayFragment.class));
        }
    }

    public static void toPointsMall(Fragment fragment, View view, boolean isDraw) {
        if (isLogged(fragment, view)) {
            Bundle args = new Bundle();
            // The draw flag travels under the generic "data.fragment" key, which
            // PointsMallFragment must read with the same name.
            args.putBoolean("data.fragment", isDraw);
            toPageEvent(fragment, view, RouterEvent.page(PointsMallFragment.class, args));
        }
    }

    public static void toCheckInRecord(Fragment fragment, View view, String points, String dayCount) {
        if (isLogged(fragment, view)) {
            Bundle args = new Bundle();
            // Keys come from the fragment's own BundleKey holder so this Bundle matches what
            // CheckInRecordFragment reads; the same holds for ExchangeRecordFragment below.
            args.putString(CheckInRecordFragment.BundleKey.getPoints(), points);
            args.putString(CheckInRecordFragment.BundleKey.getDays(), dayCount);
            toPageEvent(fragment, view, RouterEvent.page(CheckInRecordFragment.class, args));
        }
    }

    public static void toPointsExchangeRecord(Fragment fragment, View view, String points) {
        if (isLogged(fragment, view)) {
            Bundle args = new Bundle();
            args.putString(ExchangeRecordFragment.BundleKey.getPoints(), points);
            toPageEvent(fragment, view, RouterEvent.page(ExchangeRecordFragment.class, args));
        }
    }

    public static void toSaveMoneyCard(Fragment fragment, View view) {
        if (isLogged(fragment, view)) {
            toPageEvent(fragment, view, RouterEvent.page(SaveMoneyCardFragment.class));
        }
    }

    public static void toAvailableGames(Fragment fragment, View view) {
        toPageEvent(fragment, view, RouterEvent.page(AvailableGamesFragment.class));
    }

    /**
     * isUseWebTitle is a boxed Boolean that is unboxed twice below, so passing null throws a
     * NullPointerException. When the web title is used, back is allowed and the transparent flag
     * is false, and the reverse when it is not.
     */
    public static void toSpecialWebFragment(Fragment fragment, View view, String url, String dataJson, Boolean isUseWebTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(SpecialWebFragment.BundleKey.getUrl(), url);
        bundle.putString(SpecialWebFragment.BundleKey.getDataJson(), dataJson);
        bundle.putBoolean(SpecialWebFragment.BundleKey.isCanBack(), isUseWebTitle);
        bundle.putBoolean("show.transparent", !isUseWebTitle);
        toPageEvent(fragment, view, RouterEvent.page(SpecialWebFragment.class, bundle));
    }

    /**
     * The int type is stored under "type" for ChildTradeFragment to choose its content.
     */
    public static void toChildTrade(Fragment fragment, View view,int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        toPageEvent(fragment, view, RouterEvent.page(ChildTradeFragment.class,args));
    }

    public static void toRecycleTradeSale(Fragment fragment,View view) {
        if (isLogged(fragment,view)) {
            Bundle args = new Bundle();
            // The recycle trade page gets an empty Bundle, so RecycleTradeFragment starts from its
            // own defaults.
            toPageEvent(fragment,view,RouterEvent.page(RecycleTradeFragment.class,args));
        }
    }

    /**
     * Reuses ChildTradeFragment with the game list as a Serializable under "data.fragment" and no
     * "type" entry, so the fragment must tell the two uses apart from which keys are present.
     */
    public static void toPlayingGameList(Fragment fragment, View view, ArrayList<StoreGame> gameList) {
        Bundle args = new Bundle();
        args.putSerializable("data.fragment", gameList);
        toPageEvent(fragment,view,RouterEvent.page(ChildTradeFragment.class,args));
    }
    /// /////////////////////////////////////////////////////////////////////////
    // 推广
    /// /////////////////////////////////////////////////////////////////////////

    public static void toApplyGame(Fragment fragment,View view) {
        // The three promotion routes below open their pages without a login check, with empty
        // argument Bundles.
        toPageEvent(fragment,view,RouterEvent.page(ApplyGameFragment.class));
    }

    public static void toMyMyTryGame(Fragment fragment,View view) {
        toPageEvent(fragment,view,RouterEvent.page(MyTryGameFragment.class));
    }

    public static void toTryGameRule(Fragment fragment,View view) {
        toPageEvent(fragment,view,RouterEvent.page(TryGameRuleFragment.class));
    }
    /// /////////////////////////////////////////////////////////////////////////
    // Event
    /// /////////////////////////////////////////////////////////////////////////


    public static class RouterEvent extends PageEvent {

        /**
         * Page event built in code instead of parsed from data. Its Bundle is held here and
         * returned by getArgs, so toPageEvent reads and edits the exact Bundle given to page or
         * web. Native events use the fragment class name as the event key, which
         * DataManager.getStorePage later resolves; web events use the URL itself.
         */
        private Bundle args;

        public static RouterEvent page(String event, Bundle args) {
            RouterEvent events = new RouterEvent();
            // The type string chosen here is what the inherited checks such as isH5Web later
            // inspect to pick the routing branch.
            events.type = "native";
            events.event = event;
            events.args = args;
            return events;
        }

        public static RouterEvent page(Class<?> cls) {
            // Supplying a fresh Bundle instead of null matters, because web routing and page
            // arguments write into the Bundle returned by getArgs.
            return page(cls, new Bundle());
        }

        public static RouterEvent page(Class<?> cls, Bundle args) {
            return page(cls.getName(), args);
        }

        public static RouterEvent web(String url) {
            return web(url, new Bundle());
        }

        public static RouterEvent web(String url, Bundle args) {
            RouterEvent events = new RouterEvent();
            events.type = "h5web";
            events.event = url;
            events.args = args;
            return events;
        }

        @Override
        public Bundle getArgs() {
            return args;
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent and wraps it in a system chooser titled with the
     * share_to string, so the user always picks the target app, even when a default exists.
     */
    public static void shareText(Context context, String content) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_to)));
    }
}
