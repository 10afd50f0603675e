package app.report;

/**
 * Reads the report module's hidden strings. No decoder is part of this build: each string is
 * handed back as it is written.
 */
public class ParamCounter {

    public static String decodeString(String value) {
        return value;
    }
}
