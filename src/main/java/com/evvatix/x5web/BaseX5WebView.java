/*
 * Adapts the X5 WebView to the WebKitEvent interface. The constructor applies the settings, turns
 * on cookies and installs download, chrome and view clients. Each client forwards its event to the
 * callback, passing this view, not the view argument it received. currPage is set as each page
 * starts loading and read back through getCurrPage. onDestroy blanks, detaches and destroys the
 * view, in that order.
 */
package com.evvatix.x5web;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.webkit.Utils;
import com.evvatix.webkit.WebKitCallback;
import com.evvatix.webkit.WebKitEvent;
import com.evvatix.webkit.WebKitResourceError;
import com.evvatix.webkit.WebKitResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The Tencent X5 web core for BaseWebKit (web core 1). Page, progress, error and download events
 * go to the one WebKitCallback given at construction, as with com.evvatix.webview.BaseWebView.
 */
public class BaseX5WebView extends WebView implements WebKitEvent {

    /**
     * Assigned only after super(...) returns, so it is still null while the X5 constructor runs.
     */
    private final WebKitCallback callback;
    /**
     * Empty until the first page starts, then the URL of the latest page start.
     */
    private String currPage = "";

    public BaseX5WebView(WebKitCallback callback, Context context) {
        this(callback, context, null);
    }

    public BaseX5WebView(WebKitCallback callback, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.callback = callback;
        setFocusable(true);
        setFocusableInTouchMode(true);
        onInitSettings();
        // CookieManager is a process-wide singleton, so this applies to every X5 view in the app.
        CookieManager.getInstance().setAcceptCookie(true);
        // The download is resolved against getUrl(), the page loaded when the download starts.
        setDownloadListener((url, userAgent, desc, mimeType, size) ->
                callback.onDownload(Utils.downloads(getUrl(), url, userAgent, desc, mimeType, size)));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                callback.onProgressChanged(BaseX5WebView.this, progress);
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The callback's answer is returned to X5, which skips loading the URL when it is
                // true.
                return callback.shouldOverrideUrlLoading(BaseX5WebView.this, request(url));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The assignment runs before the callback is called, so getCurrPage already
                // returns the new URL inside onPageStarted.
                callback.onPageStarted(BaseX5WebView.this, currPage = url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onPageFinished(BaseX5WebView.this, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Turns the engine's code, description and failing URL into the shared request and
                // error types.
                callback.onReceivedError(BaseX5WebView.this, request(failingUrl),
                        WebKitResourceError.create(errorCode, description));
            }
        });
    }

    private WebKitResourceRequest request(String url) {
        // The user agent is read on every call, so a change made through setUserAgent shows up in
        // later requests.
        return WebKitResourceRequest.create(getSettings().getUserAgentString(), url);
    }

    private void onInitSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName(StandardCharsets.UTF_8.name());
        // The wide viewport honours the page's viewport meta tag; with overview mode off, pages
        // are not zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setTextZoom(100);
        // Scripts may not open new windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callback != null) {
            // Scroll offsets are passed on unchanged, with this view as the source.
            callback.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
    }

    @Override
    public void evaluateJavascript(@NonNull String script, @Nullable WebKitCallback.OnValueCallback<String, Void> callback) {
        // Adapts the X5 value callback to WebKitCallback's; with a null callback the script still
        // runs and its result is dropped.
        super.evaluateJavascript(script, value -> {
            if (callback != null) {
                callback.onCallback(value);
            }
        });
    }

    @Override
    public void setUserAgent(@NonNull String userAgent) {
        // Applies to later loads and to the requests that request() builds.
        getSettings().setUserAgentString(userAgent);
    }

    @Override
    public void addJsInterface(@NonNull String name, @NonNull Object object) {
        // The interface takes the name first, while X5's method takes the object first.
        addJavascriptInterface(object, name);
    }

    @Override
    public String getCurrPage() {
        return currPage;
    }

    /**
     * The whole X5 view (not its inner engine view) is what BaseWebKit puts into its container.
     */
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onChangeCollapseToolbar(boolean isToolbarClosed, int consumed) {
        // X5 scrolls inside its own engine view; the toolbar collapses on its own.
    }

    @Override
    public void onDestroy() {
        // Loads an empty document first, so the old page's content is gone before teardown.
        loadDataWithBaseURL(null, "", "text/html", StandardCharsets.UTF_8.name(), null);
        // Detached from its parent before destroy, because a WebView should not be destroyed while
        // it is still in a view hierarchy.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        stopLoading();
        // The view must not be used once this returns.
        destroy();
    }
}
