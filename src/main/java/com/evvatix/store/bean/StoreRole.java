/*
 * Describes one game role with its id, name, level, server, recharge amount and rate, all as
 * strings. desName and desPay carry no SerializedName, so Gson reads them under their own field
 * names.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreRole implements Serializable {
    @SerializedName(value = "brRoleId")
    public String id;
    @SerializedName(value = "roleName")
    public String name;
    @SerializedName(value = "roleLevel")
    public String level;
    @SerializedName(value = "serverName")
    public String server;
    public String desName;
    @SerializedName(value = "payMoneyY")
    public String recharge;
    @SerializedName(value = "rate")
    public String recMoneyRate;
    public String desPay;

}
