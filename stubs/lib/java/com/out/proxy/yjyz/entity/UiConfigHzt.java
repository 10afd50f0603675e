/*
 * Plain stand-in for the one-click log-in SDK's UiConfigHzt (a sign-in service, not rebuilt), written
 * from this app's callers: the look of the authorisation page, kept as named values. This
 * stand-in shows no such page, so nothing reads them.
 */
package com.out.proxy.yjyz.entity;

import java.util.Collections;
import java.util.Map;

public class UiConfigHzt {
    private final Map<String, Object> values;

    UiConfigHzt(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
