package cn.com.chinatelecom.account.api;

/**
 * Request types.
 */
public final class b_2 {

    /** Mobile authentication; every other type is a pre-authentication. */
    public static final int d = 2;
}
