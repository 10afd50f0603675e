/*
 * Launch screen that switches to full screen, starts the app's third-party SDKs and waits for the
 * init data its view model loads. A successful refresh reveals the skip button. Tapping it checks
 * login, then routes to the authorization page or the main page, depending on flags built by args
 * or authorize. A failed refresh shows a blocking error dialog that exits the app. onDestroyView
 * undoes full screen.
 */
package com.evvatix.store.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.evvatix.base.ui.dialog.Confirm;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreInit;
import com.evvatix.store.data.Constant;
import com.evvatix.store.databinding.SplashFragmentBinding;
import com.evvatix.store.manager.UMengManager;
import com.evvatix.store.ui.viewmodel.SplashViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.WeChatHelper;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.out.proxy.device.YJYZ;
import com.tencent.smtt.sdk.QbSdk;
import com.volcengine.androidcloud.common.log.AcLog;
import com.volcengine.cloudgame.VeGameEngine;
import com.volcengine.cloudphone.apiservice.outinterface.ICloudCoreManagerStatusListener;

public class SplashFragment extends StoreFragment {
    private interface BundleKey extends BaseFragment.BundleKey {
        String toAuth = "splash.to.auth";
        String toMain = "splash.to.main";
    }

    /**
     * The flag is read in onClick, where readArgument falls back to true if it was never set.
     */
    public static Bundle args(boolean toMain) {
        Bundle arguments = args(SplashFragment.class);
        arguments.putBoolean(BundleKey.toMain, toMain);
        return arguments;
    }

    /**
     * The auth flag is set first and the caller's bundle is copied over it, so a caller bundle
     * with its own "splash.to.auth" value overrides the true set here.
     */
    public static Bundle authorize(Bundle bundle) {
        Bundle arguments = args(SplashFragment.class);
        arguments.putBoolean(BundleKey.toAuth, true);
        arguments.putAll(bundle);
        return arguments;
    }

    @AutoViewBind
    private SplashFragmentBinding binding;

    @AutoViewModel
    private SplashViewModel viewModel;

    private Bundle arguments;

    @Override
    protected Object getContentView() {
        return R.layout.splash_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        this.arguments = savedInstanceState;
        super.onInitView(rootView, savedInstanceState);

        // Both full-screen helpers are applied together; onDestroyView reverts both before calling
        // super.
        StoreUtils.setFullscreen(requireActivity());
        ScreenUtils.setFullScreen(requireActivity());

        viewModel.setBinding(binding);
        // Preload the main menu icons once the init data arrives
        viewModel.getLiveData().observe(this, init -> {
            for (StoreInit.MainPage menu : ArrayUtils.asList(init.menus)) {
                StoreUtils.perLoadImage(menu.normal, menu.active);
            }
        });

        UMengManager.onInit(requireContext());
        // Both callbacks are empty, so the X5 environment starts without anything reacting to its
        // result.
        QbSdk.PreInitCallback mPreInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(requireContext().getApplicationContext(), mPreInitCallback);
        // The cloud game engine is prepared only in the main process; the other SDK calls below
        // run in any process that shows this screen.
        if (ProcessUtils.isMainProcess()) {
            initVeGameEngine();
        }
        initAppLog();
        YJYZ.init(requireContext(), "YOUR_YJYZ_APP_KEY", "YOUR_YJYZ_APP_SECRET");
        YJYZ.submitPolicyGrantResult(true);

        WeChatHelper.regToWx(requireContext());
    }

    private void initVeGameEngine() {
        initVeGameEngine(requireContext());
    }

    /**
     * Static, so it relies only on the given context. It prepares the shared engine instance, logs
     * the engine status once prepared, turns debug mode off and forwards the engine's logs to
     * android.util.Log by level.
     */
    private static void initVeGameEngine(Context context) {
        VeGameEngine veGameEngine = VeGameEngine.getInstance();
        veGameEngine.prepare(context);
        veGameEngine.addCloudCoreManagerListener(new ICloudCoreManagerStatusListener() {
            @Override
            public void onPrepared() {
                AcLog.d("JM", "onPrepared :" + veGameEngine.getStatus());
            }

            @Override
            public void onInitialed() {

            }
        });
        VeGameEngine.setDebug(false);
        // Route the cloud game SDK's logging to logcat
        VeGameEngine.setLogger(new AcLog.ILogger() {
            @Override
            public void onVerbose(String s, String s1) {
                Log.v(s, s1);
            }

            @Override
            public void onDebug(String s, String s1) {
                Log.d(s, s1);
            }

            @Override
            public void onInfo(String s, String s1) {
                Log.i(s, s1);
            }

            @Override
            public void onWarn(String s, String s1) {
                Log.w(s, s1);
            }

            @Override
            public void onError(String s, String s1) {
                Log.e(s, s1);
            }

            @Override
            public void onError(String s, String s1, Throwable throwable) {
                Log.e(s, s1);
                // The throwable may be null; its stack trace goes to standard error rather than to
                // the tagged log line.
                if (throwable != null) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    private void initAppLog() {
        // The channel is read from the value packed into the APK under Constant.walleIdKey, so
        // reported events carry the install channel.
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", StoreUtils.getApkChannel(Constant.walleIdKey));
        config.setUriConfig(0);
        config.setEnablePlay(true);
        // IMEI collection is off, automatic event tracking is on and SDK logging is off; AppLog
        // payloads are set to be encrypted and compressed.
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(true);
        config.setLogEnable(false);
        AppLog.setEncryptAndCompress(true);
        BDConvert.getInstance().init(requireContext());
        AppLog.init(requireContext(), config);
    }

    @Override
    public void onRefreshSuccess(boolean isCache) {
        super.onRefreshSuccess(isCache);
        // The skip button appears only after a successful refresh, including one served from
        // cache, so the user cannot move on through it before the init data has loaded.
        binding.splashSkip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshFailure(Throwable throwable) {
        // There is no retry: the dialog is made non-cancelable and its only button exits the app.
        LogUtils.w(throwable);
        ((Confirm.Builder) new Confirm.Builder()
                .setTitle(R.string.store_error_title)
                .setMessage(StoreUtils.fmtError(throwable))
                .setCancelable(false, false))
                .setPositive(R.string.store_positive_text, (button, dialog, builder) -> {
                    AppUtils.exitApp();
                    return true;
                }).onShow();
    }

    @Override
    public void onClick(View view, Object data, int position) {
        // Base handling runs first; the skip button then requires a login, and an auth request
        // takes priority over the main-page route.
        super.onClick(view, data, position);
        if (view.getId() == R.id.splashSkip) {
            if (!UIRouter.isLogged(this, view)) return;
            if (readArgument(BundleKey.toAuth, false)) {
                UIRouter.toAuthPage(this, view, arguments);
                return;
            }
            // When no toMain flag was set, for example in a bundle built by authorize,
            // readArgument supplies true.
            UIRouter.toMainPage(this, view, readArgument(BundleKey.toMain, true));
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes both full-screen changes made in onInitView before the base teardown runs.
        StoreUtils.resetFullscreen(requireActivity());
        ScreenUtils.setNonFullScreen(requireActivity());
        super.onDestroyView();
    }
}
