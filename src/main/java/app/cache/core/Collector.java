/*
 * Keeps one process-wide instance holding the context given to the first getInstance call; later
 * calls ignore their context. network() hands out a NetworkState whose fetch asks
 * ConnectivityManager whether the active network is connected and passes a Result to the callback
 * on the caller's thread.
 */
package app.cache.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Collects facts about the device for the SDK.
 */
public class Collector {

    private static Collector instance;

    private final Context context;

    private Collector(Context context) {
        // Only the application context is kept, so the singleton does not hold on to an activity;
        // a null context stays null.
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized Collector getInstance(Context context) {
        if (instance == null) {
            instance = new Collector(context);
        }
        return instance;
    }

    public NetworkState network() {
        return new NetworkState();
    }

    public interface Callback2 {
        void onResult(Result data);
    }

    public static class Result {
        private final boolean available;

        Result(boolean available) {
            this.available = available;
        }

        public boolean isAvailable() {
            return available;
        }
    }

    /**
     * This is an inner class, so fetch reads the outer instance's context.
     */
    public class NetworkState {

        /**
         * Hands the callback whether a network is connected now; without a context, or on any
         * failure, it is not.
         */
        public void fetch(Callback2 callback) {
            boolean available = false;
            try {
                // With a null context this throws, and the catch leaves available false.
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                available = info != null && info.isConnected();
            } catch (Throwable e) {
            }
            if (callback != null) {
                callback.onResult(new Result(available));
            }
        }
    }
}
