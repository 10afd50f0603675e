/*
 * A Runnable base whose final run calls onRunning and passes any Throwable, errors included, to
 * onThrowable, which logs a warning unless overridden.
 */
package com.evvatix.base.utils;

import com.blankj.utilcode.util.LogUtils;

public abstract class Worker implements Runnable {

    @Override
    public final void run() {
        try {
            onRunning();
        } catch (Throwable tr) {
            onThrowable(tr);
        }
    }

    /**
     * 运行
     */
    public abstract void onRunning() throws Throwable;

    /**
     * 错误回调
     */
    public void onThrowable(Throwable tr) {
        LogUtils.w(tr);
    }
}
