package com.evvatix.store.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import stubs.server.StoreServer;

/** What the trade tests look up on screen: windows, views by text, list rows, the last request. */
public final class TradeScreens {

    private TradeScreens() {
    }

    /** The window opened last (a popup or a dialog). */
    public static View topWindow() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return views.get(views.size() - 1);
    }

    /** The last window open that holds a view with this id (a dialog's button, say). */
    public static View windowWith(int id) {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.get(i).findViewById(id) != null) {
                return views.get(i);
            }
        }
        throw new AssertionError("no window holds " + id);
    }

    /** The first visible view under root showing exactly this text; null when none does. */
    public static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with this id that holds the given text (a list row, or a control in it). */
    public static View row(View root, String text, int id) {
        View view = find(root, text);
        for (ViewParent p = view == null ? null : view.getParent(); p instanceof View; p = p.getParent()) {
            View found = ((View) p).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The fields of the last request to a path; empty when none came. */
    public static Map<String, String> last(StoreServer server, String path) {
        List<Map<String, String>> all = server.requests(path);
        return all.isEmpty() ? java.util.Collections.emptyMap() : all.get(all.size() - 1);
    }

    /** Posts a form to the stand-in server as the app would (for a row a test needs beforehand). */
    public static String post(String path, String form) {
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                    "http://localhost:" + StoreServer.API + path).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
