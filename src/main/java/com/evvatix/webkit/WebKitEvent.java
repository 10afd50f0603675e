package com.evvatix.webkit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Operations a host can run on the web view without depending on WebView. BaseWebView implements
 * it, partly through WebView's own same-named methods.
 */
public interface WebKitEvent {

    /**
     * In BaseWebView this is met by WebView's own loadUrl(String, Map) overload, as reload,
     * postUrl, getTitle and the history methods are.
     */
    void loadUrl(String url, Map<String, String> headers);

    /**
     * Loads the given data into this WebView using a 'data' scheme URL.
     * @param data        A String of data in the given encoding
     * @param mimeType    The MIME type of the data
     * @param encoding    The encoding of the data
     *
     * @see WebView#loadData(String, String, String)
     */
    void loadData(String data, String mimeType, String encoding);

    /**
     * 调用原生重新加载
     * @see WebView#reload()
     */
    void reload();

    /**
     * Loads the URL with postData using "POST" method into this WebView. If url
     * is not a network URL, it will be loaded with loadUrl instead.
     *
     * @param url         the URL of the resource to load
     * @param postData    the data will be passed to "POST" request, which must be
     *                    "application/x-www-form-urlencoded" encoded.
     *
     * @see WebView#postUrl(String, byte[])
     */
    void postUrl(String url, byte[] postData);

    /**
     * 调用网页执行js
     *
     * @param callback 调用结果的回调
     * @see WebView#evaluateJavascript(String, ValueCallback)
     */
    void evaluateJavascript(@NonNull String script, @Nullable WebKitCallback.OnValueCallback<String, Void> callback);

    /**
     * 获取当前网页标题
     * @see WebView#getTitle()
     */
    String getTitle();

    /**
     * 网页是否能后退
     *
     * @see WebView#canGoBack()
     */
    boolean canGoBack();

    /**
     * 网页后退
     *
     * @see WebView#goBack()
     */
    void goBack();

    /**
     * 网页前进
     *
     * @see WebView#goForward()
     */
    void goForward();

    /**
     * 设置WebView的UserAgent(浏览器HTTP请求头中的UA)
     * @see android.webkit.WebSettings#setUserAgentString(String)
     */
    void setUserAgent(@NonNull String userAgent);

    /**
     * @see WebView#addJavascriptInterface(Object, String)
     */
    void addJsInterface(@NonNull String name, @NonNull Object object);

    /**
     * 获取当前的URL地址
     */
    String getCurrPage();

    /**
     * 获取WebView根View对象
     */
    View getView();

    /**
     * <h2>WebView折叠ToolBar</h2>
     * <p>根据ToolBar状态和滚动距离决定嵌套滚动交给AppBar还是WebView</p>
     *
     * @param consumed 滚动距离
     */
    void onChangeCollapseToolbar(boolean isToolbarClosed, int consumed);

    /**
     * BaseWebView also resumes JavaScript timers here, which affects every WebView in the process.
     */
    void onResume();

    /**
     * BaseWebView also pauses JavaScript timers here, which affects every WebView in the process.
     */
    void onPause();

    /**
     * The view is destroyed afterwards, so no further calls should be made on it.
     */
    void onDestroy();

    /**
     * Bundle keys for WebKitCallback.onDownload, filled by Utils.downloads. sizeLong must be read
     * with getLong and the others with getString.
     */
    interface Download {
        String pageStr = "page.string";
        String uaStr = "ua.string";
        String urlStr = "url.string";
        String descStr = "desc.string";
        String mtStr = "mt.string";
        String sizeLong = "size.long";
    }
}
