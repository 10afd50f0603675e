package app.report;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaskDispatcher {

    private static final TaskDispatcher instance = new TaskDispatcher();

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public static TaskDispatcher getInstance() {
        return instance;
    }

    /**
     * Runs task on the dispatcher's thread after the given number of seconds.
     */
    public void postTimeout(long seconds, Runnable task) {
        scheduler.schedule(task, seconds, TimeUnit.SECONDS);
    }
}
