package cn.com.chinatelecom.account.api.c;

/**
 * Header names of the account requests.
 */
public final class c {

    /** Header naming the host a request was addressed to. */
    public static String a() {
        return "Ct-Host";
    }
}
