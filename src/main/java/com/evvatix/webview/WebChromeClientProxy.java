/*
 * Each WebChromeClient override hands its arguments to the WebKitCallback given at construction,
 * replacing the platform result, permission, custom-view and file-chooser objects with
 * com.evvatix.webkit wrappers created per call. The host finishes a dialog or prompt by calling
 * confirm or cancel on the wrapper, which reaches the platform object by reflection.
 */
package com.evvatix.webview;

import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evvatix.webkit.WebKitCallback;
import com.evvatix.webkit.WebKitCustomViewCallback;
import com.evvatix.webkit.WebKitFileChooserParams;
import com.evvatix.webkit.WebKitGeolocationCallback;
import com.evvatix.webkit.WebKitJsPromptResult;
import com.evvatix.webkit.WebKitJsResult;

/**
 * Adapts WebChromeClient onto WebKitCallback, wrapping engine objects in com.evvatix.webkit types.
 * Return values pass through unchanged.
 */
public class WebChromeClientProxy extends WebChromeClient {
    /**
     * Set once, and a null callback would fail at the first forwarded event.
     */
    private final WebKitCallback callback;

    public WebChromeClientProxy(WebKitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        callback.onProgressChanged(view, newProgress);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The parameter shadows the field, so this.callback names the host.
        this.callback.onGeolocationPermissionsShowPrompt(origin, WebKitGeolocationCallback.create(callback));
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        callback.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // A new wrapper is made for each dialog, so the host can keep it until the user answers.
        return callback.onJsAlert(view, url, message, WebKitJsResult.create(result));
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return callback.onJsConfirm(view, url, message, WebKitJsResult.create(result));
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return callback.onJsPrompt(view, url, message, defaultValue, WebKitJsPromptResult.create(result));
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return callback.onJsBeforeUnload(view, url, message, WebKitJsResult.create(result));
    }

    @Override
    public boolean onShowFileChooser(
            WebView view,
            ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        // The method reference passes the chosen Uris, or null, straight to the platform
        // ValueCallback. The params snapshot, including its Intent, is built before the host is
        // asked.
        return callback.onShowFileChooser(view, filePathCallback::onReceiveValue, WebKitFileChooserParams.create(fileChooserParams));
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        this.callback.onShowCustomView(view, WebKitCustomViewCallback.create(callback));
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // The requested orientation is dropped, so hosts receive one onShowCustomView for both
        // platform overloads.
        this.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        callback.onHideCustomView();
    }
}
