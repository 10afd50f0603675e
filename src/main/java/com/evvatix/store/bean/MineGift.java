/*
 * Gson-mapped gift record with title, time description, icon and card code, each read from a
 * renamed key.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MineGift implements Serializable {

    @SerializedName("name")
    public String title;
    @SerializedName("timeDes")
    public String describe;
    @SerializedName("iconPath")
    public String icon;
    @SerializedName("cardNum")
    public String code;
}
