package app.sdk.cache;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Handlers on their own background threads.
 */
public class HandlerThreads {

    /**
     * Starts a thread with a looper, named name (or a default when null), and returns a Handler on
     * it that hands each message to callback.
     */
    public static Handler createHandler(String name, Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(name == null ? "HandlerThreads" : name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }
}
