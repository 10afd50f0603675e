package cn.com.chinatelecom.account.api.d;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class g {

    /**
     * The host set by the system property "ct.account.host", which takes the place of the main
     * one; null when unset.
     */
    public static String a() {
        return System.getProperty("ct.account.host");
    }

    /** Path of the mobile authentication request, naming the host app's package. */
    public static String l(Context context) {
        return "https://" + cn.com.chinatelecom.account.api.a.d.a(b.f) + "/api/auth?pkg=" + context.getPackageName();
    }

    /** The kind of network in use: WIFI, MOBILE, NONE or OTHER. */
    public static String e(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            return info.getType() == ConnectivityManager.TYPE_MOBILE ? "MOBILE" : "OTHER";
        } catch (Throwable e) {
            return "NONE";
        }
    }

    /** MCC and MNC of the SIM's operator, empty without a SIM. */
    public static String i(Context context) {
        try {
            String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
            return operator == null ? "" : operator;
        } catch (Throwable e) {
            return "";
        }
    }
}
