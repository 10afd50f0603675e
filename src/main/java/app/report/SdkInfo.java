/*
 * Deprecated accessor returning the device id supplied by DeviceIdHelper.
 */
package app.report;

@Deprecated
public class SdkInfo implements app.cache.api.ApiMarker {
    public static String getSdkInfo() {
        return DeviceIdHelper.getDeviceId();
    }
}
