/*
 * Welfare activity card; Gson renames picturePath, activityId, timeDes and name to image, id,
 * datetime and title.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Welfare implements Serializable {

    @SerializedName("picturePath")
    public String image;
    @SerializedName("activityId")
    public String id;
    @SerializedName("timeDes")
    public String datetime;
    @SerializedName("name")
    public String title;
}
