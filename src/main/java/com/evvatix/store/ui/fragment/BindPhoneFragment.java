/*
 * Hosts the phone-binding form and closes itself when its view model reports a login result or
 * when the user logs out.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.databinding.BindPhoneFragmentBinding;
import com.evvatix.store.ui.viewmodel.BindPhoneViewModel;

public class BindPhoneFragment extends StoreFragment {

    @AutoViewBind
    private BindPhoneFragmentBinding binding;
    @AutoViewModel
    private BindPhoneViewModel viewModel;

    @Override
    protected Object getContentView() {
        return R.layout.bind_phone_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        // The view model drives the binding flow; this fragment only reacts to its completion
        // callback.
        viewModel.setOnLogin(this::onBoundSuccess);
    }

    private void onBoundSuccess(Boolean success) {
        // The Boolean is ignored, so the page closes whether or not binding succeeded.
        onTopNavigationPressed(getRootView());
    }

    @Override
    protected void onUserLogout() {
        onTopNavigationPressed(getRootView());
    }

}
