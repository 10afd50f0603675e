/*
 * Holds the login result: the user token, the login name and a nullable Boolean from is_new_user
 * that stays null when that key is absent.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreLogin implements Serializable {

    @SerializedName(value = "userToken")
    public String token;
    @SerializedName(value = "loginName")
    public String loginName;
    @SerializedName(value = "is_new_user")
    public Boolean isRegister;

}
