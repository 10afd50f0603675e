/*
 * Serializable ad entry filled by Gson, built on PageEvent, with equality defined by id alone.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdInfo extends PageEvent implements Serializable {
    @SerializedName("game_id")
    public String gameId;
    @SerializedName("name")
    public String title;
    public String icon;
    public String subtitle;
    public String background;
    public String button;
    public String id;

    /**
     * Builds the synthetic all-items entry with id 0 and a localized title.
     */
    public static AdInfo all() {
        AdInfo info = new AdInfo();
        info.title = StringUtils.getString(R.string.game_type_fully);
        info.id = "0";
        return info;
    }

    @Override
    public boolean equals(Object obj) {
        // Only id is compared, so titles are ignored and two entries with null ids count as equal.
        return ObjectUtils.isNotEmpty(obj) && obj instanceof AdInfo && TextUtils.equals(this.id, ((AdInfo) obj).id);
    }
}
