/*
 * A platform WebView that reports to a WebKitCallback and works with a collapsing toolbar through
 * nested scrolling. Construction runs initDataDirectory before the WebView exists, then onInitView
 * sets up the scroll helper, the settings, the download listener and the two client proxies. Touch
 * handlers send vertical moves to the nested-scrolling parent through childHelper.
 * onChangeCollapseToolbar, called from outside, sets isToolbarClosed and scrollingMode, which
 * decide whether move deltas reach the parent and whether the WebView scrolls itself. currPage is
 * updated on each page start and read by getCurrPage.
 */
package com.evvatix.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.webkit.Utils;
import com.evvatix.webkit.WebKitCallback;
import com.evvatix.webkit.WebKitEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class BaseWebView extends WebView implements WebKitEvent, NestedScrollingChild {
    /**
     * onChangeCollapseToolbar chooses among these modes, and onTouchEvent treats only
     * SCROLLING_WEBVIEW_MODE specially, holding the move delta back from the parent.
     */
    private final static short SCROLLING_NOTHING_MODE = 0x000;
    private final static short SCROLLING_APPBAR_MODE = 0x001;
    private final static short SCROLLING_WEBVIEW_MODE = 0x002;

    private WebKitCallback callback;
    private String currPage = "";
    private String userAgent = "";
    private NestedScrollingChildHelper childHelper;
    /**
     * These out-arrays are reused on every move event, one for the parent's pre-scroll consumption
     * and one for the view's shift in the window; index 1 is the vertical axis.
     */
    private int[] scrollOffset = new int[2];
    private int[] scrollConsumed = new int[2];
    private int lastY, touchSlop;
    private boolean isBeingDragged;
    /**
     * Starts true so move events reach the WebView until onChangeCollapseToolbar reports an open
     * toolbar.
     */
    private boolean isToolbarClosed = true;
    private int scrollingMode = SCROLLING_NOTHING_MODE;

    public BaseWebView(WebKitCallback callback, Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        // initDataDirectory runs as the super argument, so the data directory suffix is set before
        // this WebView is constructed.
        super(initDataDirectory(context), attrs, defStyleAttr, defStyleRes);
        onInitView(callback, context, attrs);
    }

    public BaseWebView(WebKitCallback callback, Context context, AttributeSet attrs, int defStyleAttr,
            boolean privateBrowsing) {
        super(initDataDirectory(context), attrs, defStyleAttr, privateBrowsing);
        onInitView(callback, context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        switch (action) {
            // Only this path sets isBeingDragged to true, and onTouchEvent dispatches nested
            // scroll only while it is set.
            case MotionEvent.ACTION_DOWN: {
                lastY = (int) event.getY();
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                isBeingDragged = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int y = (int) event.getY();
                final int yDiff = Math.abs(y - lastY);
                // lastY follows the finger only past the touch slop; with a slop of 8, a 5px
                // jitter leaves it unchanged.
                if (yDiff > touchSlop) {
                    lastY = y;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                stopNestedScroll();
                break;
            }
        }
        // Interception itself is left to WebView, and this override only tracks gesture state.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                this.lastY = (int) event.getY();
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int y = (int) event.getY();
                // Positive when the finger moves up: a lastY of 500 and a y of 480 give a deltaY
                // of 20.
                int deltaY = this.lastY - y;

                // The parent consumes first; if it takes 12 of those 20, then 8 remain for the
                // nested scroll below.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                }

                if (isBeingDragged) {
                    // Subtracting the view's window shift keeps lastY relative to content that the
                    // parent has just moved.
                    this.lastY = y - scrollOffset[1];
                    // In SCROLLING_WEBVIEW_MODE the parent is offered nothing, so the remaining
                    // delta stays with the WebView.
                    final int dy = scrollingMode == SCROLLING_WEBVIEW_MODE ? 0 : deltaY;
                    if (dispatchNestedScroll(0, 0, 0, dy, scrollOffset)) {
                        this.lastY -= scrollOffset[1];
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                isBeingDragged = false;
                stopNestedScroll();
                break;
            }
            case MotionEvent.ACTION_UP: {
                isBeingDragged = false;
                stopNestedScroll();
                break;
            }
        }
        if (action == MotionEvent.ACTION_MOVE) {
            //ToolBar展开时，移动事件不交给WebView处理
            return this.isToolbarClosed ? super.onTouchEvent(event) : true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * <h2>WebView折叠ToolBar</h2>
     * <p>根据ToolBar状态、WebView是否在顶部及滚动距离决定滚动模式</p>
     */
    @Override
    public void onChangeCollapseToolbar(boolean isToolbarClosed, int consumed) {
        this.isToolbarClosed = isToolbarClosed;
        final boolean headDown = this.getScrollY() == 0;
        final boolean deltaUp = consumed > 0;
        // At the top, an open toolbar or a non-positive consumed gives APPBAR. With the toolbar
        // closed, being at the top with a positive consumed, or below the top with a non-positive
        // consumed, gives WEBVIEW. Every other case gives NOTHING; for example, a scrollY of 300,
        // a closed toolbar and a consumed of 10 give NOTHING.
        if (headDown && (!isToolbarClosed || !deltaUp)) {
            scrollingMode = SCROLLING_APPBAR_MODE;
        } else if (isToolbarClosed && (deltaUp && headDown || !deltaUp && !headDown)) {
            scrollingMode = SCROLLING_WEBVIEW_MODE;
        } else {
            scrollingMode = SCROLLING_NOTHING_MODE;
        }
    }

    /**************************************** Nested Scroll ****************************************/

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(
            int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    /**
     * The short constructors chain down with null attrs, a zero defStyleAttr and a zero
     * defStyleRes to the four-int constructor.
     */
    public BaseWebView(WebKitCallback callback, Context context) {
        this(callback, context, null);
    }

    public BaseWebView(WebKitCallback callback, Context context, AttributeSet attrs) {
        this(callback, context, attrs, 0);
    }

    public BaseWebView(WebKitCallback callback, Context context, AttributeSet attrs, int defStyleAttr) {
        this(callback, context, attrs, defStyleAttr, 0);
    }

    private void onInitView(WebKitCallback callback, Context context, AttributeSet attrs) {
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // childHelper must exist before setNestedScrollingEnabled, because it and every other
        // nested-scrolling method delegate to it.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        this.callback = callback;
        setFocusable(true);
        setFocusableInTouchMode(true);
        onInitSettings();
        onInitWebView();
        // Downloads go to onDownloadRequest, which packs them into a Bundle for
        // callback.onDownload.
        setDownloadListener(this::onDownloadRequest);
        setWebChromeClient(new WebChromeClientProxy(callback));
        setWebViewClient(new WebViewClientProxy(callback) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // currPage is assigned inside the argument, so it holds the new URL before the
                // proxy forwards onPageStarted to the host.
                super.onPageStarted(view, currPage = url, favicon);
            }
        });
    }

    private void onInitWebView() {
        // This static switch applies to every WebView in the app, not just this one.
        setWebContentsDebuggingEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
    }

    private static Context initDataDirectory(Context context) {
        //非主进程时为WebView数据目录设置后缀，须在进程的首个WebView创建之前
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The main process normally carries the package name, so only other processes get
            // their own suffix.
            String processName = ProcessUtils.getCurrentProcessName();
            if (!StringUtils.equals(processName, context.getPackageName())) {
                try {
                    // setDataDirectorySuffix throws IllegalStateException once a WebView already
                    // exists in the process, so later constructions fall into the ignored catch.
                    WebView.setDataDirectorySuffix(processName);
                } catch (IllegalStateException ignored) {
                }
            }
        }
        // Returns the context unchanged so the call fits inside super(...).
        return context;
    }

    private void onInitSettings() {
        WebSettings settings = super.getSettings();
        // getDir creates the private directory if needed, and that directory backs the geolocation
        // database path below.
        final File tempDir = getContext().getDir("webView", Context.MODE_PRIVATE);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setBuiltInZoomControls(false);
        // Cached content is used whenever it is present, even if stale, before falling back to the
        // network.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDefaultFontSize(16);
        settings.setDatabaseEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName(StandardCharsets.UTF_8.name());
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(tempDir.getAbsolutePath());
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
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSavePassword(true);
        // Records the default user agent after the settings are applied; setUserAgent overwrites
        // it later.
        this.userAgent = settings.getUserAgentString();
    }

    protected void onDownloadRequest(String url, String userAgent, String desc, String mimeType, long size) {
        // The page key gets getUrl() at download time rather than currPage.
        callback.onDownload(Utils.downloads(getUrl(), url, userAgent, desc, mimeType, size));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        callback.onScrollChanged(this, l, t, oldl, oldt);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on all WebViews in the process, so pausing one view
        // also pauses JavaScript timers in the others.
        this.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.pauseTimers();
    }

    @Override
    public void onDestroy() {
        // Loading an empty page first stops the current content before teardown.
        this.loadDataWithBaseURL(null, "", "text/html", StandardCharsets.UTF_8.name(),
                null);
        // The view is detached from its parent before destroy, which the platform expects.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        this.removeAllViews();
        this.stopLoading();
        super.destroy();
    }

    @Override
    public String getCurrPage() {
        return this.currPage;
    }

    @Override
    public void setUserAgent(@NonNull String userAgent) {
        WebSettings settings = getSettings();
        this.userAgent = userAgent;
        // Both the field and the live settings change, so the next request uses the new string.
        settings.setUserAgentString(userAgent);
    }

    @Override
    public void addJsInterface(@NonNull String name, @NonNull Object object) {
        addJavascriptInterface(object, name);
    }

    @Override
    public void evaluateJavascript(@NonNull String script, @Nullable WebKitCallback.OnValueCallback<String, Void> callback) {
        // A non-null ValueCallback is always passed to the platform, and the host callback, if
        // given, receives the JSON-encoded result string.
        super.evaluateJavascript(script, value -> {
            if (callback != null) {
                callback.onCallback(value);
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }
}
