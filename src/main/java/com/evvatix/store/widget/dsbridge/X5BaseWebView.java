package com.evvatix.store.widget.dsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.nio.charset.StandardCharsets;

/**
 * X5 web view with the store's settings (JavaScript, DOM storage, UTF-8, no zoom); links open
 * inside the view. Used for the rich text of rules and details and as the base of DWebView.
 */
public class X5BaseWebView extends WebView {

    public X5BaseWebView(Context context) {
        this(context, null);
    }

    public X5BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setDefaultTextEncodingName(StandardCharsets.UTF_8.name());
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setTextZoom(100);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setWebViewClient(new WebViewClient());
    }
}
