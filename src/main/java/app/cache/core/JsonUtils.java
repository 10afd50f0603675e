package app.cache.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * JSON reading and writing for the SDK.
 */
public class JsonUtils {

    /** Whole numbers come back as Long, others as Double. */
    private static final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls()
            .create();

    /**
     * Null or empty text gives an empty map; text that is not a JSON object throws.
     */
    public static <T> HashMap<String, T> parseMap(String value) {
        if (TextUtils.isEmpty(value)) {
            return new HashMap<String, T>();
        }
        HashMap<String, T> map = gson.fromJson(value, new TypeToken<HashMap<String, Object>>() {}.getType());
        return map == null ? new HashMap<String, T>() : map;
    }

    public static <T> String toJson(HashMap<String, T> map) {
        return gson.toJson(map);
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }

    /**
     * The value as a quoted JSON string, with its special characters escaped.
     */
    public static String encode(String value) {
        return gson.toJson(value);
    }

    public static <T> T fromJson(String content, Class<T> classType) {
        return gson.fromJson(content, classType);
    }
}
