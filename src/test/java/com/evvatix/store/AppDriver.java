package com.evvatix.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.bean.StoreLogin;
import com.evvatix.store.data.EnvData;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.ui.activity.MainActivity;
import com.evvatix.store.ui.fragment.SplashFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubs.server.StoreServer;

/**
 * Drives the app as a user would in the Robolectric tests: the stand-in server, log-in, pages
 * opened as the app opens them, waiting for answers, and what a screen shows.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * The stand-in store server, started once per test JVM on the ports the host strings name. Each
     * test begins as a fresh start of the installed app: no one-click pre-login yet from an earlier
     * test's home page, and the package signed, as installed apps are.
     */
    public static StoreServer server() {
        if (started != RuntimeEnvironment.getApplication()) {
            started = RuntimeEnvironment.getApplication();
            com.evvatix.store.manager.UserManager.isPreLogin = false;
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName()).signatures =
                    new android.content.pm.Signature[]{new android.content.pm.Signature("3082")};
        }
        return StoreServer.start();
    }

    // Robolectric makes a new application for each test: a test's first call finds another one.
    private static android.app.Application started;

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // The clock moves on with the wait, so frame callbacks (data-binding rebinds) run too.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; the screen shows: " + texts(topView()));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Loads the store's init data (agreement links, menus, account-cancel link) as SplashFragment
     * does at start; once per JVM.
     */
    public static void storeInit() {
        if (com.evvatix.store.manager.DataManager.getStoreInit().protocol != null) {
            return;
        }
        server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragActivity.class).putExtras(FragActivity.args(
                com.evvatix.store.ui.fragment.SplashFragment.class.getName(),
                com.evvatix.store.ui.fragment.SplashFragment.args(false)));
        org.robolectric.android.controller.ActivityController<FragActivity> splash =
                Robolectric.buildActivity(FragActivity.class, intent).setup();
        await(() -> com.evvatix.store.manager.DataManager.getStoreInit().protocol != null);
        splash.pause().stop().destroy();
    }

    /** Logs in as a seeded user (account, phone or id) with a token the server issued. */
    public static String loginAs(String account) {
        StoreLogin login = new StoreLogin();
        login.token = server().data().login(account);
        login.loginName = account;
        UserManager.updateLogin(login);
        return login.token;
    }

    private static long phones = System.nanoTime() % 1_000_000;

    /** A phone number no user has yet (136 and eight digits). */
    public static synchronized String newPhone() {
        phones = (phones + 7919) % 100_000_000;
        return String.format("136%08d", phones);
    }

    /**
     * Signs a new user up at the stand-in server by SMS code (as the phone log-in page does) and
     * logs the app in as them; returns the phone.
     */
    public static String loginNewUser() {
        String phone = newPhone();
        post("/auth/phone_login/get_code", "phone=" + phone);
        StoreLogin login = new StoreLogin();
        login.token = com.google.gson.JsonParser.parseString(post("/auth/phone_login/auth_code",
                "phone=" + phone + "&phoneCode=" + server().data().smsCode(phone)))
                .getAsJsonObject().getAsJsonObject("data").get("userToken").getAsString();
        login.loginName = phone;
        UserManager.updateLogin(login);
        ShadowLooper.idleMainLooper();
        return phone;
    }

    public static String post(String path, String form) {
        server();
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                    "http://localhost:" + StoreServer.USER + path).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static void logout() {
        UserManager.logout();
        ShadowLooper.idleMainLooper();
    }

    /** Opens a page in a new FragActivity, as UIRouter does, and returns it once created. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F open(Class<F> page, Bundle args) {
        readDeviceEnv();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragActivity.class)
                .putExtras(FragActivity.args(page.getName(), args));
        FragActivity activity = Robolectric.buildActivity(FragActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return (F) activity.getSupportFragmentManager().findFragmentByTag(page.getName());
    }

    /**
     * Opens the splash as the consent page does (UIRouter.toSplash), waits until it goes on and
     * opens the page it started: the phone log-in page, or the main tabs for a known token.
     */
    public static FragActivity throughSplash() {
        server();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // earlier starts are not the splash's
        }
        upForASecond();
        open(SplashFragment.class, SplashFragment.args(true));
        Intent[] next = new Intent[1];
        // a download that an earlier test of this JVM finished may still ask the system to install it
        await(() -> (next[0] = app.getNextStartedActivity()) != null && next[0].getComponent() != null);
        FragActivity activity = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Opens the page that the app started last (a FragActivity intent, as UIRouter makes) and
     * returns it; fails when the app started another page or none.
     */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F follow(Class<F> page) {
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !page.getName().equals(intent.getStringExtra(FragActivity.BundleKey.fragment))) {
            throw new AssertionError("expected " + page.getSimpleName() + " to open, the app started " + intent);
        }
        FragActivity activity = Robolectric.buildActivity(FragActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return (F) activity.getSupportFragmentManager().findFragmentByTag(page.getName());
    }

    /**
     * Robolectric's clock starts near 0 ms of uptime, where a device has long been up: the base
     * library's click guard (ViewBinding.setOnClick, 500 ms) would drop the first click.
     */
    public static void upForASecond() {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Clicks a view as a user does: past the half second in which ViewBinding.setOnClick drops repeats. */
    public static void click(View view) {
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Reads the device fields every request carries, as SplashViewModel does at start. */
    public static void readDeviceEnv() {
        if (EnvData.getInstance().getVersionName() != null) {
            return;
        }
        boolean[] done = {false};
        StoreUtils.requestSysEnvParams(ok -> done[0] = true);
        await(() -> done[0]);
    }

    /** The first visible TextView under root that shows the text; fails when none does. */
    public static TextView withText(View root, String text) {
        TextView found = findText(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on the screen: " + texts(root));
        }
        return found;
    }

    private static TextView findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible TextViews under a view, in layout order, separated by '|'. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** The text of the last toast shown, "" when none was. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        return toast.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                : texts(toast.getView()).replaceAll("\\|$", "");
    }

    /** The visible input fields under a view, in layout order. */
    public static java.util.List<android.widget.EditText> edits(View root) {
        java.util.List<android.widget.EditText> out = new java.util.ArrayList<>();
        collectEdits(root, out);
        return out;
    }

    private static void collectEdits(View view, java.util.List<android.widget.EditText> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.EditText) {
            out.add((android.widget.EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectEdits(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static View topView() {
        android.app.Activity top = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        return top == null ? null : top.getWindow().getDecorView();
    }
}
