package app.report;

import java.io.Closeable;

public class IoUtils {

    /**
     * Closes each stream in turn, skipping nulls; a failure to close is ignored.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Throwable e) {
                }
            }
        }
    }
}
