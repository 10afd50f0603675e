/*
 * Verifies the user's phone through its view model, then opens a follow-up page chosen by the
 * caller and closes itself. The caller passes the follow-up page class in args; its name is stored
 * in the arguments and resolved by reflection after a successful check.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.databinding.CheckPhoneFragmentBinding;
import com.evvatix.store.ui.viewmodel.CheckPhoneViewModel;
import com.evvatix.store.utils.UIRouter;

public class CheckPhoneFragment extends StoreFragment {

    public static Bundle args(Class<?> uiScheme) {
        Bundle args = StoreFragment.args(CheckPhoneFragment.class);
        // Only the class name is stored, because a Bundle cannot hold a Class directly;
        // onCheckSuccess turns it back with Class.forName.
        args.putString(BundleKey.nextScheme, uiScheme.getName());
        return args;
    }

    public interface BundleKey extends BaseFragment.BundleKey {
        String nextScheme = "nextScheme";
    }

    @AutoViewBind
    private CheckPhoneFragmentBinding binding;
    @AutoViewModel
    private CheckPhoneViewModel viewModel;

    @Override
    protected Object getContentView() {
        return R.layout.check_phone_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        viewModel.setOnCheck(this::onCheckSuccess);
    }

    private void onCheckSuccess(Boolean success) {
        try {
            String nextScheme = readArgument(BundleKey.nextScheme);
            // Fails with ClassNotFoundException if the stored name does not resolve; the catch
            // only logs it, so no next page opens.
            UIRouter.RouterEvent nextEvent = UIRouter.RouterEvent.page(Class.forName(nextScheme));
            UIRouter.toPageEvent(this, getRootView(), nextEvent);
        } catch (Throwable throwable) {
            LogUtils.w(throwable);
        } finally {
            // Runs in finally, so this page closes whether or not the next page could be opened.
            onTopNavigationPressed(getRootView());
        }
    }

    @Override
    protected void onUserLogout() {
        onTopNavigationPressed(getRootView());
    }

}
