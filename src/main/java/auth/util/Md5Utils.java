/*
 * Computes MD5 digests as uppercase hex strings: md5String encodes text as UTF-8 and hands the
 * bytes to md5, which hashes them and formats them with toHex. Null or empty input and any digest
 * failure return null rather than throwing.
 */
package auth.util;

import android.text.TextUtils;

import java.security.MessageDigest;

public class Md5Utils {
    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};


    public static String md5(byte[] data) {
        if (data == null) {
            return null;
        }
        String cacheKey = null;
        try {
            // create an MD5 object
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            // calculate the MD5 hash of the data
            digest.update(data);
            // convert the calculated hash to a hex string
            cacheKey = toHex(digest.digest());
        } catch (Exception e) {
        }
        return cacheKey;
    }

    public static String md5String(String inputString) {
        String md5 = null;
        if (TextUtils.isEmpty(inputString)) {
            return md5;
        }
        byte[] inputData;
        try {
            inputData = inputString.getBytes("utf-8");
        } catch (Exception e) {
            return null;
        }
        md5 = md5(inputData);
        return md5;
    }

    private static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        final int length = bytes.length;
        // Each byte becomes two hex characters, so a 16-byte MD5 digest becomes 32 characters.
        char[] out = new char[length << 1];
        int i;
        for (i = 0; i < length; i++) {
            char[] cArr = hexDigits;
            // The mask removes the sign bits that a negative byte gains when widened: 0xAB (-85)
            // becomes 0xFFFFFFAB, shifts to 0x0FFFFFFA, and masks to 0xA, giving 'A'. The next
            // line masks the low nibble to 0xB, giving 'B'.
            out[(i << 1) + 0] = cArr[(bytes[i] >>> 4) & 0x0F];
            out[(i << 1) + 1] = cArr[15 & bytes[i]];
        }
        return new String(out);
    }
}
