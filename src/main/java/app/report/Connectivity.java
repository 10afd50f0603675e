package app.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.AppContext;

public class Connectivity {

    /**
     * True when the device has a connected network; false without a context or on any failure.
     */
    public static boolean isConnected() {
        try {
            Context context = AppContext.getContext();
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable e) {
            return false;
        }
    }
}
