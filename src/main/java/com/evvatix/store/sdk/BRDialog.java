/*
 * A full-screen, transparent dialog base class, built on the current top activity, that subclasses
 * fill with a layout and show. The constructor configures the window through setWindow, which
 * calls the overridable setWindowAttrs hook so subclasses can size and place the window.
 * setContentView wraps each layout in one centered FrameLayout root and picks up optional close,
 * title and message views by id. The static showing field records the last shown instance, and
 * showing a new dialog dismisses the previous one. The JavascriptInterface methods let a web page
 * registered with this object act on the dialog, with the work moved onto the main thread.
 */
package com.evvatix.store.sdk;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.utils.ScreenUtil;

import java.lang.reflect.Field;
import java.util.Objects;

@SuppressWarnings({"unused", "AccessStaticViaInstance"})
public abstract class BRDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnCancelListener, DialogInterface.OnShowListener {
  // Shared by every BRDialog subclass; only onShow(DialogInterface) assigns it, so it points at
  // the dialog whose window was shown most recently.
  protected static BRDialog showing;
  private   ImageView    close;
  private   View         content;
  private   TextView     title;
  private   TextView     message;
  private   FrameLayout  root;

  public BRDialog() {
    this(R.style.brsdk_dialog_base);
  }

  // setWindow runs here, inside the base constructor, so a subclass's setWindowAttrs override runs
  // before that subclass's own fields are initialized. setCancelable(true) also runs before any
  // content exists, so it cannot change the close view yet.
  public BRDialog(int theme) {
    super(ActivityUtils.getTopActivity(), theme);
    setWindow(Objects.requireNonNull(getWindow()));
    setCanceledOnTouchOutside(true);
    setOnDismissListener(this);
    setOnCancelListener(this);
    setOnShowListener(this);
    setCancelable(true);
  }

  protected void setWindow(Window window) {
    // A window feature can only be requested before content is added, which is why this runs from
    // the constructor ahead of any setContentView call.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    window.getDecorView().setPadding(0, 0, 0, 0);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.setNavigationBarColor(Color.TRANSPARENT);
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    // The attributes are read, edited by the overridable hook, then written back, so a subclass
    // only changes fields and never calls setAttributes itself.
    WindowManager.LayoutParams                 attributes = window.getAttributes();
    setWindowAttrs(attributes);
    window.setAttributes(attributes);
    Log.d("onResume", getClass().getSimpleName());
  }

  protected void setWindowAttrs(WindowManager.LayoutParams params) {
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    // This assignment replaces every flag already on the attributes rather than adding to them.
    params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
    try {
      // The cutout field is set by reflection; where the field does not exist, the exception is
      // caught and logged, and the default cutout mode stays.
      Field field = params.getClass().getDeclaredField("layoutInDisplayCutoutMode");
      field.setAccessible(true);
      field.set(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
    } catch (Throwable e) {
      LogUtils.w(e, "Reflection shaped screen attribute error");
    }
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    content = view;
    // The root is created and installed only on the first call, so later calls reuse the same
    // FrameLayout.
    if (BRUtils.isEmpty(getRoot())) {
      root = new FrameLayout(getContext());
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      layoutParams.gravity = Gravity.CENTER;
      super.setContentView(root, layoutParams);
    }

    // Removing the old children first means each call replaces the content instead of stacking
    // layouts.
    getRoot().removeAllViews();
    getRoot().addView(view, params);
    // These ids are looked up across the whole dialog window; a layout without them leaves the
    // field null, and the setters below check for that.
    close = findViewById(R.id.brClose);
    title = findViewById(R.id.brTitle);
    message = findViewById(R.id.brMessage);
    BRUtils.setOnClick(close, this);
  }

  @Override
  public void setContentView(View view) {
    setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override
  public void setContentView(int layoutResID) {
    setContentView(View.inflate(getContext(), layoutResID, null));
  }

  public void setTitle(String title) {
    if (BRUtils.isNotEmpty(this.title)) this.title.setText(BRUtils.fmtNull(title));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void setCancelable(boolean flag) {
    super.setCancelable(flag);
    // Hiding or showing the close button only takes effect once a layout containing brClose has
    // been set, so subclasses call setCancelable after setContentView.
    if (BRUtils.isNotEmpty(close)) close.setVisibility(flag ? View.VISIBLE : View.GONE);
  }

  protected void setMessage(String message) {
    if (BRUtils.isNotEmpty(this.message)) {
      // An empty message hides the view; a later non-empty call sets the text but does not change
      // visibility.
      if (BRUtils.isNotEmpty(message)) this.message.setText(BRUtils.fmtNull(message));
      else this.message.setVisibility(View.GONE);
    }
  }

  @Override
  public void dismiss() {
    // Any exception from dismissing is logged and not rethrown.
    try {
      super.dismiss();
    } catch (Throwable e) {
      LogUtils.e(e);
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
  }

  @Override
  public void onClick(View v) {
    // cancel() goes through the cancel path (onCancel) before dismissing, unlike a direct dismiss.
    if (v.getId() == R.id.brClose) {
      cancel();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
  }

  @Override
  public void onShow(DialogInterface dialog) {
    // If another dialog from this hierarchy is still visible it is dismissed first, so showing a
    // new one replaces the old.
    if (BRUtils.isNotEmpty(showing) && showing.isShowing()) showing.dismiss();
    showing = this;
    // Forces the decor view back to visible in case it was left hidden.
    if (BRUtils.isNotEmpty(getWindow())) getWindow().getDecorView().setVisibility(View.VISIBLE);
  }

  public void onShow() {
    try {
      // create and show are done in sequence with any exception logged, so a failed show leaves
      // isShowing() false instead of crashing the caller.
      super.create();
      super.show();
    } catch (Throwable e) {
      LogUtils.w(e);
    }
  }

  @Override
  public void hide() {
    super.hide();
  }

  @Override
  public void show() {
    super.show();
  }

  protected int getMaxSize() {
    // Takes the smaller of screen height, screen width and 480dp, then subtracts 64dp; for
    // example, on a 1080x2340 screen at density 3 this is min(1080, 1440) - 192 = 888 px.
    return Math.min(Math.min(ScreenUtil.getScreenHeight(), ScreenUtil.getScreenWidth()), SizeUtils.dp2px(480)) - SizeUtils.dp2px(64);
  }

  protected FrameLayout getRoot() {
    return root;
  }

  @SuppressWarnings("unchecked")
  protected <V extends View> V getContent() {
    return (V) content;
  }

  // Static and backed by the application context, so it can be called before an instance exists,
  // as in a this(...) constructor argument.
  protected static String getString(int resId, Object... formatArgs) {
    return Utils.getApp().getString(resId, formatArgs);
  }

  @JavascriptInterface
  public void changeAccountJS() {
    LogUtils.d("");
    // JavascriptInterface methods run on a WebView background thread, so dialog work is posted to
    // the main thread.
    BRUtils.INSTANCE.mainThread(new BRUtils.Worker() {
      @Override
      protected void onRunning() throws Throwable {
        BRDialog.this.dismiss();
      }
    });
  }

  @JavascriptInterface
  public void onPwdChangeJS(String oldPassword, String password) {
    String account = UserManager.getUser().account;
    LogUtils.d("%s", account);
  }

  @JavascriptInterface
  public void copyTextJS(String content) {
    LogUtils.d("%s", content);
    BRUtils.INSTANCE.mainThread(new BRUtils.Worker() {
      @Override
      protected void onRunning() throws Throwable {
        BRUtils.setClipboard(content);
        // Shows a confirmation toast after the text is placed on the clipboard.
        ToastUtils.showShort(BRDialog.getString(R.string.copy_content_success));
      }
    });
  }

  @JavascriptInterface
  public void bindIdentifyJS() {
    LogUtils.d("");
  }

  @JavascriptInterface
  public void openUrlByBrowserJS(String url) {
    LogUtils.d("%s", url);
    BRUtils.INSTANCE.mainThread(new BRUtils.Worker() {
      @Override
      protected void onRunning() throws Throwable {
        BRUtils.openBrowser(url);
      }
    });
  }

  @JavascriptInterface
  public void exitWebViewJS() {
    LogUtils.d("");
    BRUtils.INSTANCE.mainThread(new BRUtils.Worker() {
      @Override
      protected void onRunning() throws Throwable {
        // Calls Dialog.dismiss directly, skipping this class's catch-all override and any subclass
        // dismiss override.
        BRDialog.super.dismiss();
      }
    });
  }
}
