package com.evvatix.store.download.core;

import com.evvatix.store.download.bean.Block;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.data.Settings;

/**
 * Callbacks from download workers to their owner: block finished or failed, task failed, file
 * analysed.
 */
public interface IDownloader {

    /**
     * 下载设置项
     */
    Settings getSettings();

    /**
     * 文件分块Work结束事件
     *
     * @param task  任务
     * @param block 分块
     * @param isOk  分块下载是否完整
     */
    void onTaskBlockChanged(final Task task, final Block block, boolean isOk);

    /**
     * 文件分块Work错误事件
     *
     * @param task  任务
     * @param block 分块
     * @param e     错误信息
     */
    void onTaskBlockException(final Task task, final Block block, final Throwable e);

    /**
     * 文件Work错误事件
     *
     * @param task 任务
     * @param e    错误信息
     */
    void onTaskWorkerException(final Task task, final Throwable e);

    /**
     * 文件分析成功事件
     *
     * @param task 任务
     */
    void onTaskWorkInfoSuccess(final Task task);

}
