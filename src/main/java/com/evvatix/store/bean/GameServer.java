/*
 * Gson-mapped server entry in which the JSON timeDes fills time while the JSON time key fills
 * timesTemp.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameServer implements Serializable {

    @SerializedName("serverName")
    public String name;
    @SerializedName("timeDes")
    public String time;
    @SerializedName("serverId")
    public String id;
    @SerializedName("time")
    public String timesTemp;

}
