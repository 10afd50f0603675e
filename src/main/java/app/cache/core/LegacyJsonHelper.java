/*
 * Forwards each call unchanged to the static JsonUtils method of the same name, so map parsing,
 * object serialization, encoding and typed parsing are reachable through an instance that
 * implements Cache.
 */
package app.cache.core;

import java.util.HashMap;

import app.sdk.cache.api.Cache;

/**
 * Wrapper for json utility
 */
@Deprecated
public class LegacyJsonHelper implements Cache {

    public <T> HashMap<String, T> parseMap(String value) {
        return JsonUtils.parseMap(value);
    }

    public <T> String toJson(HashMap<String, T> map) {
        return JsonUtils.toJson(map);
    }

    public String toJson(Object value) {
        return JsonUtils.toJson(value);
    }

    public String encode(String value) {
        return JsonUtils.encode(value);
    }

    public <T> T fromJson(String content, Class<T> classType) {
        return JsonUtils.fromJson(content, classType);
    }
}
