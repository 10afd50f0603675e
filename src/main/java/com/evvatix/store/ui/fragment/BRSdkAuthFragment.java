/*
 * Runs an authorization screen for another installed app, named by the "referrer" argument, that
 * asks to use the current store login. It shows that app's label and icon, sends the user to phone
 * login when no one is logged in, and records whether the user agreed. The outcome is delivered
 * only in onDestroyView, as a broadcast limited to the referrer package. On agreement that
 * broadcast carries the token, account, flags and an MD5 signature; on rejection it carries none
 * of them. StoreApp's auth switch is on from view creation until view destruction.
 */
package com.evvatix.store.ui.fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.databinding.BrsdkAuthFragmentBinding;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.viewmodel.BRSdkAuthViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;

public class BRSdkAuthFragment extends StoreFragment {

    @SuppressWarnings("unchecked")
    public static Bundle args(Bundle bundle) {
        // The caller's bundle is merged over the page arguments, so keys such as brAuthFlag must
        // already be in it.
        Bundle arguments = args(BRSdkAuthFragment.class);
        arguments.putAll(bundle);
        return arguments;
    }

    @AutoViewBind
    private BrsdkAuthFragmentBinding binding;
    @AutoViewModel
    private BRSdkAuthViewModel viewModel;

    /**
     * Tells the first onResume, which follows view creation, apart from later returns such as
     * coming back from the login page.
     */
    private boolean firstResume = true;
    private boolean isAgreeAuth = false;

    @Override
    protected Object getContentView() {
        return R.layout.brsdk_auth_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        StoreApp.setAuthSwitch(true);
        setLaunchReferrerInfo();
        if (!UserManager.isLogged())
            UIRouter.toPhoneLogin(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, so agreement only counts if it is chosen after the latest return
        // to this page.
        isAgreeAuth = false;
        if (firstResume) {
            firstResume = false;
        } else if (!UserManager.isLogged()) {
            onTopNavigationPressed(getRootView());
        }
    }

    private void setLaunchReferrerInfo() {
        try {
            String referrer = readArgument(BundleKey.referrer);
            PackageManager packageManager = requireActivity().getPackageManager();
            // Throws NameNotFoundException when the referrer is not installed; like a missing
            // argument, this lands in the catch and closes the screen.
            ApplicationInfo appLabels = packageManager.getApplicationInfo(referrer, PackageManager.GET_META_DATA);
            binding.referrerName.setText(packageManager.getApplicationLabel(appLabels).toString());
            binding.referrerIcon.setImageDrawable(packageManager.getApplicationIcon(appLabels));
        } catch (Throwable throwable) {
            LogUtils.w(throwable);
            onTopNavigationPressed(getRootView());
        }
    }

    @Override
    public void onClick(View view, Object data, int intData) {
        if (view.getId() == R.id.authReject) {
            onTopNavigationPressed(view);
        } else if (view.getId() == R.id.authAgree) {
            // The flag must be set before leaving, because onDestroyView reads it to decide which
            // broadcast to send.
            isAgreeAuth = true;
            onTopNavigationPressed(view);
            ActivityUtils.finishAllActivities();
        } else if (view.getId() == R.id.authSwitch) {
            UIRouter.toPhoneLogin(this, view);
        } else if (view.getId() == R.id.topNavigation){
            onTopNavigationPressed(view);
        }
    }

    private void onAuthorizeReject() {
        // A rejection broadcast holds only the action and target package, with no extras.
        requireContext().sendBroadcast(getIntent());
        requireActivity().moveTaskToBack(false);
    }

    private void onAuthorizeAgree() {
        Intent intent = getIntent();
        intent.putExtra(RKey.userToken, UserManager.getUserToken());
        intent.putExtra(RKey.authFlag, readArgument(RKey.authFlag, ""));
        intent.putExtra(RKey.referrer, readArgument(RKey.referrer, ""));
        // Needs viewModel.user to hold a value; both this line and generationSign dereference it.
        intent.putExtra(RKey.account, viewModel.user.getValue().account);
        intent.putExtra(RKey.signature, generationSign());
        requireContext().sendBroadcast(intent);
        requireActivity().moveTaskToBack(false);
    }

    @SuppressWarnings("all")
    private String generationSign() {
        String userToken = UserManager.getUserToken();
        String account = viewModel.user.getValue().account;
        String authFlag = readArgument(RKey.authFlag, "");
        // Signs "authFlag,account,token" in that order, e.g. authFlag "A", account "u1", token "t"
        // become "A,u1,t", whose MD5 hex is lowercased.
        String sourceSign = String.format("%s,%s,%s", authFlag, account, userToken);
        return EncryptUtils.encryptMD5ToString(sourceSign).toLowerCase();
    }

    private Intent getIntent() {
        String referrer = readArgument(BundleKey.referrer, "");
        // setPackage confines the broadcast to the referrer app; an empty referrer gives an empty
        // package name.
        return new Intent(RKey.authAction).setPackage(referrer);
    }

    public interface BundleKey extends BaseFragment.BundleKey {
        /**
         * Argument key for the caller package, separate from RKey.referrer, which names the extra
         * written into the result intent.
         */
        String referrer = "referrer";
    }

    private interface RKey {
        String authAction = "com.evvatix.store.AUTH_LOGIN";
        String userToken = "brUserToken";
        String authFlag = "brAuthFlag";
        String referrer = "brReferrer";
        String account = "brAccount";
        String signature = "brSignature";
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        // Back is consumed and treated like the top navigation button, so the result broadcast
        // still runs in onDestroyView.
        if (StoreUtils.isBackPressed(keyCode, event)) {
            onTopNavigationPressed(getRootView());
            return true;
        }
        return super.onKeyEvent(keyCode, event);
    }

    @Override
    public void onDestroyView() {
        StoreApp.setAuthSwitch(false);
        // The result is sent exactly once, when the view is torn down, whichever path closed the
        // page.
        if (isAgreeAuth) onAuthorizeAgree();
        else onAuthorizeReject();
        super.onDestroyView();
    }

}
