/*
 * Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (no registry serves it), written
 * from this app's callers: keeps persistent cookies in SharedPreferences, each as its Set-Cookie
 * text, so they survive a restart.
 */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("persistent_cookies", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(entry.getKey(), String.valueOf(entry.getValue()));
            if (cookie != null) cookies.add(cookie);
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // Each cookie is stored as its Set-Cookie text, whereas the library stores a
            // hex-encoded serialized cookie.
            editor.putString(SetCookieCache.keyOf(cookie), cookie.toString());
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.keyOf(cookie));
        }
        editor.apply();
    }

    /*
     * 键的前半段是cookie所属的地址,Set-Cookie文本据此解析回来
     * */
    private static Cookie decode(String key, String value) {
        int end = key.indexOf('|');
        HttpUrl url = HttpUrl.parse(end < 0 ? key : key.substring(0, end));
        return url == null ? null : Cookie.parse(url, value);
    }
}
