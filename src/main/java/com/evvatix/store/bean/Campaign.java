/*
 * Gson-mapped campaign record whose JSON keys differ from the field names, plus a factory that
 * builds an entry holding only a title.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Campaign implements Serializable {

    @SerializedName("name")
    public String title;
    @SerializedName("iconPath")
    public String icon;
    @SerializedName("timeDes")
    public String content;
    @SerializedName("applyMode")
    public String mode;
    @SerializedName("describeUrl")
    public String describe;
    @SerializedName("activityId")
    public String id;
    @SerializedName("publishTime")
    public String start;
    @SerializedName("endTime")
    public String end;
    /**
     * Has no renamed key, so Gson fills it from a JSON key named last when present.
     */
    public boolean last;

    /**
     * Mode values 2 and 3 return true; any other value, including null, returns false.
     */
    public boolean canGet() {
        return TextUtils.equals(mode, "2") || TextUtils.equals(mode, "3");
    }

    public static Campaign title(String title) {
        Campaign campaign = new Campaign();
        campaign.title = title;
        return campaign;
    }
}
