/*
 * Screen where the view model handles setting a password. When the view model reports the result
 * through the callback registered in onInitView, or when the user logs out, the page leaves
 * through its top-navigation action. The Boolean result is ignored, so any reported value closes
 * the page.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.databinding.SetPasswordFragmentBinding;
import com.evvatix.store.ui.viewmodel.SetPasswordViewModel;

public class SetPasswordFragment extends StoreFragment {
    @AutoViewBind
    private SetPasswordFragmentBinding binding;

    @AutoViewModel
    private SetPasswordViewModel viewModel;

    @Override
    protected Object getContentView() {
        return R.layout.set_password_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
        viewModel.setOnPassword(this::onPasswordSuccess);
    }

    private void onPasswordSuccess(Boolean result) {
        this.onTopNavigationPressed(getRootView());
    }

    @Override
    protected void onUserLogout() {
        this.onTopNavigationPressed(getRootView());
    }
}
