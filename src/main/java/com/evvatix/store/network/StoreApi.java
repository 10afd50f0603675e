/*
 * Declares the Retrofit endpoints of the store back end. Each returns an RxJava Observable of an
 * Http envelope whose data is a bean, a List, a String Map, an RVData page, or a bare Object when
 * only the code and message matter. Every call except two is a form-encoded POST whose fields come
 * from a PostBody map. doFileUpload sends a multipart body, and getShareUrl is a GET that sends
 * the same map as query parameters. Six list calls name their own converter factory through
 * ResponseConverter. The nested interfaces hold fixed string values for coupon states, sort orders
 * and trade states.
 */
package com.evvatix.store.network;

import com.evvatix.store.bean.BuyRecord;
import com.evvatix.store.bean.Campaign;
import com.evvatix.store.bean.CampaignRS;
import com.evvatix.store.bean.CheckInEvent;
import com.evvatix.store.bean.CheckInInfo;
import com.evvatix.store.bean.ClaimRecord;
import com.evvatix.store.bean.Coupon;
import com.evvatix.store.bean.Discount;
import com.evvatix.store.bean.Download;
import com.evvatix.store.bean.FeedbackRecord;
import com.evvatix.store.bean.GameDetail;
import com.evvatix.store.bean.GameGift;
import com.evvatix.store.bean.GameInfo;
import com.evvatix.store.bean.GameRebate;
import com.evvatix.store.bean.GameTrumpet;
import com.evvatix.store.bean.GameType;
import com.evvatix.store.bean.GiftInfo;
import com.evvatix.store.bean.MainHome;
import com.evvatix.store.bean.MainMine;
import com.evvatix.store.bean.MineGift;
import com.evvatix.store.bean.MyCoupon;
import com.evvatix.store.bean.PointsMainInfo;
import com.evvatix.store.bean.PointsRecord;
import com.evvatix.store.bean.SaveMoneyData;
import com.evvatix.store.bean.ShareInfo;
import com.evvatix.store.bean.ShopTrumpet;
import com.evvatix.store.bean.SignRecord;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.bean.StoreInit;
import com.evvatix.store.bean.StoreLogin;
import com.evvatix.store.bean.StoreRole;
import com.evvatix.store.bean.StoreUpload;
import com.evvatix.store.bean.TrumpetGame;
import com.evvatix.store.bean.TrumpetOrder;
import com.evvatix.store.bean.VeGameSign;
import com.evvatix.store.bean.VipCard;
import com.evvatix.store.bean.Welfare;
import com.evvatix.store.bean.WelfareInfoDetail;
import com.evvatix.store.bean.WelfareItem;
import com.evvatix.store.network.convert.CampaignConvertFactory;
import com.evvatix.store.network.convert.CouponMainConvertFactory;
import com.evvatix.store.network.convert.DiscountConvertFactory;
import com.evvatix.store.network.convert.GameGiftConvertFactory;
import com.evvatix.store.network.convert.MainHomeConvertFactory;
import com.evvatix.store.network.convert.MineCouponConvertFactory;
import com.evvatix.store.network.data.GameServer;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.sdk.JMOrderResult;
import com.woodyhi.retrofit.converter.composite.ResponseConverter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime. Paths starting with a slash replace any path part
 * of the base URL, while updateAvatar, the one path without a leading slash, resolves against the
 * base URL path. Retrofit rejects null keys or values in a FieldMap or QueryMap, so a PostBody
 * passed here must hold none.
 */
public interface StoreApi {

    //+++++++全局初始化+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/init")
    Observable<Http<StoreInit>> getStoreInit(@FieldMap PostBody body);

    //+++++++获取主页数据+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @ResponseConverter(MainHomeConvertFactory.class)
    @FormUrlEncoded
    @POST("/mb/index")
    Observable<Http<RVData<MainHome>>> getMainHome(@FieldMap PostBody body);

    //+++++++游戏搜索热词+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/search_hot")
    Observable<Http<List<StoreGame>>> getSearchHotKey(@FieldMap PostBody body);

    //+++++++游戏一级分类+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/game/type")
    Observable<Http<List<GameType>>> getGameTypes(@FieldMap PostBody body);

    //+++++++游戏分类列表+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/game/list")
    Observable<Http<RVData<StoreGame>>> getGameList(@FieldMap PostBody body);

    //+++++++获取游戏详情+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/game/info")
    Observable<Http<GameDetail>> getGameDetail(@FieldMap PostBody body);


    /**
     * The bean names cross over the paths here: /mb/game/detail maps to GameInfo, while
     * /mb/game/info above maps to GameDetail. Pick the method by the bean you need, not by the
     * path.
     */
    @FormUrlEncoded
    @POST("/mb/game/detail")
    Observable<Http<GameInfo>> getGameInfo(@FieldMap PostBody body);

    //+++++++获取游戏服务器信息+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/game_server/list")
    Observable<Http<GameServer>> getGameServer(@FieldMap PostBody body);

    //+++++++获取游戏下载params+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/game/down")
    Observable<Http<Download>> getGameDownload(@FieldMap PostBody body);

    /**
     * Posts to the cloud game detail path and decodes the data into the shared StoreGame bean used
     * by the game lists. Any time field the caller reads must therefore exist on StoreGame.
     */
    @FormUrlEncoded
    @POST("/mb/cloud_game/detail")
    Observable<Http<StoreGame>> getCloudTimeLeft(@FieldMap PostBody body);

    /**
     * The data type is a raw ArrayList with no element type, so its elements arrive untyped.
     * Callers can rely on the code and message rather than on the contents.
     */
    @FormUrlEncoded
    @POST("/mb/cloud_game/update_time")
    Observable<Http<ArrayList>> updateTimeLeft(@FieldMap PostBody body);

    /**
     * Lives under /auth like the login calls, but returns a VeGameSign bean instead of a
     * StoreLogin.
     */
    @FormUrlEncoded
    @POST("/auth/getCloudToken")
    Observable<Http<VeGameSign>> getCloudToken(@FieldMap PostBody body);

    //+++++++免费游戏列表+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/sqk/game")
    Observable<Http<RVData<StoreGame>>> availableGames(@FieldMap PostBody body);

    //+++++++游戏钻石商品List+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/sqk/buy/init")
    Observable<Http<Map<String, String>>> getSaveMoneyCard(@FieldMap PostBody body);

    //++++++渠道上报------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("/mb/activation")
    Observable<Http<Object>> activation(@FieldMap PostBody body);

    //++++++手机Token登录+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/auth/getPhone")
    Observable<Http<StoreLogin>> getPhone(@FieldMap PostBody body);

    //+++++++用户登录+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/auth/login")
    Observable<Http<StoreLogin>> doUserLogin(@FieldMap PostBody body);

    /**
     * Pairs with doUserRegister. Both share the phone_register prefix, with get_code here and
     * auth_code there. The Object data means only the code and message report the outcome.
     */
    @FormUrlEncoded
    @POST("/auth/phone_register/get_code")
    Observable<Http<Object>> getRegisterCode(@FieldMap PostBody body);

    /**
     * Returns StoreLogin, the same bean as doUserLogin, getPhone and doPhoneQuickLogin, so a
     * completed registration can be handled along the same path as a login.
     */
    @FormUrlEncoded
    @POST("/auth/phone_register/auth_code")
    Observable<Http<StoreLogin>> doUserRegister(@FieldMap PostBody body);

    /**
     * Opens the pair under /info/forget. Its data is Object, so success is read from the code
     * alone.
     */
    @FormUrlEncoded
    @POST("/info/forget/get_phone_code")
    Observable<Http<Object>> getFindPhoneCode(@FieldMap PostBody body);

    /**
     * Closes the pair opened by getFindPhoneCode. Unlike registration or quick login, it returns
     * no StoreLogin, only the result code and message.
     */
    @FormUrlEncoded
    @POST("/info/forget/set_pass")
    Observable<Http<Object>> doFindPassword(@FieldMap PostBody body);

    //+++++++手机快捷登录+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/auth/phone_login/get_code")
    Observable<Http<Object>> getPhoneLoginCode(@FieldMap PostBody body);

    /**
     * Completes the phone_login pair opened by getPhoneLoginCode and yields a StoreLogin, like
     * password login through doUserLogin.
     */
    @FormUrlEncoded
    @POST("/auth/phone_login/auth_code")
    Observable<Http<StoreLogin>> doPhoneQuickLogin(@FieldMap PostBody body);

    //+++++++上报游戏角色+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/game_role")
    Observable<Http<Object>> onUpRole(@FieldMap PostBody body);

    //+++++++刷新用户信息+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mob_user/home")
    Observable<Http<MainMine>> getUserInfo(@FieldMap PostBody body);

    //+++++++签到领取+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/sign/sign_in")
    Observable<Http<CheckInEvent>> checkIn(@FieldMap PostBody body);

    /**
     * Reads sign-in state from /mb/sign/index. checkIn posts to sign_in and returns a
     * CheckInEvent, and signRecord returns past entries as RVData pages.
     */
    @FormUrlEncoded
    @POST("/mb/sign/index")
    Observable<Http<CheckInInfo>> getCheckInInfo(@FieldMap PostBody body);

    //+++++++游戏累计充值信息+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @ResponseConverter(CouponMainConvertFactory.class)
    @FormUrlEncoded
    @POST("/mb/coupon/index")
    Observable<Http<RVData<Coupon>>> getCouponTop(@FieldMap PostBody body);

    //+++优惠券项目名称列表++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/coupon/game")
    Observable<Http<RVData<Coupon.Project>>> getCouponGame(@FieldMap PostBody body);

    //+++++++游戏专享优惠券列表+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/coupon/list")
    Observable<Http<List<Coupon.Column>>> getGameCoupon(@FieldMap PostBody body);

    //+++优惠券列表+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @ResponseConverter(MineCouponConvertFactory.class)
    @FormUrlEncoded
    @POST("/mb/coupon/my")
    Observable<Http<RVData<MyCoupon>>> getMyCoupon(@FieldMap PostBody body);

    //+++领取优惠卷+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/coupon/user_get")
    Observable<Http<Object>> getCoupon(@FieldMap PostBody body);

    //+++折扣平台列表+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @ResponseConverter(DiscountConvertFactory.class)
    @FormUrlEncoded
    @POST("/mb/sale/index")
    Observable<Http<RVData<Discount>>> getDiscount(@FieldMap PostBody body);

    //+++++++热门活动列表++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @ResponseConverter(CampaignConvertFactory.class)
    @FormUrlEncoded
    @POST("/game_wel_activity/list")
    Observable<Http<RVData<Campaign>>> getCampaigns(@FieldMap PostBody body);

    //+++++++热门活动详情++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/game_wel_activity/detail")
    Observable<Http<Campaign>> getCampaignInfo(@FieldMap PostBody body);

    /**
     * Returns CampaignRS entries as a plain List rather than an RVData page, so no page count or
     * page size comes with them.
     */
    @FormUrlEncoded
    @POST("/game_wel_activity/apply_get_role")
    Observable<Http<List<CampaignRS>>> getCampaignRS(@FieldMap PostBody body);

    /**
     * Despite the get prefix, this posts to apply_post and returns Object data. Only the code and
     * message show whether the request was accepted.
     */
    @FormUrlEncoded
    @POST("/game_wel_activity/apply_post")
    Observable<Http<Object>> getCampaign(@FieldMap PostBody body);

    //+++++++服务器页正在玩+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/game_server/game")
    Observable<Http<RVData<StoreGame>>> getServers(@FieldMap PostBody body);

    //+++++++积分首页数据获取++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/mb/integral/index")
    Observable<Http<PointsMainInfo>> getPointsInfo(@FieldMap PostBody body);

    /**
     * ResponseConverter hands this response to GameGiftConvertFactory instead of the converter
     * used by unannotated calls. Any change to the reply shape must be handled there.
     */
    @ResponseConverter(GameGiftConvertFactory.class)
    @FormUrlEncoded
    @POST("/game_gift/list")
    Observable<Http<RVData<GameGift>>> getGameGifts(@FieldMap PostBody body);

    /**
     * Returns one GiftInfo bean for a single gift, while getGameGifts above returns RVData pages
     * of GameGift.
     */
    @FormUrlEncoded
    @POST("/game_gift/detail")
    Observable<Http<GiftInfo>> getGiftInfo(@FieldMap PostBody body);

    /**
     * Returns MineGift entries as an unpaged List, with none of the page metadata that RVData
     * carries.
     */
    @FormUrlEncoded
    @POST("/game_gift/my")
    Observable<Http<List<MineGift>>> getMineGift(@FieldMap PostBody body);

    /**
     * Posts to /game_gift/get. The data is a String-to-String Map rather than a bean, so callers
     * read each value by key and get null for an absent key.
     */
    @FormUrlEncoded
    @POST("/game_gift/get")
    Observable<Http<Map<String, String>>> getGameGift(@FieldMap PostBody body);

    //+++++++登录成功后用户绑定手机++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/info/check_phone/get_code")
    Observable<Http<Object>> getCheckPhoneCode(@FieldMap PostBody body);

    /**
     * Second half of the check_phone pair after getCheckPhoneCode. Object data means the code
     * alone tells success from failure.
     */
    @FormUrlEncoded
    @POST("/info/check_phone/auth_code")
    Observable<Http<Object>> doCheckPhone(@FieldMap PostBody body);

    /**
     * Opens the phone_bind pair completed by doBindPhone. It uses a separate path prefix from the
     * check_phone pair above.
     */
    @FormUrlEncoded
    @POST("/info/phone_bind/get_code")
    Observable<Http<Object>> getBindPhoneCode(@FieldMap PostBody body);

    /**
     * Completes the phone_bind pair and, like the other binding steps, returns only a code and
     * message.
     */
    @FormUrlEncoded
    @POST("/info/phone_bind/auth_code")
    Observable<Http<Object>> doBindPhone(@FieldMap PostBody body);

    //+++++++帮助与反馈++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/kf/addcomplain")
    Observable<Http<Object>> doFeedback(@FieldMap PostBody body);

    /**
     * Pages FeedbackRecord entries in an RVData, so pageCount and dataSize arrive alongside the
     * list that doFeedback entries end up in.
     */
    @FormUrlEncoded
    @POST("/kf/findcomplain")
    Observable<Http<RVData<FeedbackRecord>>> feedbackHistory(@FieldMap PostBody body);

    /**
     * The only call that is not form-encoded. The MultipartBody is sent as given with its own
     * content type, so the caller builds every part, including the file part and any extra fields.
     */
    @POST("/upload/img")
    Observable<Http<StoreUpload>> doFileUpload(@Body MultipartBody multipartBody);

    /**
     * Returns TrumpetGame groups as an unpaged List. getGameTrumpet and getServerRoles below use
     * the same /trumpet/my prefix.
     */
    @FormUrlEncoded
    @POST("/trumpet/my/game_group_list")
    Observable<Http<List<TrumpetGame>>> getTrumpetGame(@FieldMap PostBody body);

    /**
     * Returns GameTrumpet entries as an unpaged List. Any filter values travel in the PostBody
     * fields.
     */
    @FormUrlEncoded
    @POST("/trumpet/my/game_list")
    Observable<Http<List<GameTrumpet>>> getGameTrumpet(@FieldMap PostBody body);

    /**
     * Returns StoreRole entries from /trumpet/my/role_list as a plain List with no paging data.
     */
    @FormUrlEncoded
    @POST("/trumpet/my/role_list")
    Observable<Http<List<StoreRole>>> getServerRoles(@FieldMap PostBody body);

    /**
     * Posts to sell_post with Object data. getTrumpetOrder reads a sale back from sell_detail, and
     * doCancelSale posts to sell_cancel.
     */
    @FormUrlEncoded
    @POST("/trumpet/sell_post")
    Observable<Http<Object>> doSaleTrumpet(@FieldMap PostBody body);

    /**
     * Returns a single TrumpetOrder bean from sell_detail rather than a list.
     */
    @FormUrlEncoded
    @POST("/trumpet/sell_detail")
    Observable<Http<TrumpetOrder>> getTrumpetOrder(@FieldMap PostBody body);

    /**
     * Posts to /trumpet/redeem, outside the sell_ prefix, and returns only a code and message.
     */
    @FormUrlEncoded
    @POST("/trumpet/redeem")
    Observable<Http<Object>> doSaleRedeem(@FieldMap PostBody body);

    /**
     * Returns payment fields as a String Map from sell_order_init_pay, the same data shape as
     * getSaveMoneyCard and getVipCard.
     */
    @FormUrlEncoded
    @POST("/trumpet/sell_order_init_pay")
    Observable<Http<Map<String, String>>> getTrumpetPayment(@FieldMap PostBody body);

    /**
     * Posts to sell_cancel and returns Object data, so the code alone reports the result.
     */
    @FormUrlEncoded
    @POST("/trumpet/sell_cancel")
    Observable<Http<Object>> doCancelSale(@FieldMap PostBody body);

    /**
     * Returns ShopTrumpet entries in RVData pages. getUserOrder uses the same page and bean types,
     * so one parsing path serves both lists.
     */
    @FormUrlEncoded
    @POST("/trumpet/sell_list")
    Observable<Http<RVData<ShopTrumpet>>> getShopTrumpet(@FieldMap PostBody body);

    /**
     * Posts to my_trade_list and returns the same RVData of ShopTrumpet as getShopTrumpet.
     */
    @FormUrlEncoded
    @POST("/trumpet/my_trade_list")
    Observable<Http<RVData<ShopTrumpet>>> getUserOrder(@FieldMap PostBody body);

    //游戏下单
    @FormUrlEncoded
    @POST("/game/init")
    Observable<Http<JMOrderResult>> createOrder(@FieldMap PostBody body);

    /**
     * Pages BuyRecord entries from /sqk/buy/order_history, next to the /sqk/buy/init path used by
     * getSaveMoneyCard.
     */
    @FormUrlEncoded
    @POST("/sqk/buy/order_history")
    Observable<Http<RVData<BuyRecord>>> orderHistory(@FieldMap PostBody body);

    /**
     * Returns a single SaveMoneyData bean for /sqk/center rather than a page or Map.
     */
    @FormUrlEncoded
    @POST("/sqk/center")
    Observable<Http<SaveMoneyData>> saveMoneyCenter(@FieldMap PostBody body);

    /**
     * Posts to receive and returns a String Map. welfareCoinHistory lists past receipts as
     * ClaimRecord pages.
     */
    @FormUrlEncoded
    @POST("/sqk/welfare_coin/receive")
    Observable<Http<Map<String, String>>> getWelfareCoin(@FieldMap PostBody body);

    /**
     * Pages ClaimRecord entries from receive_history, so page count and size arrive with each
     * list.
     */
    @FormUrlEncoded
    @POST("/sqk/welfare_coin/receive_history")
    Observable<Http<RVData<ClaimRecord>>> welfareCoinHistory(@FieldMap PostBody body);

    //实名认证
    @FormUrlEncoded
    @POST("/info/identify_set")
    Observable<Http<Object>> setUpdateIdentify(@FieldMap PostBody body);

    //游戏福利
    @FormUrlEncoded
    @POST("/wel_activity/list")
    Observable<Http<RVData<Welfare>>> getWelfare(@FieldMap PostBody body);

    //+++++++礼金抵用券记录+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/game_wel_activity/my")
    Observable<Http<RVData<GameRebate>>> getRebateRecord(@FieldMap PostBody body);

    //+++++++VIP相关+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/vip/center")
    Observable<Http<VipCard>> getVipCards(@FieldMap PostBody body);

    //加密游戏信息
    @FormUrlEncoded
    @POST("/vip/buy/init")
    Observable<Http<Map<String, String>>> getVipCard(@FieldMap PostBody body);

    //+++++++活动列表数据+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/activity")
    Observable<Http<RVData<WelfareItem>>> getWelfareList(@FieldMap PostBody body);

    //+++++++活动详情+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/activity_info")
    Observable<Http<WelfareInfoDetail>> getWelfareInfo(@FieldMap PostBody body);

    //用户设置昵称+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("/info/set_nick_name")
    Observable<Http<Object>> doUpdateNickname(@FieldMap PostBody body);

    //用户设置头像+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    @FormUrlEncoded
    @POST("updateAvatar")
    Observable<Http<Object>> doUpdateAvatar(@FieldMap PostBody body);

    //发送设置密码验证码
    @FormUrlEncoded
    @POST("/info/set_pass/get_code")
    Observable<Http<Object>> getSetPasswordCode(@FieldMap PostBody body);

    //检测验证码验证并设置
    @FormUrlEncoded
    @POST("/info/set_pass/auth_code")
    Observable<Http<Object>> doSetPassword(@FieldMap PostBody body);

    //积分兑换
    @FormUrlEncoded
    @POST("/mb/integral/place_order")
    Observable<Http<Object>> exchangePoints(@FieldMap PostBody body);

    //积分记录
    @FormUrlEncoded
    @POST("/mb/integral/orders")
    Observable<Http<RVData<PointsRecord>>> pointsRecord(@FieldMap PostBody body);

    /**
     * The only GET here. QueryMap turns each PostBody entry into a URL query parameter instead of
     * a form field, so its values travel in the URL itself.
     */
    @GET("/tg/app_share")
    Observable<Http<ShareInfo>> getShareUrl(@QueryMap PostBody body);

    /**
     * Pages SignRecord entries from /mb/sign/record, next to the sign_in and index paths used by
     * checkIn and getCheckInInfo.
     */
    @FormUrlEncoded
    @POST("/mb/sign/record")
    Observable<Http<RVData<SignRecord>>> signRecord(@FieldMap PostBody body);

    /**
     * Posts to /mb/game/playH5 and returns a String Map rather than a bare string, so callers read
     * each value by key.
     */
    @FormUrlEncoded
    @POST("/mb/game/playH5")
    Observable<Http<Map<String, String>>> getOnlineUrl(@FieldMap PostBody body);

    /**
     * Interface fields are implicitly public static final, so these strings are compile-time
     * constants inlined where they are used. Changing one needs each user to be recompiled.
     */
    interface CouponType {
        String _expired = "expired";
        String _usable = "usable";
        String _used = "used";
    }

    /**
     * The leading underscore lets a constant be named _new, since new alone is a reserved word in
     * Java.
     */
    interface GameSort {
        String _hot = "hot";
        String _new = "new";
    }

    /**
     * The descending values are spelled timeDes and moneyDes, so each value differs from its
     * constant name. Copy the value itself, not the name.
     */
    interface ShopSort {
        String _timeDesc = "timeDes";       //时间由新到旧
        String _timeAsc = "timeAsc";         //时间由旧到新
        String _moneyDesc = "moneyDes";     //价格由大到小
        String _moneyAsc = "moneyAsc";       //价格由小到大
    }

    /**
     * Five short codes where ycs extends cs by one letter, so matching must compare whole strings
     * with equals rather than a prefix or substring test.
     */
    interface TradeType {
        String _review = "sh";//待审核
        String _saling = "cs";//出售中
        String _removed = "xj";//已下架
        String _solded = "ycs";//已出售
        String _bought = "gm";//已购买
    }
}
