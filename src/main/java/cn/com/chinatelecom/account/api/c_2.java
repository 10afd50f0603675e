package cn.com.chinatelecom.account.api;

/**
 * Receives the JSON result of an account request: "result" 0 with "data" on success, otherwise
 * the error code with "msg"; "reqId" names the request.
 */
public interface c_2 {
    void a(String result);
}
