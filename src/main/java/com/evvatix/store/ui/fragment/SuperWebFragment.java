/*
 * Shows a URL in a web view inside the store's fragment frame. Title, URL and web core come from
 * the arguments, and a subclass can preset loadUrl to override the URL argument. The base stateful
 * view and refresh header are switched off, and the refresh-enable flag goes to the web view. The
 * back key walks the web history first, and hiding or showing the fragment pauses or resumes the
 * web view.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.base.utils.BaseUtils;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.base.widget.BaseExpandView;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.base.widget.BaseStatefulLayout;
import com.evvatix.store.R;
import com.evvatix.webkit.BaseWebKit;

public class SuperWebFragment extends StoreFragment {
    public interface BundleKey extends BaseFragment.BundleKey, BaseWebKit.BundleKey {
        /**
         * Same key StoreWebFragment writes, so either class reads the same status-bar flag.
         */
        String statusBar = "show.status.bar";
    }

    public static Bundle args(@NonNull String toolbarTitle, @NonNull String webKitUrl) {
        // Uses web core 0 when none is given.
        return args(toolbarTitle, webKitUrl, 0);
    }

    public static Bundle args(@NonNull String toolbarTitle, @NonNull String webKitUrl, @BaseWebKit.WebCore int webCore) {
        Bundle bundle = new Bundle();
        bundle.putString("page.title", toolbarTitle);
        bundle.putString("web.kit.url", webKitUrl);
        bundle.putInt("web.kit.core", webCore);
        return bundle;
    }

    private BaseExpandView expand;
    private BaseWebKit webKitView;
    /**
     * Subclasses may set this before onInitView; only an empty value is replaced by the
     * "web.kit.url" argument.
     */
    protected String loadUrl = "";

    @Override
    protected Object getContentView() {
        return R.layout.base_webkit_fragment;
    }

    @Override
    protected void setExpandView(BaseExpandView expand) {
        this.expand = expand;
        super.setExpandView(expand);
    }

    @Override
    protected void setStatefulView(BaseStatefulLayout statefulLayout) {
    }

    @Override
    public void setRefreshHeader(@NonNull ViewGroup toolbar, @NonNull View header) {
    }

    @Override
    public void setRefreshLayout(BaseRefreshLayout refreshLayout) {
        // Forwards the refresh flag to the web view instead of keeping the supplied layout; it
        // dereferences webKitView, which onInitView assigns before the base setup.
        webKitView.setRefreshEnable(this.isRefreshEnable);
    }

    @Override
    protected void onInitView(View rootView, Bundle argument) {
        webKitView = findViewById(R.id.webKitView);
        super.onInitView(rootView, argument);
        webKitView.setTopChanged(this::onTopChanged);
        // The expand view shows unless the status-bar argument is false; the default is true.
        ViewBinding.showView(expand, (Boolean) readArgument(BundleKey.statusBar, true));
        webKitView.setWebCore((Integer) readArgument("web.kit.core", 0));
        if (TextUtils.isEmpty(loadUrl)) {
            loadUrl = readArgument("web.kit.url", "");
        }
        // Loads "" when neither a preset value nor a URL argument exists.
        webKitView.loadUrl(loadUrl);
    }

    protected void onTopChanged(Drawable top) {
        if (ObjectUtils.isNotEmpty(expand)) {
            expand.setBackground(top);
        }
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        // Consumes back only while the web view has history; otherwise it returns false so the
        // host handles back.
        if (BaseUtils.isBackPressed(keyCode, event) && webKitView.canGoBack()) {
            webKitView.goBack();
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected void setNormalStatusBar() {
        BarUtils.setStatusBarLightMode(requireActivity(), true);
        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pauses the web view while the fragment is hidden and resumes it when shown again.
        if (hidden) {
            webKitView.onPause();
        } else {
            webKitView.onResume();
        }
    }
}
