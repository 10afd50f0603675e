package auth.util;

import sdk.core.auth.log.Logger;

public class TaskHelper {

    /**
     * A Runnable whose failure is logged instead of ending its thread.
     */
    public static abstract class TaskRunnable implements Runnable {

        public abstract void onRun() throws Throwable;

        @Override
        public final void run() {
            try {
                onRun();
            } catch (Throwable e) {
                Logger.logError(e, "task failed");
            }
        }
    }
}
