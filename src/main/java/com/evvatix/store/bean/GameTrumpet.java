/*
 * Gson-mapped trumpet record whose handleType string is exposed only through state checks.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameTrumpet implements Serializable {

    public String name;
    @SerializedName("trumpet")
    public String id;
    @SerializedName("payMoneyYuan")
    public String recharge;
    @SerializedName("handleType")
    private String type;
    @SerializedName("createTime")
    public String create;

    /**
     * Each check compares the raw type exactly, mapping 1, 3, 4, 5 and 100 to the five states; any
     * other value, null included, makes all five false.
     */
    public boolean isValid() {
        return TextUtils.equals(type, "1");
    }

    public boolean isSaling() {
        return TextUtils.equals(type, "3");
    }

    public boolean isRecycling() {
        return TextUtils.equals(type, "4");
    }

    public boolean isRecycled() {
        return TextUtils.equals(type, "5");
    }

    public boolean isInvalid() {
        return TextUtils.equals(type, "100");
    }
}
