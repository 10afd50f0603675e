/*
 * Probes a task's URL and prepares its target file before the download. onRunning requests only
 * byte 0 with a close-connection header, then checks the response and picks a file name. It
 * confirms the name resolves inside the save directory, then creates the directory and a fresh
 * empty file. Finally it records the path, content length and range support on the task and
 * notifies the downloader. Each failure disconnects and throws; onThrowable runs the base
 * handling, then reports to the downloader.
 */
package com.evvatix.store.download.worker;

import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.utils.Worker;
import com.evvatix.store.R;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.core.HttpConnect;
import com.evvatix.store.download.core.IDownloader;
import com.evvatix.store.utils.StoreUtils;

import java.io.File;
import java.io.IOException;

/**
 * Function：任务信息work
 */
public class TaskInfoWorker extends Worker {

    private final Task task;
    private final IDownloader downloader;

    public TaskInfoWorker(Task task, IDownloader downloader) {
        this.downloader = downloader;
        this.task = task;
    }

    /**
     * Names are tried in this order: the Content-Disposition value, a name taken from the URL,
     * then the game id plus an extension mapped from the content type. For example, id 42 with
     * image/png gives 42.png.
     */
    private String getFileName(HttpConnect connect) {
        String name = connect.getContentDisposition();

        if (ObjectUtils.isEmpty(name)) {
            name = StoreUtils.extraFileNameFromUrl(task.getUrl());
        }

        if (ObjectUtils.isEmpty(name)) {
            String type = MimeTypeMap
                    .getSingleton()
                    .getExtensionFromMimeType(connect.getContentType());
            name = task.getGameId() + "." + type;
        }
        return name;
    }

    /**
     * Canonical paths resolve ".." segments, so a name like ../x ends up outside the base and is
     * rejected. The trailing separator keeps a sibling such as /dl2 from matching the base /dl.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    @Override
    public void onRunning() throws Throwable {
        // Asking for the range 0-0 requests a single byte. A partial reply marks the server as
        // range-capable, which is stored with setRange below.
        HttpConnect connect = new HttpConnect(task.getUrl())
                .setRangeByte(0, 0)
                .setConnectClose()
                .connect();

        task.checkAndContinueExecute();

        if (!connect.isOk() && !connect.isPartial()) {
            connect.disconnect();
            throw new IllegalStateException(connect.getMessage());
        }

        File saveDir = new File(downloader.getSettings().getSaveDir());
        File saveFile = new File(saveDir, getFileName(connect));

        if (!isInsideDir(saveDir, saveFile)) {
            connect.disconnect();
            throw new IllegalStateException(StringUtils.getString(R.string.create_file_error));
        }

        if (!saveDir.exists() && !saveDir.mkdirs()) {
            connect.disconnect();
            throw new IllegalStateException(StringUtils.getString(R.string.create_path_error));
        }

        // An existing file with the same name is deleted, so the download always starts from a new
        // empty file.
        if (saveFile.exists() && !saveFile.delete()) {
            connect.disconnect();
            throw new IllegalStateException(StringUtils.getString(R.string.create_file_error));
        }

        if (!saveFile.createNewFile()) {
            connect.disconnect();
            throw new IllegalStateException(StringUtils.getString(R.string.create_file_error));
        }

        task.setPath(saveFile.getAbsolutePath());
        task.setSize(connect.getContentLength());
        task.setRange(connect.isPartial());

        connect.disconnect();

        downloader.onTaskWorkInfoSuccess(task);
    }

    @Override
    public void onThrowable(Throwable throwable) {
        // The base handling runs first, then the downloader receives the error for this task.
        super.onThrowable(throwable);
        downloader.onTaskWorkerException(task, throwable);
    }
}
