/*
 * Category entry with a factory for the localized all-categories entry using id 0, and with
 * equality by id.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameType extends PageEvent implements Serializable {
    @SerializedName("name")
    public String text;
    public String id;

    public static GameType all() {
        GameType gameType = new GameType();
        gameType.text = StringUtils.getString(R.string.game_type_fully);
        gameType.id = "0";
        return gameType;
    }

    @Override
    public boolean equals(Object obj) {
        // Text is ignored, and equal ids, including two nulls, make two entries equal.
        return ObjectUtils.isNotEmpty(obj) && obj instanceof GameType && TextUtils.equals(this.id, ((GameType) obj).id);
    }
}
