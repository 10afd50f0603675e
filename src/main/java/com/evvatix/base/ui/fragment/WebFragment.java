/*
 * Shows a web page in a BaseWebKit view, configured through the title, url and core values that
 * args puts into the bundle. The web view is looked up before BaseFragment's own setup, because
 * the setRefreshLayout override uses it. The top area behind the status bar takes its background
 * from the web view's top drawable. A back key moves back in the web history, and hiding the
 * fragment pauses the web view.
 */
package com.evvatix.base.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.R;
import com.evvatix.base.utils.BaseUtils;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.base.widget.BaseExpandView;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.base.widget.BaseStatefulLayout;
import com.evvatix.webkit.BaseWebKit;

public class WebFragment extends BaseFragment {
    private BaseExpandView expand;
    private BaseWebKit webKitView;

    public static Bundle args(String title, String url) {
        // Core 0 is the default web core.
        return args(title, url, 0);
    }

    public static Bundle args(String title, String url, @BaseWebKit.WebCore int core) {
        // These keys are read back in onInitView; "page.title" also feeds getFragmentTitle.
        final Bundle args = new Bundle();
        args.putString("page.title", title);
        args.putString("web.kit.url", url);
        args.putInt("web.kit.core", core);
        return args;
    }

    @Override
    protected Object getContentView() {
        return R.layout.base_webkit_fragment;
    }

    @Override
    protected void setExpandView(BaseExpandView expandView) {
        // Kept so onTopChanged can tint it and onInitView can toggle its visibility.
        this.expand = expandView;
        super.setExpandView(expandView);
    }

    @Override
    public void setRefreshLayout(BaseRefreshLayout refreshLayout) {
        // Replaces the header and footer gating: only isRefreshEnable decides, and it is applied
        // to the web view instead of the refresh layout. webKitView must already be set when this
        // runs.
        webKitView.setRefreshEnable(isRefreshEnable);
    }

    @Override
    protected void setStatefulView(BaseStatefulLayout statefulLayout) {

    }

    @Override
    protected void onInitView(View rootView, Bundle arguments) {
        // Must come before super.onInitView, which calls setRefreshLayout and so dereferences
        // webKitView.
        this.webKitView = findViewById(R.id.webKitView);
        super.onInitView(rootView, arguments);
        webKitView.setTopChanged(this::onTopChanged);
        // The status bar area is shown unless "show.status.bar" is explicitly false.
        ViewBinding.showView(expand, readArgument(BundleKey.statusBar, true));
        webKitView.setWebCore(readArgument("web.kit.core", 0));
        // A missing url loads the empty string.
        webKitView.loadUrl(readArgument("web.kit.url", ""));
    }

    @Override
    public void setRefreshHeader(ViewGroup refreshHeader, View headerIndicator) {
        // empty
    }

    protected void onTopChanged(Drawable drawable) {
        if (ObjectUtils.isNotEmpty(expand)) {
            expand.setBackground(drawable);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The web view is paused while hidden and resumed when shown again.
        if (hidden) {
            webKitView.onPause();
        } else {
            webKitView.onResume();
        }
    }

    @Override
    public boolean onKeyEvent(int code, KeyEvent event) {
        // Unlike the base class, children are not asked; only a back key with web history is
        // consumed.
        if (BaseUtils.isBackPressed(code, event) && webKitView.canGoBack()) {
            webKitView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void setNormalStatusBar() {
        // Transparent status bar with light-mode icons, used instead of the activity's normal
        // style.
        BarUtils.setStatusBarLightMode(requireActivity(), true);
        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT);
    }

    public interface BundleKey extends BaseFragment.BundleKey, BaseWebKit.BundleKey {

        String statusBar = "show.status.bar";
    }
}
