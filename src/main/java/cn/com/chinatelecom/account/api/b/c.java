package cn.com.chinatelecom.account.api.b;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Asks the system for the mobile data network, so that a request can go out over it while Wi-Fi
 * is on.
 */
public final class c {

    /** How long the switch may take before it is given up. */
    private static final long SWITCH_TIMEOUT = 2500L;

    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    private final Context a;
    private ConnectivityManager.NetworkCallback b;
    private ScheduledFuture<?> c;
    private boolean d;

    public c(Context context) {
        this.a = context;
    }

    /**
     * Requests the mobile network and reports to listener once: the network when it is ready,
     * a() after SWITCH_TIMEOUT without it, a(cost) when the request fails.
     */
    public synchronized void a(final b listener) {
        final long start = SystemClock.elapsedRealtime();
        try {
            ConnectivityManager manager = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build();
            b = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    if (finish()) {
                        listener.a(network, SystemClock.elapsedRealtime() - start);
                    }
                }
            };
            c = timer.schedule(new Runnable() {
                @Override
                public void run() {
                    if (finish()) {
                        listener.a();
                    }
                }
            }, SWITCH_TIMEOUT, TimeUnit.MILLISECONDS);
            manager.requestNetwork(request, b);
        } catch (Throwable e) {
            if (finish()) {
                listener.a(SystemClock.elapsedRealtime() - start);
            }
        }
    }

    /**
     * Gives the mobile network back to the system.
     */
    public synchronized void a() {
        if (c != null) {
            c.cancel(false);
        }
        if (b != null) {
            try {
                ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(b);
            } catch (Throwable e) {
            }
            b = null;
        }
    }

    /** True for the first outcome only. */
    private synchronized boolean finish() {
        if (d) {
            return false;
        }
        d = true;
        if (c != null) {
            c.cancel(false);
        }
        return true;
    }
}
