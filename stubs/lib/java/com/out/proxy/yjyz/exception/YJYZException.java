/*
 * Plain stand-in for the one-click log-in SDK's YJYZException (a sign-in service, not rebuilt),
 * written from this app's callers: an error code with its message.
 */
package com.out.proxy.yjyz.exception;

public class YJYZException extends Exception {
    private final int code;

    public YJYZException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
