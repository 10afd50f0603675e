/*
 * Plain stand-in for the one-click log-in SDK's UiConfigHztBuilder (a sign-in service, not
 * rebuilt), written from this app's callers: collects the landscape authorisation page settings.
 */
package com.out.proxy.yjyz.entity;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class UiConfigHztBuilder {
    private final Map<String, Object> values = new HashMap<>();

    private UiConfigHztBuilder put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public UiConfigHztBuilder setNavHidden(boolean hidden) {
        return put("navHidden", hidden);
    }

    public UiConfigHztBuilder setNavReturnImgDrawable(Drawable drawable) {
        return put("navReturnImgDrawable", drawable);
    }

    public UiConfigHztBuilder setLogoImgDrawable(Drawable drawable) {
        return put("logoImgDrawable", drawable);
    }

    public UiConfigHztBuilder setLogoWidth(int width) {
        return put("logoWidth", width);
    }

    public UiConfigHztBuilder setLogoHeight(int height) {
        return put("logoHeight", height);
    }

    public UiConfigHztBuilder setLogoTopMargin(int margin) {
        return put("logoTopMargin", margin);
    }

    public UiConfigHztBuilder setPhoneTopMargin(int margin) {
        return put("phoneTopMargin", margin);
    }

    public UiConfigHztBuilder setSwitchAccHidden(boolean hidden) {
        return put("switchAccHidden", hidden);
    }

    public UiConfigHztBuilder setLoginBtnImgDrawable(Drawable drawable) {
        return put("loginBtnImgDrawable", drawable);
    }

    public UiConfigHztBuilder setLoginBtnTopMargin(int margin) {
        return put("loginBtnTopMargin", margin);
    }

    public UiConfigHztBuilder setLoginBtnWidth(int width) {
        return put("loginBtnWidth", width);
    }

    public UiConfigHztBuilder setCheckboxHidden(boolean hidden) {
        return put("checkboxHidden", hidden);
    }

    public UiConfigHztBuilder setCheckboxDefaultState(boolean checked) {
        return put("checkboxDefaultState", checked);
    }

    public UiConfigHztBuilder setSloganTopMargin(int margin) {
        return put("sloganTopMargin", margin);
    }

    public UiConfigHztBuilder setPrivacyTextStart(String text) {
        return put("privacyTextStart", text);
    }

    public UiConfigHztBuilder setPrivacyTextEnd(String text) {
        return put("privacyTextEnd", text);
    }

    public UiConfigHztBuilder setPrivacyCmccText(String text) {
        return put("privacyCmccText", text);
    }

    public UiConfigHztBuilder setPrivacyCuccText(String text) {
        return put("privacyCuccText", text);
    }

    public UiConfigHztBuilder setPrivacyCtccText(String text) {
        return put("privacyCtccText", text);
    }

    public UiConfigHztBuilder setPrivacyBottomMargin(int margin) {
        return put("privacyBottomMargin", margin);
    }

    public UiConfigHztBuilder setPrivacyGravityLeft(boolean left) {
        return put("privacyGravityLeft", left);
    }

    public UiConfigHzt build() {
        return new UiConfigHzt(new HashMap<>(values));
    }
}
