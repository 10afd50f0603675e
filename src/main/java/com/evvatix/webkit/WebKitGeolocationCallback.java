package com.evvatix.webkit;

import android.webkit.GeolocationPermissions;

public class WebKitGeolocationCallback {
    private Object callback;

    public static WebKitGeolocationCallback create(GeolocationPermissions.Callback callback) {
        WebKitGeolocationCallback object = new WebKitGeolocationCallback();
        object.callback = callback;
        return object;
    }

    /**
     * Deliver the result. If allow is true, the Web content can use the Geolocation API. If retain is true, origin will be
     * remembered.
     */
    public void invoke(String origin, boolean allow, boolean retain) {
        // Forwards by reflection, with the booleans boxed and unboxed by Method.invoke. Failures
        // are printed, not thrown.
        Utils.callMethod(callback, "invoke", origin, allow, retain);
    }
}
