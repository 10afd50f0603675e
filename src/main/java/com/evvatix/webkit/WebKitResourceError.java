/*
 * An engine-neutral error value holding a code and a description, built either from a platform
 * WebResourceError or directly from plain values.
 */
package com.evvatix.webkit;

import android.webkit.WebResourceError;

public class WebKitResourceError {
    private int code;
    private String msg;

    public static WebKitResourceError create(WebResourceError resError) {
        // A null description becomes the text "null" through String.valueOf.
        return create(resError.getErrorCode(), String.valueOf(resError.getDescription()));
    }

    public static WebKitResourceError create(int code, String msg) {
        WebKitResourceError error = new WebKitResourceError();
        error.code = code;
        error.msg = msg;
        return error;
    }

    public int getErrorCode() {
        return this.code;
    }

    public String getDescription() {
        return this.msg;
    }
}
