/*
 * Holds download configuration: thread and block limits, block size, save directory and a version
 * number. The constructor fills in defaults, and each setter returns the same instance so calls
 * can be chained.
 */
package com.evvatix.store.download.data;

import android.content.Context;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * Function：设置
 */
public class Settings {

    // 数据库版本号
    private static final int dbVersion = 1;

    private int version;
    private int maxThread;
    private int maxBlock;
    private long blockSize;
    private File saveDir;
    private Context context;

    public Settings(Context context) {
        // Only the application context is kept, so a long-lived Settings does not hold on to a
        // shorter-lived caller context such as an Activity.
        this.context = context.getApplicationContext();

        setMaxThread(5);
        setMaxBlock(10);
        // 10M
        setBlockSize(10000000);
        setVersion(dbVersion);
        setSaveDir(PathUtils.getExternalAppDownloadPath());
    }

    public Context getContext() {
        return context;
    }


    public Settings setBlockSize(long size) {
        this.blockSize = size;
        return this;
    }

    public long getBlockSize() {
        return blockSize;
    }

    public Settings setMaxThread(int thread) {
        this.maxThread = thread;
        return this;
    }

    public int getMaxThread() {
        return maxThread;
    }

    public Settings setMaxBlock(int max) {
        this.maxBlock = max;
        return this;
    }

    public int getMaxBlock() {
        return maxBlock;
    }

    /**
     * The path is kept as a File, and the getter returns its absolute form. A relative string is
     * resolved against the process working directory when read back.
     */
    public Settings setSaveDir(String saveDir) {
        this.saveDir = new File(saveDir);
        return this;
    }

    public String getSaveDir() {
        return saveDir.getAbsolutePath();
    }

    public Settings setVersion(int version) {
        this.version = version;
        return this;
    }

    public int getVersion() {
        return version;
    }
}
