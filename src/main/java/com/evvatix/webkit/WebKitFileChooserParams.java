/*
 * Copies each value out of the platform FileChooserParams once, at create time, and serves them
 * back through getters, so later reads never touch the platform object.
 */
package com.evvatix.webkit;

import android.content.Intent;
import android.webkit.WebChromeClient;

public class WebKitFileChooserParams {
    private String filenameHint, title;
    private int mode;
    private Intent intent;
    private String[] acceptTypes;
    private boolean captureEnabled;

    public static WebKitFileChooserParams create(WebChromeClient.FileChooserParams param) {
        WebKitFileChooserParams params = new WebKitFileChooserParams();
        params.captureEnabled = param.isCaptureEnabled();
        // String.valueOf turns a null title into the text "null".
        params.title = String.valueOf(param.getTitle());
        params.filenameHint = param.getFilenameHint();
        params.acceptTypes = param.getAcceptTypes();
        // The Intent is built here once, and createIntent returns that same instance on each call.
        params.intent = param.createIntent();
        params.mode = param.getMode();
        return params;
    }

    public int getMode() {
        return this.mode;
    }

    public Intent createIntent() {
        return this.intent;
    }

    public String[] getAcceptTypes() {
        return this.acceptTypes;
    }

    public String getFilenameHint() {
        return this.filenameHint;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isCaptureEnabled() {
        return this.captureEnabled;
    }
}
