package com.evvatix.store.v1.flkit.unit;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keys kept across launches, in one preferences file.
 */
public class FLUserDefault {

    public static final FLUserDefault userDefault = new FLUserDefault();

    private static final String fileName = "fl_user_default";

    private FLUserDefault() {
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Booleans are kept as booleans and every other value as its text. A null value removes the
     * key.
     */
    public void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * Null when the key was never stored.
     */
    public String getString(Context context, String key) {
        Object value = preferences(context).getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Null when the key was never stored.
     */
    public Boolean getBoolean(Context context, String key) {
        Object value = preferences(context).getAll().get(key);
        if (value == null || value instanceof Boolean) {
            return (Boolean) value;
        }
        return Boolean.valueOf(String.valueOf(value));
    }
}
