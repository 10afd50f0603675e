/*
 * Transparent entry activity that forwards an authorization request. It takes a referrer from the
 * "brReferrer" extra, or the launch referrer if that is empty. It puts the value under "referrer"
 * and routes the whole bundle to the authorization screen. Missing extras or an empty referrer
 * show an invalid-request toast instead. It finishes in every case.
 */
package com.evvatix.store.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.R;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;

public class BRSdkAuthorize extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate so they apply before any content is
        // shown.
        setScreenTransparent();
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (!ObjectUtils.isEmpty(bundle)) {
            String referrer = getReferrer(bundle);
            if (!TextUtils.isEmpty(referrer)) {
                bundle.putString("referrer", referrer);
                UIRouter.toAuthorize(this, null, bundle);
            } else {
                StoreUtils.centerLong(getString(R.string.brsdk_auth_invalid));
            }
        } else {
            StoreUtils.centerLong(getString(R.string.brsdk_auth_invalid));
        }
        // Reached on every path, so the activity never stays on screen.
        finish();
    }

    private void setScreenTransparent() {
        getWindow().setFlags(1024, 1024);// 隐藏状态栏
        getWindow().addFlags(67108864);// 透明状态栏
    }

    private String getReferrer(Bundle bundle) {
        String referrer = bundle.getString("brReferrer");
        if (TextUtils.isEmpty(referrer)) {
            referrer = StoreUtils.launchReferrer(this);
        }
        return referrer;
    }

}
