/*
 * An engine-neutral request snapshot: three factories fill the url, headers, method and flags, and
 * the getters read them back. The two url-based factories set only a User-Agent header and the
 * url, leaving GET and every flag false; the WebResourceRequest factory copies each field.
 */
package com.evvatix.webkit;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class WebKitResourceRequest {
    private final Map<String, String> requestHeaders = new HashMap<>();
    private boolean forMainFrame, gesture, redirect;
    private String url;
    /**
     * Stays GET unless the WebResourceRequest factory overwrites it.
     */
    private String method = "GET";

    public static WebKitResourceRequest create(WebView view, String url) {
        WebKitResourceRequest request = new WebKitResourceRequest();
        // The User-Agent is read from the view's settings at call time, so it reflects any earlier
        // setUserAgentString.
        request.requestHeaders.put("User-Agent", view.getSettings().getUserAgentString());
        request.url = url;
        return request;
    }

    /**
     * For engines other than the platform WebView: the given User-Agent and url, GET, no flags.
     */
    public static WebKitResourceRequest create(String userAgent, String url) {
        WebKitResourceRequest request = new WebKitResourceRequest();
        request.requestHeaders.put("User-Agent", userAgent);
        request.url = url;
        return request;
    }

    public static WebKitResourceRequest create(WebResourceRequest request) {
        WebKitResourceRequest copy = new WebKitResourceRequest();
        // Headers are copied only when the platform returns a map; otherwise the request keeps an
        // empty one.
        if (request.getRequestHeaders() != null) {
            copy.requestHeaders.putAll(request.getRequestHeaders());
        }
        copy.forMainFrame = request.isForMainFrame();
        copy.url = request.getUrl().toString();
        copy.gesture = request.hasGesture();
        copy.redirect = request.isRedirect();
        copy.method = request.getMethod();
        return copy;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean hasGesture() {
        return this.gesture;
    }

    public boolean isRedirect() {
        return this.redirect;
    }

    public String getMethod() {
        return this.method;
    }

    public boolean isForMainFrame() {
        return this.forMainFrame;
    }

    /**
     * Returns the live HashMap, so changes made by the caller show up in later reads.
     */
    public Map<String, String> getRequestHeaders() {
        return this.requestHeaders;
    }
}
