/*
 * Hosts a web page and exposes the "appAndroidJS" bridge. It lets the page reload or go back, copy
 * and share text, open a browser, another app or the identity screen, log out, check login, and
 * close the page. Bridge methods are invoked off the main thread, so each logs and then hands its
 * work to the main thread before touching views or navigation. Login changes reach onUserLogged or
 * onUserLogout through its own observer, since this class does not extend StoreFragment. On setup
 * it shows the status bar only when no page title is given and logs a view event for the loaded
 * URL.
 */
package com.evvatix.store.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evvatix.base.ui.fragment.WebFragment;
import com.evvatix.base.utils.Worker;
import com.evvatix.base.widget.BaseToolbarView;
import com.evvatix.fast.AutoDataBinding;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.bean.StoreLogin;
import com.evvatix.store.bean.WXShareConfig;
import com.evvatix.store.databinding.StoreWebkitFragmentBinding;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.utils.GlideUtil;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewBinding;
import com.evvatix.store.utils.WeChatHelper;
import com.bytedance.applog.AppLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreWebFragment extends WebFragment {

    /**
     * The bridge methods below dereference this, so it must be set by the time the page calls
     * them.
     */
    @AutoViewBind
    private StoreWebkitFragmentBinding binding;

    @Override
    protected Object getContentView() {
        return com.evvatix.store.R.layout.store_webkit_fragment;
    }

    @Override
    protected void setToolbarView(BaseToolbarView toolBar, TextView toolbarTitle) {
        super.setToolbarView(toolBar, toolbarTitle);
        // A missing or empty "page.title" leaves the title blank, and the next line then hides the
        // whole toolbar.
        toolbarTitle.setText((CharSequence) readArgument("page.title"));
        ViewBinding.showView(toolBar, !ObjectUtils.isEmpty(toolbarTitle.getText()));
    }

    @Override
    protected void onInitView(View rootView, Bundle argument) {
        // Written into the argument bundle before the base setup reads it; an absent or empty
        // title gives true, so the status bar shows only on untitled pages.
        argument.putBoolean("show.status.bar", StringUtils.isEmpty(argument.getString("page.title", "")));
        super.onInitView(rootView, argument);
        AutoDataBinding.inject(this, this, argument);
        UserManager.getLoginData().observe(this, onLogin);

        // add js interface to webKit
        binding.webKitView.addJsInterface("appAndroidJS", this);
        // binding variable id for this fragment
        binding.setVariable(1, this);

        // The view event is logged only for a non-empty URL; the JSONException from building the
        // params is rethrown unchecked.
        String url = argument.getString("web.kit.url");
        if (url != null && !url.isEmpty()) {
            JSONObject params = new JSONObject();
            try {
                params.put("url", url);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            AppLog.onEventV3("in_app_detail_uv", params);
        }
    }

    @JavascriptInterface
    public void reloadWebViewJS() {
        LogUtils.d("");
        // Posted to the main handler because the web view must be driven from the UI thread, not
        // the bridge thread that calls this method.
        ThreadUtils.getMainHandler().post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                binding.webKitView.reload();
            }
        });
    }

    @JavascriptInterface
    public void goBackWebViewJS() {
        LogUtils.d("");
        ThreadUtils.getMainHandler().post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                binding.webKitView.goBack();
            }
        });
    }

    @JavascriptInterface
    public void copyTextJS(String text) {
        LogUtils.d(text);
        ThreadUtils.getMainHandler().post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                // Copies first and then shows a short centred confirmation toast.
                ClipboardUtils.copyText(text);
                StoreUtils.centerShort(getString(com.evvatix.store.R.string.copy_content_success));
            }
        });
    }

    @JavascriptInterface
    public void bindIdentifyJS() {
        LogUtils.d("");
        ThreadUtils.getMainHandler().post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                // Opens the identity-binding screen, using the web view as the source view.
                UIRouter.toSetIdentify(StoreWebFragment.this, binding.webKitView);
            }
        });
    }

    @JavascriptInterface
    public void openUrlByBrowserJS(String url) {
        LogUtils.d(url);
        ThreadUtils.getMainHandler().post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                UIRouter.toBrowser(binding.webKitView, url);
            }
        });
    }

    @JavascriptInterface
    public void exitWebViewJS() {
        LogUtils.d("");
        ThreadUtils.getMainHandler().post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                // Leaves the page as if the top navigation button were pressed.
                onTopNavigationPressed(binding.webKitView);
            }
        });
    }

    @JavascriptInterface
    public void logout() {
        LogUtils.d("logout");
        // runOnUiThread runs the work at once when already on the main thread and posts it
        // otherwise; bridge calls arrive on another thread, so here it is posted.
        ThreadUtils.runOnUiThread(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                UserManager.logout();
            }
        }) ;
    }

    @JavascriptInterface
    public void isLogged() {
        LogUtils.d("isLogged");
        ThreadUtils.runOnUiThread(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                // Closes the whole hosting activity, not just this fragment, when the user is not
                // logged in.
                if (!UIRouter.isLogged(StoreWebFragment.this, getRootView())) {
                    requireActivity().finish();
                }
            }
        }) ;
    }

    @JavascriptInterface
    public void shareTextJS(String text) {
        LogUtils.d("shareTextJS");
        ThreadUtils.runOnUiThread(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                UIRouter.shareText(requireContext(),text);
            }
        });
    }

    @JavascriptInterface
    public void shareUrlToWeChat(String url) {
        LogUtils.d("shareTextJS");
        ThreadUtils.runOnUiThread(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                // Builds the share settings from the page URL; a null result means nothing is
                // shared.
                WXShareConfig wxShare = WeChatHelper.getWxShare(url);
                if (wxShare != null) {
                    // The icon is loaded as a bitmap first, and the web-page share goes out only
                    // from the load callback, carrying link, title, description, icon and target
                    // scene.
                    GlideUtil.asBitmapForUrl(requireContext(), wxShare.getShareIcon(), true, new Function1<Bitmap, Unit>() {
                        @Override
                        public Unit invoke(Bitmap bitmap) {
                            WeChatHelper.shareWebPage(wxShare.getShareLink(),wxShare.getShareTitle(),wxShare.getShareDesc(),bitmap,wxShare.getTargetScene());
                            // Null stands in for Kotlin's Unit return from the Java lambda.
                            return null;
                        }
                    });
                }
            }
        });
    }
    @JavascriptInterface
    public void openOtherAppJS(String packageName) {
        LogUtils.d("openOhterAppJS: "+packageName);
        ThreadUtils.runOnUiThread(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                Intent intent = requireActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    //如果应用已安装,就启动它。
                    startActivity(intent);
                } else {
                    //如果应用未安装，则跳转到应用市场。
                    Intent gotoMarket = new Intent(Intent.ACTION_VIEW);
                    gotoMarket.setData(Uri.parse("market://details?id=" + packageName));
                    startActivity(gotoMarket);
                }
            }
        });
    }

    /**
     * No-op hook run by onLogin when the user is logged in; subclasses override it.
     */
    protected void onUserLogged() {
    }

    protected void onUserLogout() {
    }

    /**
     * Left empty, so changes to the page's top drawable have no visible effect here.
     */
    @Override
    protected void onTopChanged(Drawable top) {

    }

    /**
     * Ignores the emitted value and checks UserManager.isLogged() to pick the hook.
     */
    private final Observer<StoreLogin> onLogin = login -> {
        if (UserManager.isLogged()) {
            onUserLogged();
        } else {
            onUserLogout();
        }
    };


    @Override
    public void onDestroy() {
        // Removed before base teardown so the hooks never run on a destroyed fragment.
        UserManager.getLoginData().removeObserver(onLogin);
        super.onDestroy();
    }

}
