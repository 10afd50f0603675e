/*
 * Gson-mapped rebate application record; each field is read from a differently named JSON key, for
 * example applyTime into create and examine_remark into desc.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameRebate implements Serializable {
    @SerializedName("activityName")
    public String activity;
    @SerializedName("applyTime")
    public String create;
    @SerializedName("gameName")
    public String game;
    @SerializedName("gameServerName")
    public String server;
    @SerializedName("gameRoleName")
    public String role;
    @SerializedName("applyRemark")
    public String remark;
    @SerializedName("statusDes")
    public String status;
    @SerializedName("examine_remark")
    public String desc;
    @SerializedName("userTrumpet")
    public String trumpet;
}
