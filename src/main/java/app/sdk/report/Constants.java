package app.sdk.report;

public class Constants {

    /** Prefix of the names of the SDK's worker threads. */
    public static final String EXECUTOR_PREFIX = "SDK-";
}
