/*
 * Holds one download task: the file and app details that Database stores, plus runtime progress
 * that download workers update. The saved-byte and block counters are atomics, so several threads
 * can add to them without losing updates. The state field drives the is* checks and
 * checkAndContinueExecute. The speed sample lives in the extras map under "uptime" and "speed",
 * and setState clears it. Two tasks are equal when both their game id and url match.
 */
package com.evvatix.store.download.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.evvatix.store.bean.Download;
import com.evvatix.store.download.data.State;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class Task {

    /* ==========================db======================== */
    private String gameId;//游戏ID
    private String icon;//游戏图标
    private String name;//游戏名称

    private long size;//文件总大小
    /**
     * Progress in bytes. Atomic because addSaved can be called from concurrent block workers, and
     * each addition must land.
     */
    private AtomicLong saved = new AtomicLong();//已下载大小

    private String path;//待安装文件全路径
    private String url = "";//文件下载链接
    private String pkg = "";//安装包名

    private long time;//保存任务时间
    private boolean range;//是否支持断点下载

    private int verCode;//文件版本号
    private String verName = "";//文件版本名

    @State
    private int state = State.waiting;//任务状态

    // 文件被分成x块。
    private AtomicInteger block = new AtomicInteger();
    /**
     * Time in milliseconds when shouldNotify last returned true. It starts at 0, so the first call
     * always passes.
     */
    private long notify;
    private int retry = 12;
    /**
     * 扩展字段
     */
    private final Map<String, Object> extras = new HashMap<>();
    private String message;
    /**
     * Bytes counted in the last finished window of addSpeed. It is reset to 0 when the task is
     * interrupted or completes.
     */
    private long speed;


    public Task() {
    }

    /**
     * The saved value is put into the existing atomic rather than replacing it, so the counter
     * object stays the same for the task's life.
     */
    public Task(String gameId, String icon, String name, long size, long saved, String path, String url, String pkg, long time, boolean range, int verCode, String verName) {
        this.gameId = gameId;
        this.icon = icon;
        this.name = name;
        this.size = size;
        this.saved.set(saved);
        this.path = path;
        this.url = url;
        this.pkg = pkg;
        this.time = time;
        this.range = range;
        this.verCode = verCode;
        this.verName = verName;
    }

    public Task(String gameId, String icon, String name, String url) {
        // Size and saved start at 0, path at empty, pkg and verName at null, range at false, and
        // the creation time at now.
        this(gameId, icon, name, 0, 0, "", url, null, System.currentTimeMillis(), false, 0, null);
    }

    public static Task newTask(Download download) {
        return new Task(download.id, download.icon, download.name, download.url);
    }


    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSaved() {
        return saved.get();
    }

    public void setSaved(long saved) {
        this.saved.set(saved);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Returns the same field as isSupportRange.
     */
    public boolean getRange() {
        return range;
    }

    public void setRange(boolean range) {
        this.range = range;
    }

    public int getVerCode() {
        return verCode;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    /* ==========================================================*/

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 刷新文件已下载大小
     *
     * @param size 增加的已下载文件大小
     * @return self, 不允许为null
     */
    public Task addSaved(long size) {
        // An atomic add, so concurrent calls sum correctly. A negative size lowers the count.
        this.saved.addAndGet(size);
        return this;
    }

    /**
     * 刷新文件下载速度
     *
     * @param size 增加的已下载文件大小
     * @return self, 不允许为null
     */
    public synchronized Task addSpeed(long size) {
        // Counts bytes in windows of at least 1000 ms. The first call finds uptime 0, so it opens
        // a window. Later calls within 1000 ms add to the running total. A call after that
        // publishes the total as speed and starts a new window with its own size. Synchronized
        // together with setState, so a reset cannot interleave with an update.
        long lastTime = this.<Long>getExtra("uptime", 0L);
        if (System.currentTimeMillis() - lastTime >= 1000) {
            extras.put("uptime", System.currentTimeMillis());
            // Example: calls of 100, 200 and 300 bytes inside one second, then 50 bytes at 1.2 s,
            // give speed 600 and a new running total of 50. If calls are sparse, the window can
            // last longer than a second.
            this.speed = this.<Long>getExtra("speed", 0L);
            extras.put("speed", size);
        } else {
            // The running total is unboxed, increased, and boxed again as a Long.
            this.extras.put("speed", getExtra("speed", 0L) + size);
        }
        return this;
    }

    /**
     * 获取扩展字段
     *
     * @param key 字段名
     * @return 返回字段
     */
    public <D> D getExtra(final String key, final D defaultValue) {
        Object extra = extras.get(key);
        // ObjectUtils.isEmpty also treats empty strings and collections as missing. The cast is
        // unchecked, so a value of the wrong type fails where the caller uses it.
        return ObjectUtils.isEmpty(extra) ? defaultValue : (D) extra;
    }

    /**
     * 设置任务状态
     *
     * @param state 任务状态
     * @return self, 不允许为null
     */
    public synchronized Task setState(@State int state) {
        this.state = state;
        // Paused, waiting, removing, error and complete all drop the speed data. A later restart
        // then shows 0 and opens a fresh window instead of a stale rate.
        if (isInterrupt() || isCompleted()) {
            this.extras.remove("uptime");
            this.extras.remove("speed");
            this.speed = 0L;
        }
        return this;
    }

    /**
     * 获取下载速度
     *
     * @return 下载速度
     */
    public long getSpeed() {
        return speed;
    }

    /**
     * 获取文件分块数
     *
     * @return 文件分块数
     */
    public int getBlocks() {
        return block.get();
    }

    /**
     * 刷新文件分块数
     *
     * @param block 增加的分块数
     * @return self, 不允许为null
     */
    public Task addBlock(int block) {
        this.block.addAndGet(block);
        return this;
    }

    /**
     * 获取任务状态
     *
     * @return 任务状态
     */
    public @State
    int getState() {
        return state;
    }

    /**
     * 是否支持Range
     *
     * @return true支持
     */
    public boolean isSupportRange() {
        return range;
    }

    @Override
    public boolean equals(Object obj) {
        // Only gameId and url take part. Changing either one while the task sits in a hash-based
        // collection makes it unfindable there.
        if (ObjectUtils.isNotEmpty(obj) && obj instanceof Task) {
            Task task = (Task) obj;
            return ObjectUtils.equals(task.gameId, this.gameId)
                    && ObjectUtils.equals(task.url, this.url);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, with null counted as 0, so equal tasks hash alike.
        int result = gameId == null ? 0 : gameId.hashCode();
        return 31 * result + (url == null ? 0 : url.hashCode());
    }

    public boolean isRemoving() {
        return this.getState() == State.removing;
    }

    public boolean isError() {
        return this.getState() == State.error;
    }

    public boolean isPrepare() {
        return this.getState() == State.prepare;
    }

    public boolean isWaiting() {
        return this.getState() == State.waiting;
    }

    public boolean isDowning() {
        return this.getState() == State.downing;
    }

    public boolean isPaused() {
        return this.getState() == State.paused;
    }

    public boolean isCompleted() {
        return this.getState() == State.complete;
    }

    public boolean isInterrupt() {
        // Prepare, downing and complete are the only states not counted as interrupted.
        return this.isRemoving() || this.isError() || this.isPaused() || this.isWaiting();
    }

    public void checkAndContinueExecute() {
        if (isInterrupt()) {
            // Turns an interrupted state into an IllegalStateException, so a loop that calls this
            // unwinds. Removing, waiting and paused use localized hints. Error uses the task's own
            // message, which may be null.
            throw new IllegalStateException(isRemoving() ? StringUtils.getString(R.string.task_delete_hint) : isWaiting() ? StringUtils.getString(R.string.task_waiting_hint) : isError() ? message : StringUtils.getString(R.string.task_paused_hint));
        }
    }

    /**
     * Lets notifications through at most once per 1000 ms. Example: calls at 0 ms, 500 ms and 1000
     * ms after the first pass return true, false and true. The check and the update of notify are
     * not synchronized.
     */
    public boolean shouldNotify() {
        long currentTime = System.currentTimeMillis();
        boolean enable = currentTime - notify >= 1000;
        if (enable) this.notify = currentTime;
        return enable;
    }

}
