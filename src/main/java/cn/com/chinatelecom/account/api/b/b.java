package cn.com.chinatelecom.account.api.b;

import android.net.Network;

/**
 * Outcome of switching to the mobile data network.
 */
public interface b {

    /** The mobile network is ready, networkCost milliseconds after the switch began. */
    void a(Network network, long networkCost);

    /** No mobile network came within the switch's time limit. */
    void a();

    /** The switch could not be asked for, networkCost milliseconds after it began. */
    void a(long networkCost);
}
