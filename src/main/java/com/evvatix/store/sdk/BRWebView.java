/*
 * Extends WebView so that it configures itself on creation, keeps the last started network URL,
 * sends non-web links to system apps or the clipboard, and shows an inline error page when the
 * current page fails. Construction runs initDataDirectory before the platform constructor, then
 * sets up the container and the settings. The nested WebViewClient resets the pending webError and
 * records currentUrl when a page starts. It also records a WebError only when the failing URL
 * equals currentUrl. The nested WebChromeClient renders that error once progress reaches 80. The
 * one-shot isGoBacking flag lets the next URL-override check pass through untouched.
 */
package com.evvatix.store.sdk;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 普通的WebView的扩展
 */
public class BRWebView extends WebView {
    private final static String htmlFormat = "javascript: document.getElementsByTagName('html')[0].innerHTML=\"%s\";";
    /**
     * Template for the failure page. onReceivedError swaps its hint paragraph text for
     * "message(code)" before loading it.
     */
    private final static String errorHtml = "<html lang=\"zn-CN\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"><style>html,body {width: 100%;height: 100%;margin: 0;padding: 0;background-color: #FFFFFF;}.content {top: 50%;width: 100%;margin: -146px auto;position: relative;}.title {margin:30px auto 0;text-align: center;color: #888888;font-size: 1em;background-image: -webkit-linear-gradient(bottom,#00AEFB,#58CCFF);-webkit-background-clip: text;-webkit-text-fill-color: transparent;}.error {margin: 16px auto 0;text-align: center;color: #CCCCCC;width: 80%;font-size: 0.8em;line-height: 24px;}.button {border: 1px solid #EEE;background: #EEE;padding: 6px 8px 6px 8px;border-radius: 5px;font-size: 0.8em;text-decoration: none;color: #03A9F4;}.button:active {border: 1px solid #03A9F4;background: #03A9F4;color: #FFF;}.button a {-webkit-tap-highlight-color: rgba(255, 255, 255, 0);-webkit-user-select: none;-moz-user-focus: none;-moz-user-select: none;}</style></head><body><div class=\"content\"><p class=\"title\">内容加载失败</p><p class=\"error\">请检查网络后重试~</p><p style=\"text-align:center;margin:24px auto 0;\"><a class=\"button\" href=\"javascript: android.reload();\">重新加载</a></p></div></body></html>";

    /**
     * Last network URL reported by onPageStarted. getUrl returns it, and the error callbacks
     * compare against it so that failures of other resources are ignored; null until the first
     * network page starts.
     */
    String currentUrl = null;
    private String userAgent = null;
    /**
     * Pending failure of the current page. The client callbacks set it, and onProgressChanged
     * consumes it; null means nothing to show.
     */
    private WebError webError = null;

    /**
     * One-shot flag: while true, the next shouldOverrideUrlLoading clears it and returns false
     * without routing the URL.
     */
    private boolean isGoBacking = false;

    public BRWebView() {
        // Uses whatever activity ActivityUtils reports as topmost as the context.
        this(ActivityUtils.getTopActivity());
    }

    public BRWebView(Context context) {
        this(context, null);
    }

    public BRWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BRWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        // initDataDirectory is evaluated as the super argument, so it runs before this WebView
        // exists. The platform only accepts a data-directory suffix before the first WebView of
        // the process is created.
        super(initDataDirectory(context), attrs, defStyleAttr);
        onInitView(context, attrs);
    }

    /**
     * From Android P, WebView data directories cannot be shared across processes. A process whose
     * name differs from the package name gets its own suffix equal to that name. The
     * IllegalStateException the platform throws once a WebView already exists is swallowed, which
     * keeps the current directory. The context is returned unchanged.
     */
    private static Context initDataDirectory(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = BRUtils.getProcessName(context);
            if (!TextUtils.equals(processName, context.getPackageName())) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (IllegalStateException ignored) {
                }
            }
        }
        return context;
    }

    /**
     * Sets focus first, then the container, then the settings; subclasses can override any of
     * these steps.
     */
    protected void onInitView(Context context, AttributeSet attrs) {
        setFocusableInTouchMode(true);
        setFocusable(true);

        initWebContainer();
        initWebSettings();
    }

    protected void initWebContainer() {
        setBackgroundColor(Color.WHITE);
        // Remote debugging follows the app's debug flag; the cast requires the application to be a
        // StoreApp.
        setWebContentsDebuggingEnabled(((StoreApp) Utils.getApp()).isDebug());
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are enabled per view, unlike the process-wide setAcceptCookie above.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        // Both clients are the nested classes below, which write this view's fields through the
        // BRWebView casts.
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new WebViewClient());
        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }

    protected void initWebSettings() {
        WebSettings settings = super.getSettings();
        // getDir creates the private directory if needed; it serves as the geolocation database
        // path.
        File dir = getContext().getDir("brWebView", Context.MODE_PRIVATE);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultFontSize(16);
        settings.setDatabaseEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName(StandardCharsets.UTF_8.name());
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir.getAbsolutePath());
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLoadWithOverviewMode(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setLoadsImagesAutomatically(true);
        settings.setMinimumFontSize(12);
        settings.setNeedInitialFocus(false);
        settings.setSupportMultipleWindows(false);
        settings.setSupportZoom(false);
        settings.setTextZoom(100);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // File URLs may not read other file URLs or other origins, even though file access is
        // allowed above.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSavePassword(true);
        // Captures the platform default so that getUserAgent returns a value before setUserAgent
        // is ever called.
        userAgent = settings.getUserAgentString();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        // Blanks the content, detaches from the parent when BRUtils.isNotEmpty accepts it, drops
        // children and stops loading; destroy comes last because the view cannot be used
        // afterwards.
        loadDataWithBaseURL(null, "", "text/html", StandardCharsets.UTF_8.name(), null);
        if (BRUtils.isNotEmpty(getParent())) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        stopLoading();
        super.destroy();
    }

    /**
     * 当前访问的URL
     */
    @Override
    public String getUrl() {
        // Returns the tracked network URL, not WebView's own. Loading about:blank or the error
        // page therefore leaves it unchanged.
        return currentUrl;
    }

    public void setUserAgent(String userAgent) {
        WebSettings settings = getSettings();
        // Keeps the field in step with the settings so that getUserAgent reflects the override.
        this.userAgent = userAgent;
        settings.setUserAgentString(userAgent);
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * 内容加载失败
     */
    private void onReceivedError() {
        // Only called from onProgressChanged after webError was checked, so webError is non-null
        // here.
        LogUtils.d("%s", currentUrl);

        loadUrl("about:blank");
        // For example, code 404 with message "Not Found" gives "Not Found(404)".
        String errorText = String.format(Locale.getDefault(), "%s(%d)", webError.msg, webError.code);
        loadDataWithBaseURL(null, errorHtml.replace("请检查网络后重试~", errorText), "text/html", "UTF-8", null);
        // Cleared directly because the loads above start asynchronously. Without this, every later
        // progress callback at 80 or more would render the page again.
        webError = null;
        invalidate();
    }

    /**
     * Set before navigating back so that the next URL-override check lets the history URL load
     * unchanged.
     */
    public void setGoBacking(boolean isGoBacking) {
        this.isGoBacking = isGoBacking;
    }

    public static class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtils.d("%s", request.getUrl().toString());
            if (view instanceof BRWebView) {
                BRWebView webView = (BRWebView) view;
                if (webView.isGoBacking) {
                    webView.isGoBacking = false;
                    return false;
                }
            }
            // http and https URLs get default handling. Every other scheme is routed to an app and
            // reported as handled, so WebView never loads it itself, even if launching fails.
            if (URLUtil.isNetworkUrl(request.getUrl().toString())) {
                return super.shouldOverrideUrlLoading(view, request);
            } else {
                isInterceptRequest(view, request.getUrl().toString());
                return true;
            }
        }

        @Override
        @SuppressWarnings("all")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.d("%s", url);
            if (view instanceof BRWebView) {
                BRWebView webView = (BRWebView) view;
                if (webView.isGoBacking) {
                    webView.isGoBacking = false;
                    return false;
                }
            }
            if (URLUtil.isNetworkUrl(url)) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                isInterceptRequest(view, url);
                return true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes a page with a certificate error stop loading rather than proceed.
            handler.cancel();
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            view.copyBackForwardList();
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // Continues the connection without presenting a client certificate.
            request.ignore();
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // Declines HTTP authentication, so no credentials are sent.
            handler.cancel();
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Shows a toast, then returns the default result of the base class.
            ToastUtils.showShort(view.getContext().getString(R.string.jm_webview_error));
            return super.onRenderProcessGone(view, detail);
        }

        @Override
        public void onPageStarted(WebView view, String currentUrl, Bitmap favicon) {
            // Clearing webError at every page start keeps an error from the previous page from
            // appearing on the new one. Only network URLs update currentUrl, so about:blank and
            // data loads keep the tracked URL.
            if (view instanceof BRWebView) {
                BRWebView webView = (BRWebView) view;
                webView.webError = null;
                if (URLUtil.isNetworkUrl(currentUrl)) {
                    webView.currentUrl = currentUrl;
                }
            }
        }

        private boolean isInterceptRequest(WebView view, String url) {
            if (URLUtil.isNetworkUrl(url)) {
                return false;
            } else if (BRUtils.fmtNull(url).startsWith("phone://")) {
                Intent intentDial = new Intent(Intent.ACTION_DIAL);
                intentDial.setData(Uri.parse("tel:" + url.substring(8)));
                try {
                    view.getContext().startActivity(intentDial);
                } catch (ActivityNotFoundException e) {
                    LogUtils.e(e, "Failed to launch: %s", url);
                }
            } else if (BRUtils.fmtNull(url).startsWith("email://")) {
                Intent intentEmail = new Intent(Intent.ACTION_SENDTO);
                intentEmail.setData(Uri.parse("mailto:" + url.substring(8)));
                try {
                    view.getContext().startActivity(intentEmail);
                } catch (ActivityNotFoundException e) {
                    LogUtils.e(e, "Failed to launch: %s", url);
                }
            } else if (BRUtils.fmtNull(url).startsWith("local://")
                    || BRUtils.fmtNull(url).startsWith("share://")) {
                //拦截
            } else if (BRUtils.fmtNull(url).startsWith("copy://")) {
                // The text after the prefix is copied exactly as it appears in the URL.
                ClipData clipData = ClipData.newPlainText("text", url.substring(7));
                ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(clipData);
                ToastUtils.showShort(view.getContext().getString(R.string.copy_content_success));
            } else {
                try {
                    LogUtils.d("Query: %s", url);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK allows the launch even when the view's context is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    view.getContext().startActivity(intent);
                    LogUtils.d("Launch: %s", url);
                } catch (Throwable e) {
                    LogUtils.e(e, "Failed to launch: %s", url);
                    return false;
                }
            }
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Logs network requests only; returning null always lets WebView fetch every resource
            // itself.
            boolean isOverride = !URLUtil.isNetworkUrl(request.getUrl().toString());
            if (!isOverride) {
                LogUtils.d("%s", request.getUrl().toString());
            }
            return null;
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            String url = request.getUrl().toString();
            if (view instanceof BRWebView) {
                BRWebView webView = (BRWebView) view;
                // Only a failure of the tracked main URL is recorded, with the status code and
                // reason phrase.
                if (TextUtils.equals(url, webView.currentUrl)) {
                    LogUtils.d("%s", request.getUrl().toString());
                    webView.webError = new WebError(errorResponse.getStatusCode(), errorResponse.getReasonPhrase(), url);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            LogUtils.d("%s", request.getUrl().toString());
            String url = request.getUrl().toString();
            // String.valueOf turns the CharSequence description into a String, giving "null" if it
            // is null.
            onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()), url, request, error);
        }

        private void onReceivedError(WebView view, int errorCode, String description, String failingUrl, WebResourceRequest request, WebResourceError error) {
            if (view instanceof BRWebView) {
                BRWebView webView = (BRWebView) view;
                // Failures of resources other than the tracked page are ignored.
                if (TextUtils.equals(failingUrl, webView.currentUrl)) {
                    webView.webError = new WebError(errorCode, description, failingUrl);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @SuppressWarnings("all")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return null;
        }
    }

    public static class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onRequestFocus(WebView view) {
            // Focus is requested later from the view's message queue rather than during the
            // callback.
            view.post(new BRUtils.Worker() {
                @Override
                protected void onRunning() {
                    view.requestFocus();
                }
            });
        }

        /**
         * 进度判断
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // A pending error is rendered once progress reaches 80 or more. Since rendering clears
            // webError, later callbacks do nothing until a new error is recorded.
            if (newProgress >= 80) {
                if (view instanceof BRWebView) {
                    BRWebView webView = (BRWebView) view;
                    if (BRUtils.isNotEmpty(webView.webError)) {
                        webView.onReceivedError();
                    }
                }
            }
        }
    }

    /**
     * Holds a failure of the current page; code and msg form the text shown on the error page.
     */
    private static class WebError {
        private final int code;
        private final String msg;
        private final String url;

        public WebError(int code, String msg, String url) {
            this.code = code;
            this.msg = msg;
            this.url = url;
        }
    }
}
