package cn.com.chinatelecom.account.api.d;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.SecureRandom;

/**
 * Paths and parameters of the account requests.
 */
public final class h {

    private static final SecureRandom random = new SecureRandom();

    /** Path of the second attempt, for either kind of request. */
    public static String a() {
        return "https://" + cn.com.chinatelecom.account.api.a.d.a(b.f) + "/api/backup";
    }

    /** Path of the pre-authentication request. */
    public static String b() {
        return "https://" + cn.com.chinatelecom.account.api.a.d.a(b.f) + "/api/preauth";
    }

    /** Parameters of a mobile authentication, as JSON: "p" the form to send, "k" its nonce. */
    public static String a(Context context, String appId, String key, String account, long time, String extra) throws Throwable {
        return a(context, "auth", appId, key, account, time, extra);
    }

    /** Parameters of a pre-authentication, as JSON: "p" the form to send, "k" its nonce. */
    public static String b(Context context, String appId, String key, String account, long time, String extra) throws Throwable {
        return a(context, "preauth", appId, key, account, time, extra);
    }

    /**
     * The form carries the app id, kind, account, time, a fresh nonce, the package and the sign:
     * the MD5 (uppercase hex) of appId + kind + account + time + nonce + key, so the key itself
     * never goes out. The answer must carry the same nonce. extra is added to the form as it is.
     */
    private static String a(Context context, String kind, String appId, String key, String account, long time, String extra) throws Throwable {
        byte[] bytes = new byte[8];
        random.nextBytes(bytes);
        String nonce = hex(bytes);
        String user = account == null ? "" : account;
        String sign = hex(MessageDigest.getInstance("MD5").digest((appId + kind + user + time + nonce + key).getBytes("utf-8")));
        String form = "appId=" + Uri.encode(appId)
                + "&kind=" + kind
                + "&account=" + Uri.encode(user)
                + "&timeStamp=" + time
                + "&nonce=" + nonce
                + "&pkg=" + Uri.encode(context.getPackageName())
                + "&sign=" + sign
                + (extra == null || extra.length() == 0 ? "" : "&" + extra);
        JSONObject result = new JSONObject();
        result.put("p", form);
        result.put("k", nonce);
        return result.toString();
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte value : bytes) {
            builder.append(String.format("%02X", value & 0xFF));
        }
        return builder.toString();
    }
}
