/*
 * Dispatches Task2 jobs onto background thread pools through a lazily created singleton. Each
 * public method drops null tasks, forwards the task to a private PoolExecutor and logs any
 * Throwable as a warning. report runs tasks on a fixed pool of two threads, reportError on a
 * growable cached pool, and submit on a single thread in submission order. submitDelayed waits on
 * the main looper and then hands the task to the cached pool, but a delay of zero or less sends it
 * straight to report. Task2 wraps each job in a naming, prepare, work, finish and error sequence.
 */
package app.cache.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.sdk.cache.Logger;

/**
 * Executor for app
 */
public final class AppExecutor implements EventReporter {

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second check inside the lock stops two racing threads from both constructing one.
     */
    public static EventReporter getInstance() {

        if (instance == null) {
            synchronized (AppExecutor.class) {
                if (instance == null) {
                    instance = new AppExecutor();
                }
            }
        }

        return instance;
    }

    /**
     * volatile makes the fully constructed instance visible to threads that read it outside the
     * synchronized block.
     */
    private static volatile AppExecutor instance;

    private final EventReporter delegate;

    public AppExecutor() {
        this.delegate = new PoolExecutor();
    }

    @Override
    public <T extends Task2> void report(T event) {
        if (event == null) return;

        try {
            delegate.report(event);
        } catch (Throwable e) {
            Logger.getInstance().logWarning(e);
        }
    }

    @Override
    public <T extends Task2> void reportError(T event) {
        if (event == null) return;

        try {
            delegate.reportError(event);
        } catch (Throwable e) {
            Logger.getInstance().logWarning(e);
        }
    }

    @Override
    public <T extends Task2> void submit(T event) {
        if (event == null) return;

        try {
            delegate.submit(event);
        } catch (Throwable e) {
            Logger.getInstance().logWarning(e);
        }
    }

    @Override
    public <T extends Task2> void submitDelayed(T event, long delay) {
        if (event == null) return;

        try {
            // A non-positive delay runs the task at once on the two-thread pool via report. A
            // positive delay later lands the task on the cached pool via reportError.
            if (delay <= 0) {
                delegate.report(event);
            } else {
                delegate.submitDelayed(event, delay);
            }
        } catch (Throwable e) {
            Logger.getInstance().logWarning(e);
        }
    }

    private static final class PoolExecutor implements EventReporter {

        private final ExecutorService cachedExecutor;
        private final ExecutorService networkExecutor;
        private final ExecutorService serialExecutor;
        private final Handler mainHandler;

        private PoolExecutor() {

            mainHandler = new Handler(Looper.getMainLooper());

            // Two core threads, no practical upper bound and a SynchronousQueue: each task is
            // handed to an idle thread or, if none is free, starts a new thread, so tasks never
            // wait in a queue.
            ThreadPoolExecutor cachedExecutor = new ThreadPoolExecutor(
                    2,
                    Integer.MAX_VALUE,
                    10L,
                    TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>());
            // Lets even the two core threads exit after ten seconds idle, so the pool can shrink
            // to zero threads.
            cachedExecutor.allowCoreThreadTimeOut(true);
            this.cachedExecutor = cachedExecutor;

            // Exactly two threads with an unbounded queue: a third concurrent task waits in the
            // queue, and the pool never grows past two because the queue never fills.
            ThreadPoolExecutor networkExecutor = new ThreadPoolExecutor(
                    2,
                    2,
                    10L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());

            this.networkExecutor = networkExecutor;
            this.serialExecutor = Executors.newSingleThreadExecutor();
        }

        @Override
        public <T extends Task2> void report(final T event) {
            try {
                networkExecutor.execute(event);
            } catch (Throwable e) {
                Logger.getInstance().logWarning(e);
            }
        }

        @Override
        public <T extends Task2> void reportError(final T event) {
            try {
                cachedExecutor.execute(event);
            } catch (Throwable e) {
                Logger.getInstance().logWarning(e);
            }
        }

        @Override
        public <T extends Task2> void submit(final T event) {
            try {
                serialExecutor.execute(event);
            } catch (Throwable e) {
                Logger.getInstance().logWarning(e);
            }
        }

        @Override
        public <T extends Task2> void submitDelayed(final T event, long delay) {
            if (event == null) return;

            try {
                // The main thread only runs this wrapper, which passes the real task to the cached
                // pool, so the task's own work does not run on the main thread.
                mainHandler.postDelayed(new Task2() {
                    @Override
                    public void doWork() {
                        reportError(event);
                    }
                }, delay);
            } catch (Throwable e) {
                Logger.getInstance().logWarning(e);
            }
        }
    }

    public static abstract class Task2 implements Runnable {

        @Override
        public void run() {
            try {
                String threadName = getThreadName();
                if (!TextUtils.isEmpty(threadName)) {
                    // The name is not restored afterwards, so a pooled thread keeps it for later
                    // tasks that supply no name of their own.
                    Thread.currentThread().setName(threadName);
                }
                onPrepare();
                doWork();
                // onFinish runs only when onPrepare and doWork both complete without throwing;
                // otherwise onError receives the Throwable instead.
                onFinish();
            } catch (Throwable e) {
                // A Throwable from onError itself is swallowed, so run never throws to the
                // executor.
                try {
                    onError(e);
                } catch (Throwable ex) {
                }
            }
        }

        public void onPrepare() {
        }

        public String getThreadName() {
            return "";
        }

        public abstract void doWork();

        public void onFinish() {
        }

        public void onError(Throwable e) {
        }
    }
}
