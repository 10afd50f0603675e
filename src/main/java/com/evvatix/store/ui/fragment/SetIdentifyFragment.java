/*
 * Screen where the view model handles setting identity details. When the view model reports the
 * result through the callback registered in onInitView, or when the user logs out, the page leaves
 * through its top-navigation action. The Boolean result is ignored, so any reported value closes
 * the page.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.databinding.SetIdentifyFragmentBinding;
import com.evvatix.store.ui.viewmodel.SetIdentifyViewModel;

public class SetIdentifyFragment extends StoreFragment {
    @AutoViewBind
    private SetIdentifyFragmentBinding binding;

    @AutoViewModel
    private SetIdentifyViewModel viewModel;

    @Override
    protected Object getContentView() {
        return R.layout.set_identify_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
        viewModel.setOnIdentify(this::onIdentifySuccess);
    }

    private void onIdentifySuccess(Boolean result) {
        this.onTopNavigationPressed(getRootView());
    }

    @Override
    protected void onUserLogout() {
        this.onTopNavigationPressed(getRootView());
    }
}
