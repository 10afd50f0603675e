package cn.com.chinatelecom.account.api.c;

/**
 * Sends one account request.
 */
public interface e {

    /**
     * Sends params to url (method 1 posts them as a form, 0 puts them in the query). With
     * retryAllowed, a request that fails to reach the server, or gets a server error, comes back
     * marked for a second attempt.
     */
    h a(String url, String params, int method, g request, boolean retryAllowed);
}
