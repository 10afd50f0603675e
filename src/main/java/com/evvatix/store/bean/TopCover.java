/*
 * Cover entry with icon, title and size, built on PageEvent's fields.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopCover extends PageEvent implements Serializable {

    @SerializedName("iconPath")
    public String cover;
    public String title;
    public String size;
}
