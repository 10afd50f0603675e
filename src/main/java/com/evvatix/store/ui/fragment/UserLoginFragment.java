/*
 * Account-login screen. It formats the protocol text with the register screen's static helper, and
 * routes clicks to registration or password recovery; the phone-login option finishes the host
 * activity. After a login is reported it refreshes the user and, on success, opens the main page.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.databinding.UserLoginFragmentBinding;
import com.evvatix.store.ui.viewmodel.UserLoginViewModel;
import com.evvatix.store.utils.UIRouter;
import com.bytedance.applog.AppLog;

public class UserLoginFragment extends StoreFragment {

    @AutoViewBind
    private UserLoginFragmentBinding binding;
    @AutoViewModel
    private UserLoginViewModel viewModel;

    /**
     * 布局
     */
    @Override
    protected Object getContentView() {
        return R.layout.user_login_fragment;
    }

    /**
     * 界面-初始化
     */
    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
        UserRegisterFragment.setProtocolFormat(binding.userProtocol);
    }

    /**
     * 界面-点击
     */
    @Override
    public void onClick(View view, Object obj, int pos) {
        super.onClick(view, obj, pos);

        if (view.getId() == R.id.userRegister) {
            UIRouter.toRegister(this, view);
        } else if (view.getId() == R.id.findPassword) {
            UIRouter.toFindPwd(this, view);
        } else if (view.getId() == R.id.phoneLogin) {
            // Phone login is reached by finishing the host activity rather than by routing
            // forward.
            requireActivity().finish();
        }
    }

    /**
     * 用户登录
     */
    @Override
    protected void onUserLogged() {
        // Nothing happens here when isAuthSwitch is true. Otherwise the user is refreshed, and
        // only a successful refresh logs the "active" event and opens the main page. The lambda
        // returns null because the callback requires a return value.
        if (!StoreApp.isAuthSwitch()) {
            viewModel.onUserRefresh(success -> {
                //登录返回-激活
                if (success) {
                    AppLog.onEventV3("active");
                    UIRouter.toMainPage(this, getRootView(), true);
                }
                return null;
            });
        }
    }
}
