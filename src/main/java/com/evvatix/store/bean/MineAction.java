package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Page event item with a final icon and text; the four-argument constructor also sets the
 * inherited type and event fields.
 */
public class MineAction extends PageEvent implements Serializable {

    @SerializedName("name")
    public final String text;
    @SerializedName("iconPath")
    public final String icon;

    /**
     * Leaves the inherited type and event at their defaults.
     */
    public MineAction(String icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public MineAction(String icon, String text, String type, String event) {
        this.icon = icon;
        this.text = text;
        this.type = type;
        this.event = event;
    }
}
