/*
 * A dialog that loads an account page in a BRWebView and registers itself with that page as the
 * "appAndroidJS" bridge. The window is laid out by orientation: in portrait it is a bottom sheet
 * whose height is 1.35 times its width, and in landscape it is pinned to the left edge. The
 * layout's LinearLayout root stacks its children to match the orientation. The web view is
 * resumed, paused and destroyed along with the dialog's start, stop and dismiss.
 */
package com.evvatix.store.sdk;

import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.bean.StoreLogin;
import com.evvatix.store.data.EnvData;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.utils.ScreenUtil;

public class BRUIControl extends BRDialog {
  private BRWebView webView;
  /**
   * Initialized after the base constructor returns, so it is ready by the time the constructor
   * body calls setContentView, but not during setWindowAttrs.
   */
  private boolean   isPortrait = ScreenUtil.getScreenHeight() > ScreenUtil.getScreenWidth();

  public BRUIControl() {
    setContentView(R.layout.jmsdk_control);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    webView = findViewById(R.id.brWebView);
    // The same object is the bridge, so page calls reach close() and the inherited JS methods.
    webView.addJavascriptInterface(this, "appAndroidJS");
    int dp56 = SizeUtils.dp2px(56);
    int orientation = isPortrait ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
    ((LinearLayout) getContent()).setOrientation(orientation);
    int dp16 = SizeUtils.dp2px(16);

    initUrl();
  }


  @Override
  protected void setWindowAttrs(WindowManager.LayoutParams params) {
    super.setWindowAttrs(params);
    // Screen size is read again here instead of using isPortrait, because this runs inside the
    // base constructor before that field is set.
    int screenWidth = ScreenUtil.getScreenWidth();
    int screenHeight = ScreenUtil.getScreenHeight();
    // Portrait example on a 1080x2340 screen: the width is 1080 and the height is (int)(1080 *
    // 1.35) = 1458, anchored at the bottom.
    params.width = Math.min(screenWidth, screenHeight);
    if (screenHeight > screenWidth) {
      params.windowAnimations = R.style.jmsdk_bottom_in_out;
      params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
      params.height = (int) (params.width * 1.35f);
    } else {
      // Landscape example on a 2340x1080 screen at density 3: the width is 1080 + 120 = 1200 px,
      // left-aligned, with the height left at MATCH_PARENT.
      params.width += SizeUtils.dp2px(40);
      params.windowAnimations = R.style.jmsdk_left_in_out;
      params.gravity = Gravity.LEFT;
    }
  }

  @Override
  public void onShow() {
    super.onShow();
  }

  @Override
  public void onShow(DialogInterface dialog) {
    super.onShow(dialog);
  }

  @JavascriptInterface
  public void close() {
    LogUtils.d("");
    // Called from the page on a background thread, so dismissal is posted to the main thread.
    BRUtils.INSTANCE.mainThread(new BRUtils.Worker() {
      @Override
      protected void onRunning() {
        BRUIControl.this.dismiss();
      }
    });
  }

  private void onDrawNavigationIcon(RadioButton navigation, Canvas canvas) {
    Drawable drawable = navigation.getCompoundDrawables()[1];
    if (BRUtils.isNotEmpty(drawable)) {
      Paint.FontMetrics fontMetrics = navigation.getPaint().getFontMetrics();
      float textHeight = fontMetrics.descent - fontMetrics.ascent;
      float totalHeight = fontMetrics.bottom - fontMetrics.top + drawable.getBounds().height() + navigation.getCompoundDrawablePadding();
      navigation.setPadding(0, (int) (navigation.getHeight() - totalHeight), 0, 0);
      canvas.translate(0, (totalHeight - navigation.getHeight()) / 2);
    }
  }

  private void setNavigationIcon(RadioButton navigation, Drawable unCheckedIcon, Drawable checkedIcon) {
    int size = SizeUtils.dp2px(24);
    StateListDrawable drawable = new StateListDrawable();
    drawable.setBounds(0, 0, size, size);
    drawable.addState(new int[]{-android.R.attr.state_checked}, unCheckedIcon);
    drawable.addState(new int[]{android.R.attr.state_checked}, checkedIcon);
    navigation.setCompoundDrawables(null, drawable, null, null);
  }

  private void initUrl() {
    // The first argument already ends in "?isShow=0", so each later parameter is appended with
    // "&". The token, login name and channel code are URI-encoded. The login name comes from the
    // current login data when it is non-null and otherwise from the user's account. gameId,
    // native, cpServerId and cpRoleId are fixed at "1".
    String url = String.format("%s&userToken=%s&gameId=%s&loginName=%s&channelCode=%s&sdkVersionCode=%s&runRomSystem=%s&native=%s&cpServerId=%s&cpRoleId=%s"
      , ((StoreApp) Utils.getApp()).getH5ApiHost() + "/account/home?isShow=0"
      , Uri.encode(UserManager.getUserToken())
      , "1"
      , Uri.encode(UserManager.getLoginData().getValue() != null ? ((StoreLogin) UserManager.getLoginData().getValue()).loginName : UserManager.getUser().account)
      , Uri.encode(EnvData.getInstance().getChannelCode())
      , String.valueOf(AppUtils.getAppVersionCode())
      , "android"
      , "1"
      , "1"
      , "1");

    webView.loadUrl(url);
  }


  @Override
  protected void onStart() {
    super.onStart();
    // Keeps the web view's running state in step with the dialog: resumed on start, paused on
    // stop, destroyed on dismiss.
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
}
