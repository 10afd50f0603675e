/*
 * Gson-mapped gift record that keeps its got flag as a string and offers a factory for an entry
 * holding only a title.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameGift implements Serializable {

    @SerializedName("name")
    public String title;
    public String content;
    @SerializedName("des")
    public String describe;
    @SerializedName("giftId")
    public String id;
    @SerializedName("cardNum")
    public String code;
    @SerializedName("isGet")
    private String got;

    // 尾项
    public boolean last;

    public static GameGift title(String title) {
        GameGift gift = new GameGift();
        gift.title = title;
        return gift;
    }

    /**
     * True only when the raw flag equals 1; null or any other value gives false.
     */
    public boolean isGot() {
        return TextUtils.equals(got, "1");
    }

    /**
     * Stores 1 or 2 and returns this so calls can be chained.
     */
    public GameGift setGotSuccess(boolean success) {
        this.got = success ? "1" : "2";
        return this;
    }
}
