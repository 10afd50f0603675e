/*
 * A StoreGame with the server's trumpetCount added, kept as text.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrumpetGame extends StoreGame implements Serializable {

    @SerializedName("trumpetCount")
    public String count;
}
