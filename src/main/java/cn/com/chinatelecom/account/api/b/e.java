package cn.com.chinatelecom.account.api.b;

import android.util.Log;

import java.util.concurrent.Future;

/**
 * A task with a time limit in milliseconds, run by d. The task and its timeout take this object's
 * lock to check and set the completed flag.
 */
public abstract class e {

    private final long a;
    private boolean b;
    private Future<?> c;

    public e(long leftTime) {
        this.a = leftTime;
    }

    public abstract void runTask();

    public void timeout() {
        Log.w("e", "task timed out after " + a + " ms");
    }

    public synchronized boolean isCompleted() {
        return b;
    }

    public synchronized void setCompleted(boolean completed) {
        this.b = completed;
    }

    public synchronized void removeTimeoutTask() {
        if (c != null) {
            c.cancel(false);
            c = null;
        }
    }

    final long a() {
        return a;
    }

    final synchronized void a(Future<?> timeoutTask) {
        this.c = timeoutTask;
    }
}
