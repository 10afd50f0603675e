/*
 * Buffers log entries in memory, spills batches to numbered serialized files in a cache directory,
 * and uploads them to a reporting endpoint. Callers use the singleton's log methods. These print
 * the entry and, unless reporting is disabled, hand it to an executor where appendLogEntry adds a
 * formatted record to pendingLogs and schedules uploadTask. That task first sends the in-memory
 * batch, writing it to disk if the send fails. It replays the cached files only when that batch
 * was empty or succeeded.
 */
package app.report;

import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import app.AppContext;
import app.cache.Logger;
import app.cache.core.Collector;
import app.cache.core.DataAccess;
import app.cache.core.GuardedRunnable;
import app.cache.utils.ReflectUtils;

public class LogCache {

    /**
     * Serves both as the cache directory's name and as the prefix of every batch file inside it.
     */
    private static final String cacheFileName;

    static {
        cacheFileName = ParamCounter.decodeString("004Ofd5h6fhed");
    }

    /**
     * Built lazily by initClient on the first upload and reused for every later request.
     */
    private ReflectUtils httpClient;
    /**
     * Formats each entry's millisecond timestamp for the bracketed prefix of the record text.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(ParamCounter.decodeString("025_didididihigigihi-hh=ichdhd^fllf@fhfhfdejejejicgc"));
    /**
     * Current batch, holding the session id and the record list; callers clear it after it is
     * uploaded or written to disk.
     */
    private HashMap<String, Object> pendingLogs = new HashMap<>();
    /**
     * Generated once per instance and attached to every batch; stays null if UUID generation
     * throws.
     */
    private String sessionId = null;

    private Runnable uploadTask;

    private String tagKey = ParamCounter.decodeString("008VfhfedhdddkdfPli");

    private LogCache() {
        try {
            sessionId = UUID.randomUUID().toString();
        } catch (Throwable e) {
            Logger.getInstance().error(e);
        }

        // While offline the run does nothing, so entries wait in memory or on disk for the next
        // scheduled run.
        uploadTask = new GuardedRunnable() {
            @Override
            protected void execute() {
                if (Connectivity.isConnected()) {
                    uploadCachedFiles();
                }
            }
        };
    }

    /**
     * Called before every request, but constructs the client only on the first call.
     */
    private void initClient() {
        if (httpClient == null) {
            httpClient = new ReflectUtils(1024,
                    "ab0a0a6473d1891d388773574764b239d4ad80cb2fd3a83d81d03901c1548c13fee7c9692c326e6682b239d4c5d0021d1b607642c47ec29f10b0602908c3e6c9",
                    "23c3c8cb41c47dd288cc7f4c218fbc7c839a34e0a0d1b2130e87b7914936b120a2d6570ee7ac66282328d50f2acfd82f2259957c89baea32547758db05de9cd7c6822304c8e45742f24bbbe41c1e12f09e18c6fab4d078065f2e5aaed94c900c66e8bbf8a120eefa7bd1fb52114d529250084f5f6f369ed4ce9645978dd30c51");
        }
    }

    /**
     * Resolved on each call, so the directory can be recreated by writeLogFile after removal.
     */
    private File getCacheDir() {
        return new File(DataAccess.getCacheRoot(AppContext.getContext()), cacheFileName);
    }

    /**
     * With two cached files where the first upload succeeds and the second fails, only the first
     * file is deleted and the second is retried on a later run.
     */
    private void uploadCachedFiles() {

        boolean b = true;

        if (pendingLogs.size() > 0) {
            b = uploadLogsWithRetry(pendingLogs);
            if (!b) {
                writeLogFileSafely(pendingLogs);
            }
            // Cleared whether or not the send worked, because a failed batch has already been
            // written to disk.
            pendingLogs.clear();
        }

        // When the current batch failed, the cached files are not attempted in this run.
        if (b) {
            File dir = getCacheDir();
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        HashMap<String, Object> map = (HashMap<String, Object>) DataAccess.readObject(file.getAbsolutePath());
                        // only when re-report successful can we safely delete, otherwise the file will be kept
                        if (uploadLogsWithRetry(map)) {
                            // One more delete is attempted if the first reports failure; a file
                            // that survives is uploaded again next run.
                            if (!file.delete()) {
                                file.delete();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the first free name in the sequence prefix_0, prefix_1, and so on, so earlier unsent
     * batches are never overwritten. With _0 and _1 present, the batch goes to _2.
     */
    private void writeLogFile(HashMap<String, Object> logs) throws Throwable {
        File dir = getCacheDir();
        // ensure it's a dir
        if (!dir.exists() || !dir.isDirectory()) {
            dir.delete();
            dir.mkdirs();
        }

        File logFile = new File(dir, cacheFileName + "_0");
        if (logFile.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                logFile = new File(dir, cacheFileName + "_0");
                int index = 0;
                while (logFile.exists()) {
                    index++;
                    logFile = new File(dir, cacheFileName + "_" + index);
                }
            }
        }

        DataAccess.writeObject(logFile.getPath(), logs);
    }

    /**
     * Makes two attempts; if both throw, the batch is lost after logging, since both callers clear
     * the map afterwards.
     */
    private void writeLogFileSafely(HashMap<String, Object> logs) {
        // first try
        try {
            writeLogFile(logs);
        } catch (Throwable e) {
            // second try
            try {
                writeLogFile(logs);
            } catch (Throwable e1) {
                Logger.getInstance().error(e);
            }
        }
    }

    private static LogCache sInstance;

    /**
     * Synchronized so concurrent first calls cannot build two instances.
     */
    public static synchronized LogCache getInstance() {
        if (sInstance == null) {
            sInstance = new LogCache();
        }
        return sInstance;
    }

    public synchronized void log(int spanId, int code, Throwable e, String moduleName) {
        enqueueLog(spanId, code, e, null, moduleName);
    }

    public synchronized void log(int spanId, int code, String content, String moduleName) {
        enqueueLog(spanId, code, null, content, moduleName);
    }

    /**
     * Prints locally first, so output appears even when reporting is disabled. The entry is packed
     * as timestamp, content or throwable, spanId, code and moduleName, then appended on the
     * executor rather than on the caller's thread.
     */
    private synchronized void enqueueLog(final int spanId, int code, Throwable e, final String content, final String moduleName) {
        // print out
        if (e == null) {
            Logger.getInstance().debug(content, new Object[0]);
        } else {
            Logger.getInstance().error(e);
        }

        if (ParamsBuilder.isReportDisabled()) {
            return;
        }

        final Message msg = new Message();
        msg.what = 1;
        msg.arg1 = 1;
        // The timestamp is taken at call time, not when the executor later runs the append.
        msg.obj = new Object[] {System.currentTimeMillis(), e == null ? content : e, spanId, code, moduleName};
        Executors2.executor.execute(new GuardedRunnable() {
            @Override
            protected void execute() {
                appendLogEntry(msg);
            }
        });
    }

    /**
     * Adds one record to the current batch and schedules an upload through the network collector.
     */
    private void appendLogEntry(Message msg) {
        // threshold exceeds, cache to file system
        if (pendingLogs.size() > 10) {
            writeLogFileSafely(pendingLogs);
            pendingLogs.clear();
        }

        Object[] array = (Object[]) msg.obj;

        // Rewritten on every append because the map may just have been cleared.
        pendingLogs.put(ParamCounter.decodeString("0027fh5h"), sessionId);

        ArrayList<HashMap<String, Object>> errList = (ArrayList<HashMap<String, Object>>) pendingLogs.get(ParamCounter.decodeString("004.eddefh5d"));
        // The first record of a batch starts a fresh list.
        if (errList == null) {
            errList = new ArrayList<>();
        }

        HashMap<String, Object> err = new HashMap<>();
        err.put(ParamCounter.decodeString("002Ydg0d"), array[0]);

        Object content = array[1];
        String stackTrace;
        // Non-throwable content goes through String.valueOf, so null content becomes the text
        // null.
        if (content instanceof Throwable) {
            stackTrace = stackTraceOf((Throwable)content);
        } else {
            stackTrace = String.valueOf(content);
        }

        // The two-character sequences are replaced before bare newlines, so a newline followed by
        // a tab collapses to one space instead of a space plus a tab.
        if (!TextUtils.isEmpty(stackTrace)) {
            // 处理错误堆栈中的换行
            stackTrace = stackTrace.replaceAll("\r\n\t", " ");
            // 处理错误堆栈中的换行
            stackTrace = stackTrace.replaceAll("\n\t", " ");
            // 处理错误堆栈中的换行
            stackTrace = stackTrace.replaceAll("\n", " ");
        }

        // A record with spanId 3, code 7 and module SECVERIFY reads [time][3][7][SECVERIFY]
        // followed by the flattened message.
        err.put(ParamCounter.decodeString("002l;ee"), new StringBuilder().append("[").append(dateFormat.format(array[0])).append("][").append(array[2]).append("][").append(array[3]).append("][").append(array[4]).append("] ").append(stackTrace).toString());
        err.put(ParamCounter.decodeString("002id"), array[2]);
        err.put(ParamCounter.decodeString("002eYec"), array[3]);
        err.put(tagKey, array[4]);
        errList.add(err);
        pendingLogs.put(ParamCounter.decodeString("004Ueddefh!d"), errList);

        // Reporting may have been switched off after enqueueing; the record stays in the batch,
        // but no upload is scheduled.
        if (ParamsBuilder.isReportDisabled()) {
            return;
        }

        // schedule the upload, sooner when the network result is available
        Collector.getInstance(AppContext.getContext()).network().fetch(new Collector.Callback2() {
            @Override
            public void onResult(Collector.Result data) {
                // Waits 10 when the network result reports availability and 120 otherwise, in the
                // unit postTimeout uses.
                long wait = data.isAvailable() ? 10L : 2 * 60L;
                TaskDispatcher.getInstance().postTimeout(wait, uploadTask);
            }
        });
    }

    /**
     * A null or empty batch counts as success without any request. Otherwise a null or empty
     * response map means success and any non-empty response means failure.
     */
    private boolean uploadLogs(HashMap<String, Object> logs) throws Throwable {
        if (logs == null || logs.isEmpty()) {
            return true;
        }

        HashMap<String, Object> param = BaseParams.create();
        param.put(ParamCounter.decodeString("006i9dhdhecdhfh"), logs);

        initClient();

        String url = HostConfig.getServerUrl("sdrl");

        // Appends the same name used for the host lookup as the request path.
        url = url + "/" + "sdrl";

        HashMap<String, Object> data = (HashMap<String, Object>) httpClient.request(param, url, false);

        if (data != null && !data.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Only a thrown exception triggers the single retry; a false result is returned as is.
     */
    private boolean uploadLogsWithRetry(HashMap<String, Object> logs) {
        try {
            return uploadLogs(logs);
        } catch (Throwable e) {
            Logger.getInstance().error(e);
            // first retry
            try {
                return uploadLogs(logs);
            } catch (Throwable e1) {
                Logger.getInstance().error(e1);
                return false;
            }
        }
    }

    /**
     * Returns an empty string when any throwable in the cause chain is an UnknownHostException, so
     * such errors produce a record with an empty message.
     */
    private String stackTraceOf(Throwable e) {
        if (e == null) {
            return "";
        }

        // unknown host exception, ignore
        Throwable need = e;
        for(;need != null;) {
            if (need instanceof UnknownHostException) {
                return "";
            }
            need = need.getCause();
        }

        StringWriter writer = null;
        String strace = "";
        try {
            writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            e.printStackTrace(printWriter);
            printWriter.flush();
            strace = writer.toString();
        } catch (Throwable e1) {
            // If printing fails, an out-of-memory error gets a fixed message and other failures
            // their own message, which may be null.
            if (e1 instanceof OutOfMemoryError) {
                strace = ParamCounter.decodeString("023Vee6id+ejId-dfdgdjekdhdfdg)iVejYdVdhdedkeeicececXl");
            } else {
                strace = e1.getMessage();
            }
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Throwable e3) {
                }
            }
        }

        return strace;
    }

}
