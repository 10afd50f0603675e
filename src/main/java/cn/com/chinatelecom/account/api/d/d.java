package cn.com.chinatelecom.account.api.d;

import android.content.Context;

import java.util.UUID;

public final class d {

    /** Version of the account SDK. */
    private static final String VERSION = "CT-1.0";

    /** A new request id: 32 hex characters. */
    public static String a() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The SDK's version as reported with each request: version and the host app's package. */
    public static String a(Context context) {
        return VERSION + "/" + context.getPackageName();
    }
}
