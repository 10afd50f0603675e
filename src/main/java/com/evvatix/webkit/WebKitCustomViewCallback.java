/*
 * Holds the platform CustomViewCallback as a plain Object so hosts never see the android.webkit
 * type, and onCustomViewHidden reaches it by reflection through Utils.callMethod.
 */
package com.evvatix.webkit;

import android.webkit.WebChromeClient;

public class WebKitCustomViewCallback {
    private Object callback;

    public static WebKitCustomViewCallback create(WebChromeClient.CustomViewCallback callback) {
        WebKitCustomViewCallback object = new WebKitCustomViewCallback();
        object.callback = callback;
        return object;
    }

    /**
     * Invoked when the host application dismisses a custom View.
     */
    public void onCustomViewHidden() {
        Utils.callMethod(callback, "onCustomViewHidden");
    }
}
