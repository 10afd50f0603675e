/*
 * Plain stand-in for the one-click log-in SDK YJYZ (a sign-in service, not rebuilt), written
 * from this app's callers. It shows no authorisation page and asks no operator: once init has run
 * and the privacy policy is granted, pre-login succeeds and log-in hands back the token
 * "yjyz-token-<phone>", which the stand-in store server's /auth/getPhone accepts. The phone number
 * is set with setPhoneNumber or the system property yjyz.phone (default 13800000000).
 */
package com.out.proxy.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.out.proxy.yjyz.entity.UiConfig;
import com.out.proxy.yjyz.entity.UiConfigHzt;
import com.out.proxy.yjyz.exception.YJYZException;

import java.util.List;
import java.util.UUID;

public final class YJYZ {
    private static final String TOKEN_PREFIX = "yjyz-token-";
    private static final String OPERATOR = "CMCC";
    private static final Handler main = new Handler(Looper.getMainLooper());

    private static Context context;
    private static boolean policyGranted;
    private static boolean debugMode;
    private static String phoneNumber;

    private YJYZ() {
    }

    public interface Action {
        void run();
    }

    public interface Receiver<T> {
        void on(T value);
    }

    public interface TypeReceiver {
        void on(int type);
    }

    public interface ViewReceiver {
        void on(View view);
    }

    /*
     * 调用方在其中登记各个结果的处理
     * */
    public interface Calls<T> {
        void register(Callback<T> callback);
    }

    public static final class Callback<T> {
        private Receiver<T> complete;
        private Receiver<YJYZException> error;

        public void onComplete(Receiver<T> complete) {
            this.complete = complete;
        }

        public void onError(Receiver<YJYZException> error) {
            this.error = error;
        }

        public void onCancel(Action cancel) {
        }

        public void onOtherLogin(Action otherLogin) {
        }

        public void authActivityOtherCallback(TypeReceiver other) {
        }

        private void deliver(T value, YJYZException exception) {
            if (exception != null) {
                if (error != null) error.on(exception);
            } else if (complete != null) {
                complete.on(value);
            }
        }
    }

    public static final class Impl<T> {
        private final T impl;

        private Impl(T impl) {
            this.impl = impl;
        }

        public T defaultImpl() {
            return impl;
        }
    }

    public static final class PreLogin {
        private boolean cmccDisabled;

        public PreLogin setDebug(boolean debug) {
            debugMode = debug;
            return this;
        }

        public PreLogin disableOperator(boolean cmcc, boolean cucc, boolean ctcc) {
            cmccDisabled = cmcc;
            return this;
        }

        /*
         * 成功时回传打码后的本机号码
         * */
        public void getToken(Calls<String> calls) {
            Callback<String> callback = new Callback<>();
            calls.register(callback);
            main.post(() -> {
                YJYZException exception = check(cmccDisabled);
                String phone = getPhoneNumber();
                callback.deliver(exception == null ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : null,
                        exception);
            });
        }
    }

    public static final class Login {
        public Login setUiConfig(UiConfig uiConfig, UiConfigHzt uiConfigHzt) {
            return this;
        }

        public Login autoDismissAuthActivity(boolean dismiss) {
            return this;
        }

        public void openAuth(Calls<YJYZResult> calls) {
            Callback<YJYZResult> callback = new Callback<>();
            calls.register(callback);
            main.post(() -> {
                YJYZException exception = check(false);
                callback.deliver(exception == null ? new YJYZResult(TOKEN_PREFIX + getPhoneNumber(),
                        UUID.randomUUID().toString(), OPERATOR) : null, exception);
            });
        }
    }

    /*
     * 授权页上的自定义控件; 本替身不显示授权页, 这些控件不会出现
     * */
    public static final class CustomView {
        public CustomView addBodyViews(List<View> views) {
            return this;
        }

        public CustomView addTitleViews(List<View> views) {
            return this;
        }

        public void add(ViewReceiver onClick) {
        }
    }

    public static void init(Context context, String appKey, String appSecret) {
        YJYZ.context = context.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static Context getContext() {
        return context;
    }

    public static void setPhoneNumber(String phone) {
        phoneNumber = phone;
    }

    static String getPhoneNumber() {
        return phoneNumber != null ? phoneNumber : System.getProperty("yjyz.phone", "13800000000");
    }

    public static Impl<PreLogin> preLogin() {
        return new Impl<>(new PreLogin());
    }

    public static Impl<Login> login() {
        return new Impl<>(new Login());
    }

    public static Impl<CustomView> addCustomView() {
        return new Impl<>(new CustomView());
    }

    public static void finishAuthActivity() {
    }

    private static YJYZException check(boolean operatorDisabled) {
        if (context == null) return new YJYZException(6119001, "SDK is not initialised");
        if (!policyGranted) return new YJYZException(6119002, "privacy policy is not granted");
        if (operatorDisabled) return new YJYZException(6119003, "operator " + OPERATOR + " is disabled");
        return null;
    }
}
