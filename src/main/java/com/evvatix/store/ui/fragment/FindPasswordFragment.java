/*
 * Password recovery screen whose view model reports when recovery is done, and the fragment then
 * navigates back.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.databinding.FindPasswordFragmentBinding;
import com.evvatix.store.ui.viewmodel.FindPasswordViewModel;

public class FindPasswordFragment extends StoreFragment {
    @AutoViewBind
    private FindPasswordFragmentBinding binding;
    @AutoViewModel
    private FindPasswordViewModel viewModel;

    @Nullable
    @Override
    protected Object getContentView() {
        return R.layout.find_password_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
        viewModel.setOnFound(this::onPasswordFound);
    }

    /**
     * The result flag is not read: any report from the view model leads back through top
     * navigation.
     */
    private void onPasswordFound(Boolean found) {
        onTopNavigationPressed(getRootView());
    }
}
