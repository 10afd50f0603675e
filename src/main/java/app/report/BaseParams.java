package app.report;

import android.content.Context;

import java.util.HashMap;

import app.AppContext;

public class BaseParams {

    /**
     * Fields every report carries: the app's package, the device id, the platform and the time.
     */
    public static HashMap<String, Object> create() {
        HashMap<String, Object> params = new HashMap<>();
        Context context = AppContext.getContext();
        params.put("apppkg", context == null ? "" : context.getPackageName());
        params.put("duid", DeviceIdHelper.getDeviceId());
        params.put("plat", 1);
        params.put("time", System.currentTimeMillis());
        return params;
    }
}
