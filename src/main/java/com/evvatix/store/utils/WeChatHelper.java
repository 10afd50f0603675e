/*
 * Wraps one static IWXAPI registered with BuildConfig.wechatAppId, which all three send methods
 * share. regToWx creates and registers it, and getApi does this lazily with Utils.getApp() when
 * nothing has registered yet. Each send method checks that WeChat is installed first, and shows a
 * centred toast instead of sending when it is not. getWxShare only turns a url's query into a
 * WXShareConfig.
 */
package com.evvatix.store.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.store.BuildConfig;
import com.evvatix.store.R;
import com.evvatix.store.bean.WXShareConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享与小程序跳转（OpenSDK，应用 id 为 BuildConfig.wechatAppId）
 */
public class WeChatHelper {

    private static final int THUMB_SIZE = 120;
    /**
     * Not synchronised. Each regToWx call replaces the instance held here.
     */
    private static IWXAPI api;

    /**
     * 将应用注册到微信
     */
    public static void regToWx(Context context) {
        // The application context is used so the static field never keeps an activity alive.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), BuildConfig.wechatAppId, true);
        api.registerApp(BuildConfig.wechatAppId);
    }

    private static IWXAPI getApi() {
        if (api == null) {
            regToWx(Utils.getApp());
        }
        return api;
    }

    /**
     * Reads the share settings from the query of a url the web page hands over: shareTitle,
     * shareDesc, shareIcon, shareLink (the url itself when absent) and targetScene (0 chat,
     * 1 moments). Null when the url is empty or names no title.
     */
    public static WXShareConfig getWxShare(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String title = uri.getQueryParameter("shareTitle");
        // A url with no shareTitle gives no config, whatever else it carries.
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        String link = uri.getQueryParameter("shareLink");
        String scene = uri.getQueryParameter("targetScene");
        // For the query "?shareTitle=Hi&targetScene=1", desc and icon become "", the link falls
        // back to the whole url, and the scene is 1. A scene with a non-digit character, such as
        // "-1", falls back to WXSceneSession.
        return new WXShareConfig(StringUtils.null2Length0(uri.getQueryParameter("shareDesc")),
                StringUtils.null2Length0(uri.getQueryParameter("shareIcon")),
                TextUtils.isEmpty(link) ? url : link,
                title,
                !TextUtils.isEmpty(scene) && TextUtils.isDigitsOnly(scene) ? Integer.parseInt(scene) : SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享网页到微信，scene 为 0 会话 / 1 朋友圈
     */
    public static void shareWebPage(String url, String title, String desc, Bitmap thumb, int scene) {
        IWXAPI wxApi = getApi();
        if (!wxApi.isWXAppInstalled()) {
            StoreUtils.centerShort(R.string.wechat_not_installed);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            // The thumbnail is scaled to exactly 120x120, whatever its aspect ratio. With no
            // thumbnail the message is sent without one.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in the transaction gives each request its own tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // Logs the url together with the boolean that sendReq returned.
        LogUtils.d("share to wechat", url, wxApi.sendReq(req));
    }

    /**
     * 打开微信小程序：userName 为小程序原始 id，path 为页面路径
     */
    public static void openMiniprogram(String userName, String path) {
        IWXAPI wxApi = getApi();
        if (!wxApi.isWXAppInstalled()) {
            StoreUtils.centerShort(R.string.wechat_not_installed);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }

    /**
     * 打开企业微信客服会话：corpId 为企业 id，url 为客服链接
     */
    public static void openCustomerServiceChat(String corpId, String url) {
        IWXAPI wxApi = getApi();
        if (!wxApi.isWXAppInstalled()) {
            StoreUtils.centerShort(R.string.wechat_not_installed);
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = url;
        wxApi.sendReq(req);
    }
}
