/*
 * Describes a navigation target read from JSON. The type string picks native, H5 web, static or
 * mini-program handling, event names the target, and params carry string extras. getArgs turns an
 * event into a Bundle through the static getParams, and subclasses reach that method through their
 * own overrides.
 */
package com.evvatix.store.bean;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.ui.fragment.StoreWebFragment;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class PageEvent implements IPageEvent, Serializable {

    @SerializedName("modelType")
    public String type;
    @SerializedName("modelValue")
    public String event;
    @SerializedName("modelParams")
    public Map<String, String> params;

    @Override
    public String getEvent() {
        return event;
    }

    @Override
    public boolean isNative() {
        return TextUtils.equals(type, "native");
    }

    @Override
    public boolean isH5Web() {
        return TextUtils.equals(type, "h5web");
    }

    @Override
    public boolean isStatic() {
        return TextUtils.equals(type, "static");
    }

    @Override
    public boolean isWxmini() {
        return TextUtils.equals(type, "wxmini");
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public Bundle getArgs() {
        // Passes null, so each call builds a new Bundle.
        return PageEvent.getParams(this, null);
    }

    /**
     * Fills args, creating a Bundle when it is null, and returns it, so a Bundle passed in is
     * changed in place. It calls the event's own isH5Web, getEvent and getParams, so a subclass's
     * overrides decide the result.
     */
    public static Bundle getParams(IPageEvent event, Bundle args) {
        if (ObjectUtils.isEmpty(args)) {
            args = new Bundle();
        }
        if (event.isH5Web()) {
            args.putAll(StoreWebFragment.args("", event.getEvent()));
        }
        // Params are copied after the web arguments, so a param with the same key replaces that
        // entry.
        if (ObjectUtils.isNotEmpty(event.getParams())) {
            for (String key : event.getParams().keySet()) {
                String value = event.getParams().get(key);
                args.putString(key, value);
            }
        }
        return args;
    }
}
