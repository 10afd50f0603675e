/*
 * Wallet entry page event whose name and value description come from renamed JSON keys.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MineWallet extends PageEvent implements Serializable {

    @SerializedName("name")
    public String text;
    @SerializedName("nameValueDes")
    public String value;

}
