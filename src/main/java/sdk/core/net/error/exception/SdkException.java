package sdk.core.net.error.exception;

/**
 * An SDK request that failed, with its ErrorCodes code.
 */
public class SdkException extends Exception {

    private final int code;

    public SdkException(int code) {
        super("error " + code);
        this.code = code;
    }

    public SdkException(int code, Throwable cause) {
        super("error " + code, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
