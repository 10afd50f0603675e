/*
 * Holds a platform JsResult as a protected Object, which the prompt subclass shares, and forwards
 * cancel and confirm to it by reflection.
 */
package com.evvatix.webkit;

import android.webkit.JsResult;

public class WebKitJsResult {
    protected Object jsResult;

    public static WebKitJsResult create(JsResult jsResult) {
        WebKitJsResult object = new WebKitJsResult();
        object.jsResult = jsResult;
        return object;
    }

    public void cancel() {
        Utils.callMethod(jsResult, "cancel");
    }

    public void confirm() {
        Utils.callMethod(jsResult, "confirm");
    }
}
