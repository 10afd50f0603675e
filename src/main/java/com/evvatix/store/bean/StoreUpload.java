/*
 * Serializable record of an uploaded file; Gson maps the server's filePath and fileUrl keys onto
 * path and url.
 */
package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreUpload implements Serializable {

    @SerializedName("filePath")
    public String path;
    @SerializedName("fileUrl")
    public String url;
    public String name;
    public String size;
    public String local;
}
