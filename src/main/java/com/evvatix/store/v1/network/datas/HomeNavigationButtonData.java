/*
 * Navigation button that acts as an IPageEvent. The modelType string selects the page kind,
 * modelValue is the event, and modelParams are extra arguments. The static getParams turns any
 * IPageEvent into a Bundle. For H5 pages it first merges web-fragment arguments, then copies the
 * parameter map on top, so parameters override keys with the same name.
 */
package com.evvatix.store.v1.network.datas;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.bean.IPageEvent;
import com.evvatix.store.ui.fragment.StoreWebFragment;

import java.util.Map;

public class HomeNavigationButtonData implements IPageEvent {
    public String name;
    public String iconPath;
    public String modelType;
    public String modelValue;
    public Map<String, String> modelParams;

    @Override
    public String getEvent() {
        return modelValue;
    }

    @Override
    public boolean isNative() {
        return TextUtils.equals(modelType, "native");
    }

    @Override
    public boolean isH5Web() {
        return TextUtils.equals(modelType, "h5web");
    }

    @Override
    public boolean isStatic() {
        return TextUtils.equals(modelType, "static");
    }

    @Override
    public boolean isWxmini() {
        return TextUtils.equals(modelType, "wxmini");
    }

    @Override
    public Map<String, String> getParams() {
        return modelParams;
    }

    @Override
    public Bundle getArgs() {
        // Passing null always makes getParams build a fresh Bundle for each call.
        return getParams(this, null);
    }

    /**
     * Reuses the given bundle and adds to it, unless ObjectUtils treats it as empty, in which case
     * a new one is created. Either way the returned Bundle holds the merged entries.
     */
    static public Bundle getParams(IPageEvent bean, Bundle bundle) {
        if (ObjectUtils.isEmpty(bundle)) {
            bundle = new Bundle();
        }
        // Only H5 pages get web-fragment arguments, built from an empty first value and the event
        // string as the second.
        if (bean.isH5Web()) {
            bundle.putAll(StoreWebFragment.args("", bean.getEvent()));
        }
        // Runs after the web arguments, so a parameter whose key matches one of those arguments
        // replaces it.
        if (ObjectUtils.isNotEmpty(bean.getParams())) {
            for (String key : bean.getParams().keySet()) {
                bundle.putString(key, bean.getParams().get(key));
            }
        }
        return bundle;
    }
}
