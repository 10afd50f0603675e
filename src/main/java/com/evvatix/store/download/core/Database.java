/*
 * Keeps download tasks and their file blocks in two SQLite tables inside the "downloader"
 * database, using one writable connection opened in the constructor. Task rows are keyed by game
 * id. Block rows are matched by game id plus end offset, or by game id plus url when the end
 * offset is not positive. The update methods check whether a row exists and then insert or update
 * it. Reading a task back rebuilds its state from the completed flag alone.
 */
package com.evvatix.store.download.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.download.bean.Block;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.data.State;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 管理文件下载Task
 * 管理文件下载Block
 */
public class Database extends SQLiteOpenHelper {

    /**
     * @see Task
     */
    private final SQLiteDatabase db;

    public Database(Context context, final int version) {
        super(context, "downloader", null, version);
        // Opening the writable database here runs onCreate on first use, so both tables exist
        // before any query. The open happens on the thread that builds this object.
        this.db = this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Neither table declares a key, so only the exists checks in updateTask and updateBlock
        // keep rows from repeating. task_completed and task_range hold 1 or 0.
        String taskSql = "CREATE TABLE IF NOT EXISTS `task` (\n" +
                "  `task_game_id` VARCHAR NOT NULL,\n" +
                "  `task_icon` VARCHAR NOT NULL,\n" +
                "  `task_name` VARCHAR NOT NULL,\n" +
                "  `task_size` INTEGER NOT NULL,\n" +
                "  `task_saved` INTEGER NOT NULL,\n" +
                "  `task_path` VARCHAR,\n" +
                "  `task_url` VARCHAR NOT NULL,\n" +
                "  `task_pkg` VARCHAR,\n" +
                "  `task_time` INTEGER NOT NULL,\n" +
                "  `task_range` INTEGER NOT NULL,\n" +
                "  `task_version_code` INTEGER NOT NULL,\n" +
                "  `task_version_name` VARCHAR,\n" +
                "  `task_completed` INTEGER NOT NULL\n" +
                ");";
        db.execSQL(taskSql);
        String blockSql = "CREATE TABLE IF NOT EXISTS `block` (\n" +
                "  `block_game_id` VARCHAR NOT NULL,\n" +
                "  `block_url` VARCHAR NOT NULL,\n" +
                "  `block_end` INTEGER NOT NULL,\n" +
                "  `block_start` INTEGER NOT NULL,\n" +
                "  `block_index` INTEGER NOT NULL,\n" +
                "  `block_state` INTEGER NOT NULL\n" +
                ");";
        db.execSQL(blockSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * convertTask looks each column up by name, so this order does not affect reading.
     */
    private String[] taskColumns() {
        return new String[]{
                TaskCol.gameId,//0
                TaskCol.icon,//1
                TaskCol.name,//2
                TaskCol.size,//3
                TaskCol.saved,//4
                TaskCol.path,//5
                TaskCol.url,//6
                TaskCol.pkg,//7
                TaskCol.time,//8
                TaskCol.range,//9
                TaskCol.verCode,//10
                TaskCol.verName,//11
                TaskCol.completed//12
        };
    }

    private String[] blockColumns() {
        return new String[]{
                BlockCol.gameId,//0
                BlockCol.url,//1
                BlockCol.start,//2
                BlockCol.end,//3
                BlockCol.index,//4
                BlockCol.state//5
        };
    }

    /**
     * 封装下载任务
     */
    private Task convertTask(Cursor cursor) {
        Task task = new Task();
        task.setGameId(cursor.getString(cursor.getColumnIndex(TaskCol.gameId)));
        task.setIcon(cursor.getString(cursor.getColumnIndex(TaskCol.icon)));
        task.setName(cursor.getString(cursor.getColumnIndex(TaskCol.name)));
        task.setSize(cursor.getLong(cursor.getColumnIndex(TaskCol.size)));
        task.setSaved(cursor.getLong(cursor.getColumnIndex(TaskCol.saved)));
        task.setPath(cursor.getString(cursor.getColumnIndex(TaskCol.path)));
        task.setUrl(cursor.getString(cursor.getColumnIndex(TaskCol.url)));
        task.setPkg(cursor.getString(cursor.getColumnIndex(TaskCol.pkg)));
        task.setTime(cursor.getLong(cursor.getColumnIndex(TaskCol.time)));
        // Stored as 1 for true and 0 for false by updateTask.
        task.setRange(cursor.getInt(cursor.getColumnIndex(TaskCol.range)) == 1);
        task.setVerCode(cursor.getInt(cursor.getColumnIndex(TaskCol.verCode)));
        task.setVerName(cursor.getString(cursor.getColumnIndex(TaskCol.verName)));
        // Only complete survives a reload. Any other state, such as paused, downing or error,
        // comes back as waiting.
        task.setState(cursor.getInt(cursor.getColumnIndex(TaskCol.completed)) == 1 ? State.complete : State.waiting);
        return task;
    }

    /**
     * 封装子任务
     *
     * @see Block
     */
    private Block convertBlock(Cursor cursor) {
        // Rebuilds a block from its row, reading each column by its BlockCol name.
        Block block = new Block();
        block.setGameId(cursor.getString(cursor.getColumnIndex(BlockCol.gameId)));
        block.setUrl(cursor.getString(cursor.getColumnIndex(BlockCol.url)));
        block.setStart(cursor.getLong(cursor.getColumnIndex(BlockCol.start)));
        block.setEnd(cursor.getLong(cursor.getColumnIndex(BlockCol.end)));
        block.setIndex(cursor.getInt(cursor.getColumnIndex(BlockCol.index)));
        block.setState(cursor.getInt(cursor.getColumnIndex(BlockCol.state)));
        return block;
    }

    /**
     * 查询所有下载任务
     */
    public List<Task> queryAllTask() {
        //按 task_time 降序查询
        String selection = "task_time DESC";
        // The last argument is the ORDER BY clause, so the newest task comes first.
        Cursor cursor = db.query(TaskCol.table, taskColumns(), null, null, null, null, selection);
        List<Task> items = new ArrayList<>();
        // A null cursor yields an empty list. Otherwise the cursor is closed after every row has
        // been converted.
        if (ObjectUtils.isEmpty(cursor)) return items;
        while (cursor.moveToNext()) {
            items.add(convertTask(cursor));
        }
        CloseUtils.closeIOQuietly(cursor);
        return items;
    }

    /**
     * 查询下载任务所有子块
     */
    public List<Block> queryAllBlock(final Task item) {
        // Blocks are selected by game id only, so blocks saved under any url for that game are all
        // returned.
        String sql = BlockCol.gameId + " = ?";
        String[] args = {item.getGameId()};
        Cursor cursor = db.query(BlockCol.table, blockColumns(), sql, args, null, null, null);
        // A copy-on-write list, so callers can iterate it while another thread adds or removes
        // blocks.
        List<Block> blocks = new CopyOnWriteArrayList<>();
        if (ObjectUtils.isEmpty(cursor)) return blocks;
        while (cursor.moveToNext()) {
            blocks.add(convertBlock(cursor));
        }
        CloseUtils.closeIOQuietly(cursor);
        return blocks;
    }

    /**
     * 更新下载任务子块状态
     */
    public int updateBlockState(Task item, @State int state) {
        ContentValues values = new ContentValues();
        values.put(BlockCol.state, state);
        String sql;
        String[] args;
        if (ObjectUtils.isNotEmpty(item)) {
            // With a task, every block of that game id gets the new state. The "!= ''" condition
            // leaves rows with an empty game id untouched. Returns the count of rows changed.
            sql = BlockCol.gameId + " = ? AND " + BlockCol.gameId + " != ?";
            args = new String[]{item.getGameId(), ""};
        } else {
            sql = BlockCol.gameId + " != ?";
            // Without a task, all blocks with a non-empty game id are updated.
            args = new String[]{""};
        }
        return db.update(BlockCol.table, values, sql, args);
    }

    /**
     * 新增/修改下载任务
     */
    public long updateTask(Task item) {
        // Fields shared by insert and update. The completed flag is written as 1 only when the
        // task's state is complete.
        ContentValues values = new ContentValues();
        values.put(TaskCol.icon, item.getIcon());
        values.put(TaskCol.name, item.getName());
        values.put(TaskCol.size, item.getSize());
        values.put(TaskCol.saved, item.getSaved());
        values.put(TaskCol.path, item.getPath());
        values.put(TaskCol.url, item.getUrl());
        values.put(TaskCol.pkg, item.getPkg());
        values.put(TaskCol.range, item.isSupportRange() ? 1 : 0);
        values.put(TaskCol.verCode, item.getVerCode());
        values.put(TaskCol.verName, item.getVerName());
        values.put(TaskCol.completed, item.isCompleted() ? 1 : 0);
        // Game id and time are written only on insert, so the first save time is kept and later
        // updates never move the task in the time ordering. Returns the new row id, or -1 if the
        // insert fails, or else the count of updated rows.
        if (!isTaskExists(item)) {
            values.put(TaskCol.gameId, item.getGameId());
            values.put(TaskCol.time, item.getTime());
            return db.insert(TaskCol.table, null, values);
        }
        String sql = TaskCol.gameId + " = ?";
        String[] args = {item.getGameId()};
        return db.update(TaskCol.table, values, sql, args);
    }

    /**
     * 新增/修改下载任务子块
     */
    public long updateBlock(Block item) {
        // On update only start and state change. Game id, url, end and index are fixed when the
        // row is first inserted.
        ContentValues values = new ContentValues();
        values.put(BlockCol.start, item.getStart());
        values.put(BlockCol.state, item.getState());
        if (!isBlockExists(item)) {
            values.put(BlockCol.gameId, item.getGameId());
            values.put(BlockCol.url, item.getUrl());
            values.put(BlockCol.end, item.getEnd());
            values.put(BlockCol.index, item.getIndex());
            return db.insert(BlockCol.table, null, values);
        }
        String sql;
        String[] args;
        // Matching rule, the same in isBlockExists and deleteBlock: a block ending at 1048575 is
        // found by game id and that end, while a block with end 0 is found by game id and url. The
        // three places must keep matching by the same rule.
        if (item.getEnd() > 0) {
            sql = BlockCol.gameId + " = ? AND " + BlockCol.end + " = ?";
            args = new String[]{item.getGameId(), item.getEnd() + ""};
        } else {
            sql = BlockCol.gameId + " = ? AND " + BlockCol.url + " = ?";
            args = new String[]{item.getGameId(), item.getUrl()};
        }
        return db.update(BlockCol.table, values, sql, args);
    }

    /**
     * 删除下载任务
     */
    public int deleteTask(final Task item) {
        // Blocks go first, by game id, then the task row. The return value counts only deleted
        // task rows.
        deleteBlock(item.getGameId());
        String sql = TaskCol.gameId + " = ?";
        String[] args = {item.getGameId()};
        return db.delete(TaskCol.table, sql, args);
    }

    /**
     * 删除下载任务所有子块
     */
    public int deleteBlock(final String gameId) {
        // Removes every block of the game, whatever its url.
        String sql = BlockCol.gameId + " = ?";
        String[] args = {gameId};
        return db.delete(BlockCol.table, sql, args);
    }

    /**
     * 删除下载任务某子块
     */
    public int deleteBlock(final Block item) {
        String sql;
        String[] args;
        // Uses the same end-or-url rule as updateBlock, so it removes the row that updateBlock
        // wrote.
        if (item.getEnd() > 0) {
            sql = BlockCol.gameId + " = ? AND " + BlockCol.end + " = ?";
            args = new String[]{item.getGameId(), item.getEnd() + ""};
        } else {
            sql = BlockCol.gameId + " = ? AND " + BlockCol.url + " = ?";
            args = new String[]{item.getGameId(), item.getUrl()};
        }
        return db.delete(BlockCol.table, sql, args);
    }

    /**
     * 判断下载任务是否存在
     */
    private boolean isTaskExists(final Task item) {
        String sql = TaskCol.gameId + " = ?";
        String[] args = {item.getGameId()};
        // A null column list selects all columns. Only whether a first row exists is checked.
        Cursor cursor = db.query(TaskCol.table, null, sql, args, null, null, null);
        if (ObjectUtils.isEmpty(cursor)) return false;
        boolean exists = cursor.moveToNext();
        CloseUtils.closeIOQuietly(cursor);
        return exists;
    }

    /**
     * 判断下载任务子块是否存在
     */
    private boolean isBlockExists(final Block item) {
        String sql;
        String[] args;
        // Same key rule as updateBlock. Its result chooses between insert and update there.
        if (item.getEnd() > 0) {
            sql = BlockCol.gameId + " = ? AND " + BlockCol.end + " = ?";
            args = new String[]{item.getGameId(), item.getEnd() + ""};
        } else {
            sql = BlockCol.gameId + " = ? AND " + BlockCol.url + " = ?";
            args = new String[]{item.getGameId(), item.getUrl()};
        }
        Cursor cursor = db.query(BlockCol.table, null, sql, args, null, null, null);
        if (ObjectUtils.isEmpty(cursor)) return false;
        boolean exists = cursor.moveToNext();
        CloseUtils.closeIOQuietly(cursor);
        return exists;
    }

    /**
     * task表字段
     */
    public interface TaskCol {

        /**
         * Each column name is the table name plus a suffix, for example "task_game_id". These must
         * match the CREATE TABLE text in onCreate.
         */
        String table = "task";
        String gameId = table + "_game_id";
        String icon = table + "_icon";
        String name = table + "_name";
        String size = table + "_size";
        String saved = table + "_saved";
        String path = table + "_path";
        String url = table + "_url";
        String pkg = table + "_pkg";
        String time = table + "_time";
        String range = table + "_range";
        String verCode = table + "_version_code";
        String verName = table + "_version_name";
        String completed = table + "_completed";

    }

    /**
     * block表字段
     *
     * @see Block
     */
    public interface BlockCol {

        /**
         * Same prefix scheme, for example "block_end". These must match the block table
         * definition.
         */
        String table = "block";
        String gameId = table + "_game_id";
        String url = table + "_url";
        String end = table + "_end";
        String start = table + "_start";
        String index = table + "_index";
        String state = table + "_state";

    }

}
