/*
 * Gson model of the mine page holding the user, VIP info, action lists, played games and wallet
 * entries, each read from a renamed JSON key.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainMine implements Serializable {

    @SerializedName("userData")
    public StoreUser user;
    @SerializedName("vipInfo")
    public VipInfo vip;
    @SerializedName("mainFunctionalAreaList")
    public MineAction[] actions;
    @SerializedName("userPlayGameList")
    public StoreGame[] games;
    @SerializedName("welfareActionList")
    public MineAction[] welfareActions;
    @SerializedName("userPropertyList")
    public MineWallet[] wallets;
}
