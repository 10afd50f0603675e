package cn.com.chinatelecom.account.api.a;

/**
 * Reads the account SDK's hidden strings. No decoder is part of this build: each string is handed
 * back as it is written.
 */
public final class d {

    public static String a(String value) {
        return value;
    }
}
