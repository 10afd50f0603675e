/*
 * Interface for items that expose an event string, a Bundle of arguments, a string map of
 * parameters and four page-type checks, alongside four type name constants.
 */
package com.evvatix.store.bean;

import android.os.Bundle;

import java.util.Map;

public interface IPageEvent {

    String staticType = "static";
    String nativeType = "native";
    String h5webType = "h5web";
    String wxminiType = "wxmini";

    String getEvent();

    Bundle getArgs();

    Map<String, String> getParams();

    boolean isStatic();

    boolean isNative();

    boolean isH5Web();

    boolean isWxmini();

}
