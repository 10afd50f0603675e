/*
 * Helpers shared by the webkit wrappers: one packs download details into a Bundle under the
 * WebKitEvent.Download keys, and the others reach platform callback objects by reflection.
 * callMethod looks a method up by name through findMethod, which scans the list that findAllMethod
 * builds, then invokes it on the given object.
 */
package com.evvatix.webkit;

import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Utils {

    public static Bundle downloads(String currPage, String url, String userAgent, String desc, String mt, long size) {
        Bundle bundle = new Bundle();
        bundle.putString(WebKitEvent.Download.pageStr, currPage);
        bundle.putString(WebKitEvent.Download.uaStr, userAgent);
        bundle.putString(WebKitEvent.Download.urlStr, url);
        bundle.putString(WebKitEvent.Download.descStr, desc);
        bundle.putString(WebKitEvent.Download.mtStr, mt);
        bundle.putLong(WebKitEvent.Download.sizeLong, size);
        return bundle;
    }

    /**
     * Public methods come first, then this class's declared ones, then the superclass chain until
     * getSuperclass returns null, so the list holds duplicates.
     */
    public static List<Method> findAllMethod(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        methods.addAll(Arrays.asList(clazz.getMethods()));
        methods.addAll(Arrays.asList(clazz.getDeclaredMethods()));
        if (clazz.getSuperclass() != null)
            methods.addAll(findAllMethod(clazz.getSuperclass()));
        return methods;
    }

    public static Method findMethod(Class<?> clazz, String method) {
        for (Method m : findAllMethod(clazz)) {
            // Matches on the name only and returns the first hit in that order.
            if (TextUtils.equals(m.getName(), method)) return m;
        }
        return null;
    }

    /**
     * 调用未公开方法
     */
    public static void callMethod(Object m, String method, Object... args) {
        // Any failure, including finding no matching method, is caught and printed, so callers get
        // no signal back.
        try {
            Method methodObj = findMethod(m.getClass(), method);
            boolean isAccessible = methodObj.isAccessible();
            methodObj.setAccessible(true);
            methodObj.invoke(m, args);
            methodObj.setAccessible(isAccessible);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
