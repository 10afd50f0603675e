package cn.com.chinatelecom.account.api.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on background threads, each with its timeout.
 */
public final class d {

    private static final ExecutorService tasks = Executors.newCachedThreadPool();
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    /**
     * Starts the task's timeout, then the task; the timeout fires after the task's time limit
     * unless the task removes it first.
     */
    public void a(final e task) {
        task.a(timer.schedule(new Runnable() {
            @Override
            public void run() {
                task.timeout();
            }
        }, task.a(), TimeUnit.MILLISECONDS));
        tasks.execute(new Runnable() {
            @Override
            public void run() {
                task.runTask();
            }
        });
    }
}
