/*
 * Gson-mapped user profile whose fields carry display defaults until a response overwrites them,
 * plus helpers that turn the server's string flags into booleans.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;

public class StoreUser {

    public String account;
    public int avatar_frame_enabled;
    @SerializedName("avatarPath")
    public String avatar;
    @SerializedName("nickName")
    public String nickname = "未登录用户";

    @SerializedName("platformCoin")
    public String currency = "0";
    @SerializedName("couponNum")
    public String coupon = "0";
    @SerializedName("giftNum")
    public String gifBag = "0";
    @SerializedName("moneyYuan")
    public String balance = "0";
    public String avatar_frame;

    //实名认证
    @SerializedName("realNameTips")
    public String realName;

    //身份证号
    @SerializedName("idCardTips")
    public String identify;

    //手机号
    @SerializedName("phoneTips")
    public String phoneNum;

    @SerializedName("isVIP")
    public String vip;

    @SerializedName("is_activation")
    public String isActivation;

    /**
     * A null or empty tip counts as not verified; any non-empty text means verified.
     */
    public boolean isIdentified() {
        return !StringUtils.isEmpty(realName);
    }

    public boolean isPhoneBound() {
        return !StringUtils.isEmpty(phoneNum);
    }

    public boolean isMonthVip() {
        // Only the exact string "1" counts; null, "0" or any other text gives false.
        return TextUtils.equals(vip, "1");
    }

    public boolean isActivation() {
        return TextUtils.equals(isActivation, "1");
    }
}
