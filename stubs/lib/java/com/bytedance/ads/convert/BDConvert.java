/*
 * Plain stand-in for ByteDance's BDConvert (ad attribution, not rebuilt), written from this
 * app's callers: init does nothing; no conversion is reported.
 */
package com.bytedance.ads.convert;

import android.content.Context;

public final class BDConvert {
    private static final BDConvert instance = new BDConvert();

    private BDConvert() {
    }

    public static BDConvert getInstance() {
        return instance;
    }

    public void init(Context context) {
    }
}
