/*
 * Gift record extending GameGift with usage text, validity text and an icon, each read from a
 * renamed JSON key.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftInfo extends GameGift implements Serializable {

    @SerializedName("useDes")
    public String comment;
    @SerializedName("timeDes")
    public String valid;
    @SerializedName("iconPath")
    public String icon;
}
