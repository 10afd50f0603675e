package com.evvatix.webkit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Engine-neutral mirror of the WebChromeClient and WebViewClient callbacks. Engine objects arrive
 * wrapped in com.evvatix.webkit types, so implementations never touch android.webkit result or
 * callback classes. The view argument is the engine's own view. The JS dialog methods follow the
 * WebChromeClient contract: returning true means the host takes over the dialog and must later
 * call confirm or cancel on the result, while returning false leaves the engine's default
 * handling. When onShowFileChooser returns true, the host must deliver a value through
 * filePathsCall, passing null to cancel; returning false means it will not be used.
 * shouldOverrideUrlLoading returning true stops this view from loading the URL itself. Every
 * method is abstract, so implementations must provide all of them even when only a few matter.
 * Calls come from the engine's callback paths, so long work should not run inside them.
 */
public interface WebKitCallback {

    /**
     * 滚动变化监听
     *
     * @see WebView#onScrollChanged(int, int, int, int)
     */
    void onScrollChanged(@NonNull View view, int l, int t, int oldl, int oldt);

    /**
     * 下载资源回调
     *
     * @param bundle 下载相关信息，key有:
     *               <p><b>{@link Bundle#getString(String)} ({@link WebKitEvent.Download#pageStr}: </b>webview的当前url</p>
     *               <p><b>{@link Bundle#getString(String)} ({@link WebKitEvent.Download#urlStr}: </b>资源url，WebView:url</p>
     *               <p><b>{@link Bundle#getString(String)} ({@link WebKitEvent.Download#uaStr}: </b>WebView:userAgent</p>
     *               <p><b>{@link Bundle#getString(String)} ({@link WebKitEvent.Download#descStr}: </b>WebView:contentDisposition</p>
     *               <p><b>{@link Bundle#getString(String)} ({@link WebKitEvent.Download#mtStr}: </b>WebView:mimeType</p>
     *               <p><b>{@link Bundle#getLong(String)} ({@link WebKitEvent.Download#sizeLong}: </b>WebView:contentLength</p>
     */
    void onDownload(Bundle bundle);

    /**
     * @param view     The WebView that initiated the callback.
     * @param progress The current loading progress (between 0 and 100).
     * @see WebChromeClient#onProgressChanged(WebView, int)
     */
    void onProgressChanged(View view, int progress);

    /**
     * @param origin   The origin of the resource.
     * @param callback A callback to be invoked via the Callback interface.
     * @see WebChromeClient#onGeolocationPermissionsShowPrompt(String, GeolocationPermissions.Callback)
     */
    void onGeolocationPermissionsShowPrompt(String origin, @NonNull WebKitGeolocationCallback callback);

    /**
     * @see WebChromeClient#onGeolocationPermissionsHidePrompt()
     */
    void onGeolocationPermissionsHidePrompt();

    /**
     * @param view    The WebView that initiated the callback.
     * @param url     The url of the page requesting the dialog.
     * @param message Message to be displayed in the window.
     * @param result  A JsResult to confirm that the user hit enter.
     * @see WebChromeClient#onJsAlert(WebView, String, String, JsResult)
     */
    boolean onJsAlert(View view, String url, String message, @NonNull WebKitJsResult result);

    /**
     * @param view    The WebView that initiated the callback.
     * @param url     The url of the page requesting the dialog.
     * @param message Message to be displayed in the window.
     * @param result  A JsResult to confirm that the user hit enter.
     * @see WebChromeClient#onJsConfirm(WebView, String, String, JsResult)
     */
    boolean onJsConfirm(View view, String url, String message, @NonNull WebKitJsResult result);

    /**
     * @param view    The WebView that initiated the callback.
     * @param url     The url of the page requesting the dialog.
     * @param message Message to be displayed in the window.
     * @param result  A JsResult to confirm that the user hit enter.
     * @see WebChromeClient#onJsBeforeUnload(WebView, String, String, JsResult)
     */
    boolean onJsBeforeUnload(View view, String url, String message, @NonNull WebKitJsResult result);

    /**
     * @param view         The WebView that initiated the callback.
     * @param url          The url of the page requesting the dialog.
     * @param message      Message to be displayed in the window.
     * @param defaultValue The default value displayed in the prompt dialog.
     * @param result       A JsPromptResult to confirm that the user hit enter.
     * @see WebChromeClient#onJsPrompt(WebView, String, String, String, JsPromptResult)
     */
    boolean onJsPrompt(
            View view, String url, String message, String defaultValue, @NonNull WebKitJsPromptResult result);

    /**
     * @param view          The WebView that initiated the callback.
     * @param filePathsCall File path callback
     * @param param         The parameters for opening file chooser.
     * @return true if filePathsCall will be used.
     * @see WebChromeClient#onShowFileChooser(WebView, ValueCallback, WebChromeClient.FileChooserParams)
     */
    boolean onShowFileChooser(
            View view, @NonNull OnValueListener<Uri[]> filePathsCall, @NonNull WebKitFileChooserParams param);

    /**
     * Notify the host application that the current page would like to show a custom View.
     *
     * @param view     is the View object to be shown.
     * @param callback is the callback to be invoked if and when the view is dismissed.
     * @see WebChromeClient#onShowCustomView(View, WebChromeClient.CustomViewCallback)
     */
    void onShowCustomView(View view, @NonNull WebKitCustomViewCallback callback);

    /**
     * see onShowCustomView
     *
     * @see WebChromeClient#onHideCustomView()
     */
    void onHideCustomView();

    /**
     * Give the host application a chance to take over the control when a new url is to be loaded.
     *
     * @param view    Base View url
     * @param request Object containing the details of the request.
     * @return true if the host application wants to leave the current WebView and handle
     * loading the URL yourself, false if the current WebView should
     * continue loading the given url
     * @see WebViewClient#shouldOverrideUrlLoading(WebView, WebResourceRequest)
     */
    boolean shouldOverrideUrlLoading(
            @NonNull View view, @NonNull WebKitResourceRequest request);

    /**
     * Notify the host application that a page has started loading.
     *
     * @param view    The webView
     * @param url     The element of the url
     * @param favicon The favicon url
     * @see WebViewClient#onPageStarted(WebView, String, Bitmap)
     */
    void onPageStarted(@NonNull View view, String url, @Nullable Bitmap favicon);

    /**
     * Notify the host application that a page has finished loading.
     *
     * @param view The webView
     * @param url  The element of the url
     * @see WebViewClient#onPageFinished(WebView, String)
     */
    void onPageFinished(@NonNull View view, String url);

    /**
     * Notify the host application that an HTTP error has been received from the
     * server while loading a resource.
     *
     * @param view     The webView
     * @param request  The element of the request
     * @param errorRes The element of the error
     * @see WebViewClient#onReceivedError(WebView, WebResourceRequest, WebResourceError)
     */
    void onReceivedError(View view, @NonNull WebKitResourceRequest request, @NonNull WebKitResourceError errorRes);

    /**
     * Notify the host application of a resource request and allow the
     * application to return the data.
     *
     * @param view    The webView
     * @param request The element of the request
     * @see WebViewClient#shouldInterceptRequest(WebView, WebResourceRequest)
     */
    @Nullable
    WebResourceResponse shouldInterceptRequest(View view, @NonNull WebKitResourceRequest request);

    /**
     * Single-value sink. The file chooser passes ValueCallback.onReceiveValue through it, so
     * onValue hands the value straight to the engine.
     */
    interface OnValueListener<D> {
        void onValue(D value);
    }

    /**
     * Value-to-result callback. evaluateJavascript uses it with a Void result, and the returned
     * value is never read there.
     */
    interface OnValueCallback<D, R> {
        R onCallback(D value);
    }
}
