package app.report;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import app.AppContext;

public class DeviceIdHelper {

    private static String deviceId;

    /**
     * The device's ANDROID_ID; where there is none, a random id that stays the same for this
     * process.
     */
    public static synchronized String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            try {
                Context context = AppContext.getContext();
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Throwable e) {
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
        }
        return deviceId;
    }
}
