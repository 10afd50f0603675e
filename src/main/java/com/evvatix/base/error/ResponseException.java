/*
 * Exception carrying an integer code beside its message, built from a code and message, a message
 * alone (code -1), or an IHttp response's code and message.
 */
package com.evvatix.base.error;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.R;
import com.evvatix.base.network.bean.IHttp;

import java.util.Locale;

public class ResponseException extends Exception {

    private int code;

    public ResponseException(int code, String message) {
        super(message);
        this.code = code;
    }


    public ResponseException(String message) {
        this(-1, message);
    }

    public ResponseException(IHttp<?> response) {
        this(response.getCode(), response.getMsg());
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

    /**
     * Message then code in brackets: message "Timeout" with code 500 gives "Timeout(500)".
     */
    public String getMessages() {
        return String.format(Locale.getDefault(), "%s(%d)", super.getMessage(), getCode());
    }

    /**
     * True for code 9001010, the code login() creates.
     */
    public boolean shouldLogin() {
        return getCode() == 9001010;
    }

    public static ResponseException login() {
        return new ResponseException(9001010, StringUtils.getString(R.string.user_login_hint));
    }
}
