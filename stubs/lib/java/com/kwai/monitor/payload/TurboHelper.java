/*
 * Plain stand-in for Kwai's TurboHelper (ad-channel reader, not rebuilt), written from this
 * app's callers: this build carries no Kwai channel, so it answers an empty channel.
 */
package com.kwai.monitor.payload;

import android.content.Context;

public final class TurboHelper {
    private TurboHelper() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
