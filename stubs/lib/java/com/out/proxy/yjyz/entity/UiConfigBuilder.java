/*
 * Plain stand-in for the one-click log-in SDK's UiConfigBuilder (a sign-in service, not
 * rebuilt), written from this app's callers: collects the portrait authorisation page settings.
 */
package com.out.proxy.yjyz.entity;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class UiConfigBuilder {
    private final Map<String, Object> values = new HashMap<>();

    private UiConfigBuilder put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public UiConfigBuilder setNavHidden(boolean hidden) {
        return put("navHidden", hidden);
    }

    public UiConfigBuilder setNavReturnImgDrawable(Drawable drawable) {
        return put("navReturnImgDrawable", drawable);
    }

    public UiConfigBuilder setLogoImgDrawable(Drawable drawable) {
        return put("logoImgDrawable", drawable);
    }

    public UiConfigBuilder setSwitchAccHidden(boolean hidden) {
        return put("switchAccHidden", hidden);
    }

    public UiConfigBuilder setLoginBtnImgDrawable(Drawable drawable) {
        return put("loginBtnImgDrawable", drawable);
    }

    public UiConfigBuilder setLoginBtnWidth(int width) {
        return put("loginBtnWidth", width);
    }

    public UiConfigBuilder setCheckboxHidden(boolean hidden) {
        return put("checkboxHidden", hidden);
    }

    public UiConfigBuilder setCheckboxDefaultState(boolean checked) {
        return put("checkboxDefaultState", checked);
    }

    public UiConfigBuilder setSloganTopMargin(int margin) {
        return put("sloganTopMargin", margin);
    }

    public UiConfigBuilder setPrivacyTextStart(String text) {
        return put("privacyTextStart", text);
    }

    public UiConfigBuilder setPrivacyTextEnd(String text) {
        return put("privacyTextEnd", text);
    }

    public UiConfigBuilder setPrivacyCmccText(String text) {
        return put("privacyCmccText", text);
    }

    public UiConfigBuilder setPrivacyCuccText(String text) {
        return put("privacyCuccText", text);
    }

    public UiConfigBuilder setPrivacyCtccText(String text) {
        return put("privacyCtccText", text);
    }

    public UiConfigBuilder setPrivacyLeftMargin(int margin) {
        return put("privacyLeftMargin", margin);
    }

    public UiConfigBuilder setPrivacyRightMargin(int margin) {
        return put("privacyRightMargin", margin);
    }

    public UiConfigBuilder setPrivacyGravityLeft(boolean left) {
        return put("privacyGravityLeft", left);
    }

    public UiConfig build() {
        return new UiConfig(new HashMap<>(values));
    }
}
