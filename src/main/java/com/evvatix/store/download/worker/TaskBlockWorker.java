/*
 * Downloads one byte range (block) of a task over HTTP and writes it at the matching offset of the
 * task's file. onRunning opens the file, requests the block's range, and reads 8 KB chunks. After
 * each write it advances the block's start and the task's saved and speed counters, and reports
 * progress to the downloader. A final change with false is sent after the loop, and thrown
 * failures reach onThrowable, which closes the file and passes the error on.
 */
package com.evvatix.store.download.worker;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evvatix.base.utils.Worker;
import com.evvatix.store.download.bean.Block;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.core.HttpConnect;
import com.evvatix.store.download.core.IDownloader;

import java.io.RandomAccessFile;

/**
 * Function：数据块下载work
 */
public class TaskBlockWorker extends Worker {

    private final Task task;
    private final Block block;
    private final IDownloader downloader;
    private RandomAccessFile randomFile;

    public TaskBlockWorker(Task task, Block block, IDownloader downloader) {
        this.downloader = downloader;
        this.block = block;
        this.task = task;
    }

    @Override
    public void onRunning() throws Exception {
        randomFile = new RandomAccessFile(task.getPath(), "rw");

        HttpConnect connect = new HttpConnect(block.getUrl())
                .setRangeByte(block.getStart(), block.getEnd())
                .connect();

        // The task is consulted after connecting and again before each chunk is written. Anything
        // it throws ends this run before more data is written.
        task.checkAndContinueExecute();

        // Only an OK or partial response is accepted. Any other response closes the connection and
        // fails with its message.
        if (!connect.isOk() && !connect.isPartial()) {
            connect.disconnect();
            throw new IllegalStateException(connect.getMessage());
        }

        int length;
        byte[] data = new byte[8192];

        try {
        while ((length = connect.read(data)) != -1) {
            task.checkAndContinueExecute();

            // The file pointer is set to the block's current start for every chunk, because start
            // moves forward by each written length.
            randomFile.seek(block.getStart());

            // Clamps the write to the bytes left in the block. With start 100, end 199 and 8192
            // bytes read, only 100 bytes are written.
            length = Math.min(length, (int) (block.getEnd() - block.getStart() + 1));

            try {
                randomFile.write(data, 0, length);

                block.addStart(length);
                task.addSaved(length).addSpeed(length);

                // Once the last byte is written, start passes end (for example 200 > 199), so
                // reading stops even if the server sends more.
                if (block.getStart() > block.getEnd()) {
                    break;
                }

                // Progress is reported for every chunk but the last; the final report after the
                // loop passes false. With one byte left (start == end) the downloader would take the
                // block as finished, so that report is skipped.
                if (block.getStart() < block.getEnd()) {
                    downloader.onTaskBlockChanged(task, block, true);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                LogUtils.e("What i got: length = " + length + ", data.length = " + data.length);
            }

        }
        } finally {
            // The connection is closed on both the normal and the exception path. The file is
            // closed here only on success; onThrowable covers the failure path.
            connect.disconnect();
        }
        CloseUtils.closeIO(randomFile);

        downloader.onTaskBlockChanged(task, block, false);
    }

    @Override
    public void onThrowable(Throwable throwable) {
        CloseUtils.closeIO(randomFile);
        downloader.onTaskBlockException(task, block, throwable);
    }
}
