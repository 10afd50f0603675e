/*
 * A titled dialog that shows a web page in a BRWebView anchored at the bottom of the screen.
 * loadUrl stores the URL and loads it at once only while the dialog is showing; onShow() shows the
 * dialog and then loads the stored URL. The page can ask to reload or go back through the
 * "appAndroidJS" bridge.
 */
package com.evvatix.store.sdk;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LogUtils;
import com.evvatix.store.R;
import com.evvatix.store.utils.ScreenUtil;

public class BRUIWebView extends BRDialog {
  private BRWebView webView;
  private String    loadUrl;

  public BRUIWebView(String title) {
    setContentView(R.layout.jmsdk_webview);
    addJavascriptInterface(this);
    setTitle(BRUtils.fmtNull(title));
    setCanceledOnTouchOutside(true);
    setCancelable(true);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    webView = findViewById(R.id.brWebView);
  }

  protected void addJavascriptInterface(Object object) {
    webView.addJavascriptInterface(object, "appAndroidJS");
  }

  @Override
  protected void setWindowAttrs(WindowManager.LayoutParams params) {
    super.setWindowAttrs(params);
    int w = ScreenUtil.getScreenWidth();
    int h = ScreenUtil.getScreenHeight();
    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    if (w > h) {
      // Landscape gives a square of the shorter side; for example, 2340x1080 gives 1080x1080.
      params.width = Math.min(h, w);
      params.height = Math.min(h, w);
    } else {
      // On a 1080x2340 screen in portrait, the height is 2340 * 2 / 3 = 1560 and the width is
      // 1080.
      params.height = ScreenUtil.isPortrait() ? h * 2 / 3 : w;
      params.width = Math.min(w, h);
    }
    params.windowAnimations = R.style.jmsdk_bottom_in_out;
  }

  public BRUIWebView loadUrl(String url) {
    this.loadUrl = url;
    // Before the dialog is shown the URL is only stored; onShow() loads it later. The method
    // returns this so calls can be chained.
    if (isShowing()) {
      webView.loadUrl(url);
      LogUtils.d(url);
    }
    return this;
  }

  @Override
  public void onShow() {
    super.onShow();
    // isShowing() is true once the show succeeds, so the stored URL loads now; if the show failed,
    // nothing is loaded.
    loadUrl(loadUrl);
  }

  @Override
  protected void onStart() {
    super.onStart();
    webView.onResume();
    LogUtils.d("");
  }

  @Override
  protected void onStop() {
    super.onStop();
    webView.onPause();
    LogUtils.d("");
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    webView.onDestroy();
    LogUtils.d("");
  }

  @JavascriptInterface
  public void reloadWebViewJS() {
    LogUtils.d("");
    // The bridge is called off the main thread, and View.post moves the reload onto the UI thread;
    // passing through loadUrl also updates the stored URL.
    webView.post(new BRUtils.Worker() {
      @Override
      protected void onRunning() throws Throwable {
        loadUrl(webView.getUrl());
      }
    });
  }

  @JavascriptInterface
  public void goBackWebViewJS() {
    LogUtils.d("");
    webView.post(new BRUtils.Worker() {
      @Override
      protected void onRunning() throws Throwable {
        // Going back only happens when there is history; BRWebView is flagged just before the back
        // navigation.
        if (webView.canGoBack()) {
          webView.setGoBacking(true);
          webView.goBack();
        }
      }
    });
  }
}
