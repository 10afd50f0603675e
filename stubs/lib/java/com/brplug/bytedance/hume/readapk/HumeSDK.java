/*
 * Plain stand-in for ByteDance's Hume channel reader (not rebuilt), written from this app's
 * callers: this build carries no Hume channel, so it answers an empty channel.
 */
package com.brplug.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
