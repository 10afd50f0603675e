/*
 * Contract for a decoded response: code, message, payload, success and cache flags.
 */
package com.evvatix.base.network.bean;

import java.io.Serializable;

/**
 * 请求结果对象
 */
public interface IHttp<D> extends Serializable {
    int getCode();

    String getMsg();

    D getData();

    boolean isSuccess();

    boolean isCache();
}
