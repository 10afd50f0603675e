/*
 * Base Runnable whose final run calls the subclass's execute and logs any Throwable as a warning
 * rather than letting it escape to the thread.
 */
package app.cache.core;

import app.sdk.cache.Logger;

/**
 * Гарантрированное выполнение задачи
 */
public abstract class GuardedRunnable implements Runnable {

    protected abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable throwable) {
            Logger.getInstance().logWarning(throwable);
        }
    }
}
