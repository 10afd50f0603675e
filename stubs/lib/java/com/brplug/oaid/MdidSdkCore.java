/*
 * Plain stand-in for the MSA OAID SDK (a device-id service, not rebuilt), written from this
 * app's callers: the device offers no OAID service, so the listener hears at once that OAID is
 * unsupported, with an empty OAID.
 */
package com.brplug.oaid;

import android.content.Context;

public final class MdidSdkCore {
    public interface IdSupplier {
        String getOAID();
    }

    public interface Listener {
        void onResult(boolean supported, IdSupplier idSupplier);
    }

    private MdidSdkCore() {
    }

    public static void InitSdk25(Context context, boolean isLogOn, Listener listener) {
        listener.onResult(false, () -> "");
    }
}
