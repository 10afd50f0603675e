package sdk.core.net.constants;

/**
 * Error codes the SDK raises on the client side.
 */
public class ErrorCodes {

    /** The request could not be sent, or its answer was not a JSON object with HTTP 200. */
    public static final int C_NETWORK_ERROR = 6119100;

    /** The host app has no app key set. */
    public static final int C_APPKEY_NULL = 6119101;

    /** The user has not accepted the privacy policy. */
    public static final int C_PRIVACY_NOT_ACCEPTED_ERROR = 6119102;
}
