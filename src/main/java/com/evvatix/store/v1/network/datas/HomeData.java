/*
 * One home-page section: its type, hot search keywords, buttons and game list.
 */
package com.evvatix.store.v1.network.datas;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeData {
    /**
     * Gson maps the JSON key "class" to this field, because class is a reserved word in Java and
     * cannot be a field name.
     */
    @SerializedName("class")
    public String type;
    public List<String> hotKey;
    public List<HomeButtonData> button;
    public List<GameData> data;
}
