package net.gardadex;

import android.content.Context;

import java.util.HashMap;

import app.report.DeviceIdHelper;
import auth.util.CarrierUtils;
import auth.util.NetworkUtils;
import sdk.core.AppContext;

public class RequestParams {

    /** Version of this SDK, sent with every request. */
    static final String SDK_VERSION = "3.4.4";

    /**
     * Fields every request carries: app key, app package, device id, platform, SDK version and
     * the time.
     */
    public static HashMap<String, Object> commonParams() {
        HashMap<String, Object> params = new HashMap<>();
        Context context = AppContext.getContext();
        params.put("appkey", AppContext.getAppKey());
        params.put("apppkg", context == null ? "" : context.getPackageName());
        params.put("duid", DeviceIdHelper.getDeviceId());
        params.put("plat", 1);
        params.put("sdkver", SDK_VERSION);
        params.put("time", System.currentTimeMillis());
        return params;
    }

    /**
     * The common fields plus the SIM's carrier and the network type, from which the server picks
     * the carrier's configuration.
     */
    public static HashMap<String, Object> initSecParams() {
        HashMap<String, Object> params = commonParams();
        params.put("operator", CarrierUtils.getCarrierName());
        params.put("network", NetworkUtils.getNetworkType());
        return params;
    }

    public static HashMap<String, Object> paramsFor(String key, String value) {
        HashMap<String, Object> params = commonParams();
        params.put(key, value);
        return params;
    }
}
