/*
 * Plain stand-in for the Walle channel payload reader (not rebuilt), written from this app's
 * callers: no channel payload is written into this build, so every id reads as absent (null).
 */
package com.brplug.meituan.android.walle;

import java.io.File;

public final class PayloadReader {
    private PayloadReader() {
    }

    public static byte[] get(File apkFile, int id) {
        return null;
    }
}
