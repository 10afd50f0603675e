/*
 * Shows a payment web page on top of StoreWebFragment. The back key is handed to the page's
 * nativeCallBack script instead of navigating, and logging out closes the page.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvatix.base.ui.fragment.WebFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.webkit.BaseWebKit;

public class StorePaymentFragment extends StoreWebFragment {

    /**
     * Found in onInitView after the base setup; onKeyEvent dereferences it.
     */
    private BaseWebKit webKit;

    public interface BundleKey extends WebFragment.BundleKey {
    }

    /**
     * Adds the page URL to the class-name bundle built by StoreFragment.args.
     */
    public static Bundle args(@NonNull String url) {
        Bundle bundle = StoreFragment.args(StorePaymentFragment.class);
        bundle.putString("web.kit.url", url);
        return bundle;
    }

    @Override
    protected void onInitView(View rootView, Bundle argument) {
        super.onInitView(rootView, argument);
        webKit = findViewById(com.evvatix.store.R.id.webKitView);
    }

    @Override
    protected void onUserLogout() {
        // Logout closes the payment page rather than leaving it open for a signed-out user.
        onTopNavigationPressed(getRootView());
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        if (StoreUtils.isBackPressed(keyCode, event)) {
            // The page decides what back means; the key is consumed whatever the script does, so
            // native back navigation never happens here.
            webKit.evaluateJavascript("javascript:nativeCallBack();", null);
            return true;
        }
        else {
            return super.onKeyEvent(keyCode, event);
        }
    }
}
