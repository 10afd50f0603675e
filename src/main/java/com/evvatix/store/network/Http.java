/*
 * Wraps a server reply as a result code, a message and a typed payload. Only code 1 counts as
 * success, and checkSuccess turns any other code into a ResponseException that carries this reply.
 */
package com.evvatix.store.network;

import com.evvatix.base.error.ResponseException;
import com.evvatix.base.network.bean.IHttp;

import java.io.Serializable;

public class Http<D> implements IHttp<D>, Serializable {
    private int code;
    private String msg;
    private D data;
    /**
     * Neither constructor sets this flag, so isCache returns false for any object built in code.
     */
    private boolean cache;

    /**
     * Shortcut for a successful reply: code 1 with message OK, so isSuccess is true and
     * checkSuccess does not throw.
     */
    public Http(D data) {
        this(1, "OK", data);
    }

    public Http(int code, String msg, D data) {
        this.code = code;
        this.data = data;
        this.msg = msg;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public D getData() {
        return data;
    }

    @Override
    public boolean isCache() {
        return cache;
    }

    @Override
    public boolean isSuccess() {
        return getCode() == 1;
    }

    public boolean needLogin() {
        return getCode() == 9001010;
    }

    public void checkSuccess() throws ResponseException {
        if (!isSuccess()) {
            throw new ResponseException(this);
        }
    }
}
