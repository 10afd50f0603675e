package com.evvatix.store.utils;

import android.content.Context;

import java.util.zip.ZipFile;

/**
 * Reads the channel written into the APK's notes (the zip comment of the installed package).
 */
public class BRRemark {

    public static String getChannel(Context context) throws Exception {
        try (ZipFile zip = new ZipFile(context.getPackageCodePath())) {
            String comment = zip.getComment();
            return comment == null ? null : comment.trim();
        }
    }
}
