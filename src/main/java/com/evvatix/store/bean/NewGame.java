/*
 * Groups the games that launch on one date, as Gson reads them from the launchTime and gameData
 * keys.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewGame implements Serializable {

    @SerializedName(value = "launchTime")
    public String date;
    @SerializedName(value = "gameData")
    public List<StoreGame> list;
}
