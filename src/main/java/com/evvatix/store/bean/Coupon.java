/*
 * Coupon list item that wraps a class tag and data through MagicItem, with nested Gson models for
 * a single coupon and for a game carrying a coupon count.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coupon extends MagicItem implements Serializable {

    public Coupon(String clazz, Object data) {
        super(clazz, data);
    }

    public static class Column implements Serializable {
        public String id;
        public String gameId;
        public String title;
        @SerializedName("moneyYuan")
        public String moneyY;
        @SerializedName("moneyFen")
        public String moneyF;
        public String moneyYuanFake;
        @SerializedName("des")
        public String describe;
        public String desFake;
        @SerializedName("validDes")
        public String useDesc;
        @SerializedName("isGet")
        private String status;

        /**
         * Only 1 reads as true; 2, null or any other value reads false.
         */
        public boolean isGet() {
            return TextUtils.equals(status, "1");
        }

        public void setGetSuccess(boolean success) {
            // Writes 1 on success and 2 otherwise, so isGet afterwards reports the same boolean.
            this.status = success ? "1" : "2";
        }
    }

    public static class Project extends StoreGame implements Serializable {
        @SerializedName("couponCount")
        public String count;
    }
}
