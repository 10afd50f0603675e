/*
 * Holds the app's start-up data read from JSON: login state, config, common URLs, agreement links,
 * home menus, the latest app version and sale settings. Several members start non-null. When Gson
 * builds the object through its no-arg constructor and a key is absent, callers still find a
 * usable value. Latest turns its upType and type codes into yes/no checks.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.evvatix.store.utils.StoreUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreInit implements Serializable {

    @SerializedName(value = "userData")
    public StoreLogin login;                           // 用户token
    @SerializedName(value = "config")
    public InitConfig config;
    /**
     * common, menus and latest start non-null. login, config, protocol and sale have no default
     * and stay null when their keys are absent.
     */
    @SerializedName(value = "commonData")
    public Common common = new Common();
    @SerializedName(value = "xyData")
    public Protocol protocol;                           // 协议
    /**
     * An empty array, not null, so callers can loop over the menu entries without a null check.
     */
    @SerializedName(value = "appMenu")
    public MainPage[] menus = new MainPage[0];          // 主页配置
    @SerializedName(value = "upAppData")
    public Latest latest = new Latest();
    @SerializedName(value = "trumpetTradeData")
    public SaleData sale;
    public String startUpImg;

    /**
     * Passes sale.commission to StoreUtils.fmtInt. sale has no default, so this needs the
     * trumpetTradeData key to have been present.
     */
    public int getSaleCommission() {
        return StoreUtils.fmtInt(sale.commission);
    }

    /**
     * Each menu entry is also a PageEvent, so its modelType, modelValue and modelParams decide
     * where tapping it leads.
     */
    public static class MainPage extends PageEvent implements Serializable {
        @SerializedName(value = "name")
        public String text;
        @SerializedName(value = "iconActive")
        public String active;
        @SerializedName(value = "iconNormal")
        public String normal;
        @SerializedName(value = "url")
        public String h5Url;

    }

    public static class Latest implements Serializable {
        @SerializedName(value = "versionCode")
        public String code;
        @SerializedName(value = "versionName")
        public String name;
        @SerializedName(value = "dUrl")
        public String url;
        @SerializedName(value = "upTime")
        public String datetime;
        @SerializedName(value = "des")
        public String describe;
        @SerializedName(value = "fileSize")
        public String apkSize;
        @SerializedName(value = "skipType")
        private String type;
        /**
         * Defaults to "100", so a response without isUp gives isLatest true and canUpdate false.
         */
        @SerializedName(value = "isUp")
        private String upType = "100";

        public boolean isForce() {
            return TextUtils.equals(upType, "1");
        }

        /**
         * "1" is a forced update that also counts as updatable, "2" is updatable without force,
         * and "100" is latest. Any other value makes all three checks false.
         */
        public boolean canUpdate() {
            return TextUtils.equals(upType, "1") || TextUtils.equals(upType, "2");
        }

        public boolean isLatest() {
            return TextUtils.equals(upType, "100");
        }

        /**
         * type "1" selects the app path and "2" the H5 path; a null type makes both checks false.
         */
        public boolean isAppGet() {
            return TextUtils.equals(type, "1");
        }

        public boolean isH5Get() {
            return TextUtils.equals(type, "2");
        }

    }

    /**
     * Each field starts with a fallback address that stays in place when the response omits its
     * key.
     */
    public static class Common {
        @SerializedName(value = "appMainUrl")
        public String boxAppUrl = "https://boxapp.gamestore.example";
        @SerializedName(value = "fileMain")
        public String fileDomain;
        @SerializedName(value = "serviceUrl")
        public String service = "https://mw.gamestore.example/kf/home?userToken=&reqSys=androidApp&channelId=9";
        @SerializedName(value = "cancelAccountUrl")
        public String accountCancel = "https://sdk.gamestore.example/account";
    }

    /**
     * Both agreement fields default to empty strings rather than null.
     */
    public static class Protocol {
        @SerializedName(value = "yhXY")
        public String userAgree = "";
        @SerializedName(value = "ysXY")
        public String priPolicy = "";
    }

    public static class SaleData {
        @SerializedName(value = "sellKnowUrl")
        public String saleAgree;
        @SerializedName(value = "buyKnowUrl")
        public String buyAgree;
        /**
         * Only recycleAgree has a fallback address. The other sale fields stay null when absent,
         * and all amounts and ratios are strings.
         */
        @SerializedName(value = "recycleKnowUrl")
        public String recycleAgree = "https://load.gamestore.example/contract?id=3102";
        @SerializedName(value = "sellCommissionRatio")
        public String commission;
        @SerializedName(value = "sellPayMoney")
        public String saleMinRecharge;
        @SerializedName(value = "sellMinPayRatio")
        public String saleMinRatio;
        @SerializedName(value = "sellMinMoney")
        public String saleMinMoney;

    }
}
