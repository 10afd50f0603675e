/*
 * Listing of a game trumpet for sale, parsed by Gson together with its screenshots, role list and
 * status block. The status checks read status.type codes to pick which action applies. The recover
 * methods combine isRecover with a one-day window counted from publish_time.
 */
package com.evvatix.store.bean;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class TrumpetOrder implements Serializable {


    public String isRecover;
    public long publish_time;
    @SerializedName("numDes")
    public String roleCount;
    @SerializedName("sellMoney")
    public String amount;
    @SerializedName("sellId")
    public String id;
    @SerializedName("trumpetPayMoney")
    public String recharges;
    public String revenue;

    public String gameId;
    public String gameIcon;
    public String gameName;
    public String trumpetName;

    @SerializedName("screenshot")
    public String[] images;
    @SerializedName("roleList")
    public Role[] roles;
    @SerializedName("statusData")
    public Status status;

    public String describe;

    /**
     * Precondition for every status check: status must be non-null, since each one dereferences
     * it.
     */
    public boolean isUnknown() {
        return StringUtils.equals(status.type, "100");
    }

    public boolean canPayment() {
        return StringUtils.equals(status.type, "1");
    }

    public boolean canCancel() {
        return StringUtils.equals(status.type, "2");
    }

    public boolean canReSale() {
        return StringUtils.equals(status.type, "3");
    }

    public boolean canNextPay() {
        return StringUtils.equals(status.type, "4");
    }

    public int recoverState() {
        // Maps isRecover to a zero-based state, merging two codes: "1"→0, "2"→1, "3"→2, "4"→3→2,
        // "5"→4→3, and "0"→-1, clamped to 0. Null or non-numeric text throws
        // NumberFormatException.
        int state = Integer.parseInt(isRecover) - 1;
        if (state > 2) {
            state -= 1;
        }
        return state < 0 ? 0 : state;
    }

    public boolean showRecover() {
        // publish_time is in seconds, so milliseconds are divided down; 60*60*24 = 86400 seconds
        // is one day.
        long current = System.currentTimeMillis() / 1000;
        // A publish_time of zero or less skips the age check entirely.
        if (publish_time > 0 && current - publish_time > 60 * 60 * 24) {
            return false;
        }
        return Integer.parseInt(isRecover) > 0;
    }

    public boolean canRecover() {
        long current = System.currentTimeMillis() / 1000;
        if (publish_time > 0 && current - publish_time > 60 * 60 * 24) {
            return false;
        }
        // Narrower than showRecover: "2" shows the recover entry but returns false here; only
        // codes 1, 5 and 6 pass.
        return Arrays.asList("1", "5", "6").contains(isRecover);
    }

    /**
     * One game role offered with the listing; every value stays a string as the server sent it.
     */
    public static class Role implements Serializable {
        @SerializedName("serverName")
        public String server;
        @SerializedName("roleName")
        public String name;
        @SerializedName("roleLevel")
        public String level;
        @SerializedName("rolePayMoney")
        public String recharge;
        @SerializedName("createDay")
        public String create;
    }

    /**
     * Status block; type drives the status checks above, and payUrl comes from handleUrl.
     */
    public static class Status implements Serializable {
        @SerializedName("iconPath")
        public String icon;
        public String color;
        public String type;
        @SerializedName("name")
        public String text;
        @SerializedName("handleUrl")
        public String payUrl;
        @SerializedName("des")
        public String describe;
    }
}
