package app.sdk.report;

/**
 * Reads the SDK's hidden strings. No decoder is part of this build: each string is handed back as
 * it is written.
 */
public class StringDecoder {

    public static String decode(String value) {
        return value;
    }
}
