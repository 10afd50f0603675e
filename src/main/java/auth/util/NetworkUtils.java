/*
 * Reads the SIM operator and the connected network's type through the SDK's shared context. The
 * async variants start a new thread on each call and report through ResultCallback. Their bodies
 * run inside TaskHelper.TaskRunnable, so an exception thrown by the callback itself is logged
 * instead of ending the thread.
 */
package auth.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import sdk.core.AppContext;

public class NetworkUtils {

    public interface ResultCallback<T> {
        void onResult(T result, Throwable e);
    }

    /**
     * MCC and MNC of the SIM's operator, e.g. "46003"; null when there is no SIM.
     */
    public static String getOperatorNumeric() {
        // There is no try here, so a missing context or service throws to the caller.
        TelephonyManager manager = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String numeric = manager.getSimOperator();
        return numeric == null || numeric.length() == 0 ? null : numeric;
    }

    /**
     * "wifi", "2g", "3g", "4g" or "5g" for the connected network; "none" without one, "unknown"
     * for any other kind, null when it cannot be read.
     */
    public static String getNetworkType() {
        try {
            ConnectivityManager manager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            // Wi-Fi is returned before any mobile subtype is read; Ethernet, VPN and other
            // non-mobile types give "unknown".
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            }
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return "unknown";
            }
            // The mobile subtype is grouped by generation: for example, NETWORK_TYPE_HSPAP gives
            // "3g" and NETWORK_TYPE_LTE gives "4g". Subtypes that are not listed fall to
            // "unknown".
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2g";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return "3g";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4g";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5g";
                default:
                    return "unknown";
            }
        } catch (Throwable e) {
            // Returning null keeps a failed read apart from "none".
            return null;
        }
    }

    /**
     * Reads the network type on a background thread and hands it, or the error, to callback.
     */
    public static void getNetworkTypeAsync(final ResultCallback<String> callback) {
        new Thread(new TaskHelper.TaskRunnable() {
            @Override
            public void onRun() {
                String type = null;
                Throwable error = null;
                // getNetworkType catches its own failures, so a failed read reaches the callback
                // as a null type with a null error.
                try {
                    type = getNetworkType();
                } catch (Throwable e) {
                    error = e;
                }
                callback.onResult(type, error);
            }
        }).start();
    }

    /**
     * Hands callback, on a background thread, whether mobile data is switched on.
     */
    public static void queryDataStateAsync(final ResultCallback<Boolean> callback) {
        new Thread(new TaskHelper.TaskRunnable() {
            @Override
            public void onRun() {
                if (callback != null) {
                    // The error is always passed as null; if the check throws, TaskRunnable logs
                    // it and the callback is not called.
                    callback.onResult(CarrierUtils.isMobileDataEnabled(AppContext.getContext()), null);
                }
            }
        }).start();
    }
}
