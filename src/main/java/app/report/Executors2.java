package app.report;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Executors2 {

    /** One thread, so log entries are built in the order they were logged. */
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
