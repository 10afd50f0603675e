/*
 * Gson model of the VIP purchase screen, covering a header with the user's VIP state, price tiers,
 * submit text, view options, an optional history button and rule text. hasHistory and Head.isVip
 * turn raw fields into the checks the screen needs.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipCard implements Serializable {
    @SerializedName("userData")
    public Head head;
    @SerializedName("buyMoneyList")
    public VipGear[] gears;
    @SerializedName("buyButtonDes")
    public String submitBtn;

    @SerializedName("viewData")
    public Options options;
    @SerializedName("historyButtonData")
    public History history;
    public boolean hasHistory() {
        // ObjectUtils.isEmpty is true for null, so a response without historyButtonData reports no
        // history.
        return !ObjectUtils.isEmpty(history);
    }

    @SerializedName("buyRuleContent")
    public String ruleContent;

    public static class Head implements Serializable {
        @SerializedName("validDes")
        public String note;
        @SerializedName("userNameDes")
        public String title;
        /**
         * Private, so callers read the flag only through isVip, where only "1" means VIP.
         */
        @SerializedName("isVIP")
        private String status;
        public boolean isVip() {
            return TextUtils.equals(status, "1");
        }
    }

    public static class Options implements Serializable {
        @SerializedName("buttonDes")
        public String submit;
        @SerializedName("describeUrl")
        public String describe;
    }

    /**
     * History button label; it extends PageEvent, so it carries that class's fields as well.
     */
    public static class History extends PageEvent implements Serializable {
        @SerializedName("name")
        public String text;
    }

    /**
     * One purchasable tier; every value, prices included, stays the string the server sent.
     */
    public static class VipGear implements Serializable {
        @SerializedName("dayDes")
        public String time;
        @SerializedName("firstGiveCoin")
        public String first;
        @SerializedName("saleMoneyDes")
        public String discount;
        @SerializedName("renewalDiscount")
        public String renewal;
        @SerializedName("originalMoneyDes")
        public String amount;
        @SerializedName("payMoney")
        public String payMoney;

        @SerializedName("discountMoneyDes")
        public String discountMoney;
        @SerializedName("buyPriceID")
        public String id;
        @SerializedName("discountType")
        public String discountType;

    }
}
