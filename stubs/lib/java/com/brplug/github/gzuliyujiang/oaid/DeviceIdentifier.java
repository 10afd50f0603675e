/*
 * Plain stand-in for the gzuliyujiang device-id reader (not rebuilt), written from this app's
 * callers: an app may not read the IMEI, so it is empty; the Android ID comes from the system
 * settings.
 */
package com.brplug.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static String getIMEI(Context context) {
        return "";
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
