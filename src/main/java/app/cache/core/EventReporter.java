package app.cache.core;

/**
 * Runs the SDK's tasks: report on the network pool, reportError on the cached pool, submit one at
 * a time in order, submitDelayed after a delay in milliseconds.
 */
public interface EventReporter {

    <T extends AppExecutor.Task2> void report(T event);

    <T extends AppExecutor.Task2> void reportError(T event);

    <T extends AppExecutor.Task2> void submit(T event);

    <T extends AppExecutor.Task2> void submitDelayed(T event, long delay);
}
