package com.evvatix.store.utils;

import android.content.Context;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel stored in the APK Signing Block (signature scheme v2) under CHANNEL_ID.
 * Gives null when the package has no such block or no channel in it.
 */
public class ChannelV2Picker {

    private static final int CHANNEL_ID = 0x881155ff;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;

    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getPackageCodePath(), "r")) {
            long centralDir = findCentralDirOffset(apk);
            if (centralDir < 32) return null;
            ByteBuffer footer = read(apk, centralDir - 24, 24);
            long blockSize = footer.getLong(0);
            if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
                return null;
            }
            long blockStart = centralDir - blockSize - 8;
            if (blockStart < 0) return null;
            ByteBuffer pairs = read(apk, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                if (len < 4 || len > pairs.remaining()) return null;
                int id = pairs.getInt();
                byte[] value = new byte[(int) (len - 4)];
                pairs.get(value);
                if (id == CHANNEL_ID) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
        } catch (Throwable ignored) {
            // not a readable package
        }
        return null;
    }

    /**
     * The end of central directory record (at most 64 KB of comment behind it) holds the
     * central directory's offset.
     */
    private static long findCentralDirOffset(RandomAccessFile apk) throws Exception {
        long length = apk.length();
        int scan = (int) Math.min(length, 0xffff + 22);
        ByteBuffer tail = read(apk, length - scan, scan);
        for (int i = scan - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
