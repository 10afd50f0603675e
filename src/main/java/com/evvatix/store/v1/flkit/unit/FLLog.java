package com.evvatix.store.v1.flkit.unit;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.Map;
import java.util.TreeMap;

public class FLLog {

    private static final String TAG = "FLLog";

    private FLLog() {
    }

    /**
     * Logs the map as indented JSON with its keys sorted, so numbered keys such as "1.method" and
     * "2.url" come out in order. An exception is written as its stack trace; a value that cannot
     * be written as JSON falls back to toString.
     */
    public static void logMap(Map<String, ?> map) {
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            sorted.put(entry.getKey(), value instanceof Throwable ? Log.getStackTraceString((Throwable) value) : value);
        }
        String text;
        try {
            text = JSON.toJSONString(sorted, SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue);
        } catch (Exception e) {
            text = sorted.toString();
        }
        Log.d(TAG, text);
    }
}
