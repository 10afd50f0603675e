/*
 * Gson-mapped record of a trumpet name and id together with its role list.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CampaignRS implements Serializable {
    @SerializedName("trumpetName")
    public String name;
    @SerializedName("trumpet")
    public String id;
    @SerializedName("roleList")
    public List<StoreRole> roles;

    @Override
    public boolean equals(Object obj) {
        // Equality uses only id; a null argument fails instanceof and returns false.
        return obj instanceof CampaignRS && TextUtils.equals(((CampaignRS) obj).id, this.id);
    }
}
