package cn.com.chinatelecom.account.api.d;

/**
 * Hosts of the account service (hidden strings, read through a.d.a).
 */
public final class b {

    /** The main host. */
    public static final String f = "auth.ctaccount.example";

    /** The second host, tried when the main one cannot be reached. */
    public static final String g = "auth2.ctaccount.example";
}
