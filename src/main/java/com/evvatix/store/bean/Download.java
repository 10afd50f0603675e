/*
 * Gson-mapped download entry; JSON keys such as packageUrl and packageName fill short field names,
 * while id keeps its own key.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Download implements Serializable {
    public String id;
    @SerializedName("gameName")
    public String name;
    @SerializedName("iconPath")
    public String icon;
    @SerializedName("packageUrl")
    public String url;
    @SerializedName("packageName")
    public String pkg;
    @SerializedName("packageSize")
    public String size;
    @SerializedName("downLoadType")
    public String type;
}
