package cn.com.chinatelecom.account.api.c;

/**
 * The outcome of one account request.
 */
public final class h {

    /** HTTP status, 0 when no answer came. */
    public int a;

    /** The answer's body. */
    public String b;

    /** Why no answer came, or null. */
    public Throwable c;

    /** True when the request should be sent a second time. */
    public boolean d;

    /** "2" when the server could not be reached at all, "1" for any other failure, "0" for none. */
    public String e = "0";
}
