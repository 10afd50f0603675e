package com.evvatix.store.v1.network;

import java.io.Serializable;

/**
 * The envelope of every v1 answer. A code other than 1 never reaches a subscriber as a value:
 * ApiManager's interceptor turns it into an error carrying msg.
 */
public class ApiRespon implements Serializable {
    public int code;
    public String msg;
}
