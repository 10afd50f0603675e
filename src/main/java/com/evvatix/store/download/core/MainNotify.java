/*
 * Saves each task change to the Database on the caller's thread, then hands the task to the main
 * thread, where every registered listener receives it. When post is true, Task.shouldNotify limits
 * deliveries to about one per second per task. Removals skip that limit.
 */
package com.evvatix.store.download.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evvatix.store.download.bean.Task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MainNotify extends Handler {

    /**
     * 数据库处理任务对象
     * @see Database
     */
    private final Database database;

    public MainNotify(final Database database) {
        // Bound to the main looper, so handleMessage and the listener callbacks run on the main
        // thread.
        super(Looper.getMainLooper());
        this.database = database;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public interface Listener {

        //更新下载任务
        void onUpdate(Task item);

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        for (Listener listener : listeners) {
            listener.onUpdate((Task) msg.obj);
        }
    }

    /**
     * 刷新下载状态
     *
     * @param item 下载项
     * @param post 是否限制刷新频率
     */
    public void notify(final Task item, boolean post) {
        // A task being removed is deleted with its blocks, and its notice is always delivered. A
        // task in prepare is not written. Every other task is inserted or updated.
        if (item.isRemoving()) {
            database.deleteTask(item);
            post = false;
        } else if (!item.isPrepare()) {
            database.updateTask(item);
        }

        // Example: with post true, three calls within a second save all three states but deliver
        // only the first.
        if (!post || item.shouldNotify()) {
            Message message = obtainMessage();
            // The same Task object is sent, not a copy, so listeners read its fields as they stand
            // when the message runs.
            message.obj = item;
            sendMessage(message);
        }
    }

    /**
     * Copy-on-write lets listeners be added or removed from any thread while handleMessage
     * iterates.
     */
    private final List<Listener> listeners;

    public void addUpdateListener(final Listener item) {
        // contains uses the listener's equals, so an equal listener is registered only once.
        if (!listeners.contains(item)) {
            listeners.add(item);
        }
    }

    public void removeUpdateListener(final Listener item) {
        listeners.remove(item);
    }

}
