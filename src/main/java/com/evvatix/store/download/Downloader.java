/*
 * Manages APK downloads through a process-wide singleton behind static methods. Tasks live in a
 * copy-on-write list shared by the main thread and the pool threads, their state and blocks are
 * stored in Database, and MainNotify reports changes to registered listeners. init must run first;
 * otherwise the static methods that use the instance show a toast and return a neutral value.
 * After init, a pool thread loads saved tasks, and onCheckTaskQueueState starts waiting tasks up
 * to the allowed count. A started task either fetches remote info through TaskInfoWorker and is
 * split into byte blocks, or reuses its stored blocks. TaskBlockWorker threads then fetch the
 * blocks and report back through the IDownloader callbacks until none remain; the APK is then read
 * and installed, and the next waiting task starts.
 */
package com.evvatix.store.download;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.base.utils.OSCode;
import com.evvatix.base.utils.Worker;
import com.evvatix.store.R;
import com.evvatix.store.download.bean.Block;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.core.Database;
import com.evvatix.store.download.core.IDownloader;
import com.evvatix.store.download.core.MainNotify;
import com.evvatix.store.download.data.Settings;
import com.evvatix.store.download.data.State;
import com.evvatix.store.download.worker.TaskBlockWorker;
import com.evvatix.store.download.worker.TaskInfoWorker;
import com.evvatix.store.utils.StoreUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Downloader implements IDownloader {

  private static Downloader instance;

  /**
   * Only the first call creates the instance; the settings passed to any later call are ignored.
   */
  public static void init(Settings settings) {
    if (ObjectUtils.isEmpty(instance)) {
      instance = new Downloader(settings);
    }
  }

  private static boolean isInitialized() {
    boolean bool = ObjectUtils.isNotEmpty(instance);
    if (!bool) {
      StoreUtils.centerShort(StringUtils.getString(R.string.download_not_initialize));
    }
    return bool;
  }

  public static List<Task> getTasks() {
    if (!isInitialized()) {
      return new CopyOnWriteArrayList<>();
    } else {
      // Returns the live shared list, so callers see later changes, and anything they add or
      // remove affects scheduling.
      return instance.allTask;
    }
  }

  public static Task find(String gameId) {
    if (!isInitialized()) {
      return null;
    }
    for (Task task : instance.allTask) {
      // Returns the first task whose game id equals the argument, or null when none matches.
      if (!ObjectUtils.equals(task.getGameId(), gameId)) {
        continue;
      }
      return task;
    }
    return null;
  }

  public static boolean delete(String gameId) {
    if (!isInitialized()) {
      return false;
    }
    return delete(find(gameId));
  }

  public static boolean delete(Task task) {
    if (isInitialized()) {
      if (ObjectUtils.isEmpty(task)) {
        return false;
      }
      // The removing state is set and pushed with force before the task leaves the list and its
      // rows and file are deleted. Scheduling then runs to fill the freed slot.
      task.setState(State.removing);
      instance.mainNotify.notify(task, true);
      instance.allTask.remove(task);
      instance.database.deleteTask(task);
      if (isTaskFileExists(task)) {
        FileUtils.delete(new File(task.getPath()));
      }
      StoreUtils.bottomShort(StringUtils.getString(R.string.download_removed_hint));
      instance.onCheckTaskQueueState();
      return true;
    }
    return false;
  }

  public static boolean pause(String gameId) {
    return pause(find(gameId));
  }

  public static boolean pause(Task task) {
    if (isInitialized()) {
      if (ObjectUtils.isEmpty(task)) {
        return false;
      }
      task.setState(State.paused);
      // A waiting task has no worker to save and report the change, so it is done here.
      instance.mainNotify.notify(task, false);
      instance.onCheckTaskQueueState();
      return true;
    }
    return false;
  }

  public static boolean resume(String gameId) {
    return resume(find(gameId));
  }

  public static boolean resume(Task task) {
    if (isInitialized()) {
      if (ObjectUtils.isEmpty(task)) {
        return false;
      }
      task.setState(State.waiting);
      instance.mainNotify.notify(task, false);
      instance.onCheckTaskQueueState();
      return true;
    }
    return false;
  }

  public static boolean resumeAll() {
    if (!isInitialized()) {
      return false;
    }
    for (Task task : instance.allTask) {
      // Completed and removing tasks keep their state and every other task is set to waiting; the
      // scheduler then starts as many as the thread limit allows.
      if (!task.isCompleted() && !task.isRemoving()) {
        task.setState(State.waiting);
      }
    }
    instance.onCheckTaskQueueState();
    return true;
  }

  public static boolean pauseAll() {
    if (!isInitialized()) {
      return false;
    }
    for (Task task : instance.allTask) {
      // Completed and removing tasks keep their state. This loop only changes states; it does not
      // notify listeners or run scheduling.
      if (!task.isCompleted() && !task.isRemoving()) {
        task.setState(State.paused);
      }
    }
    return true;
  }

  public static void addListener(MainNotify.Listener listener) {
    if (!isInitialized()) {
      return;
    }
    instance.mainNotify.addUpdateListener(listener);
  }

  /**
   * Adds the listener until the owner (a page's view) is destroyed.
   */
  public static void addListener(LifecycleOwner owner, MainNotify.Listener listener) {
    if (!isInitialized()) {
      return;
    }
    instance.mainNotify.addUpdateListener(listener);
    // The observer removes the listener on ON_DESTROY, so a listener tied to a destroyed owner
    // stops receiving updates.
    owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
      if (event == Lifecycle.Event.ON_DESTROY) {
        removeListener(listener);
      }
    });
  }

  public static void removeListener(MainNotify.Listener listener) {
    if (!isInitialized()) {
      return;
    }
    instance.mainNotify.removeUpdateListener(listener);
  }

  public static boolean download(
      String gameId,
      String name,
      String url,
      String path) {
    return download(
        new Task(
            gameId,
            path,
            name,
            url));
  }

  public static boolean download(Task task) {
    if (!isInitialized()) {
      return false;
    }
    // A task with an empty URL, or one already in the list by Task's equality, is rejected with a
    // toast and false.
    if (ObjectUtils.isEmpty(task.getUrl())) {
      StoreUtils.bottomShort(StringUtils.getString(R.string.download_url_empty));
      return false;
    }
    if (instance.allTask.contains(task)) {
      StoreUtils.bottomShort(StringUtils.getString(R.string.repeat_download_task));
      return false;
    }
    synchronized (Downloader.class) {
      instance.allTask.add(task);
      instance.mainNotify.notify(task, false);
      StoreUtils.bottomShort(StringUtils.getString(R.string.download_task_added));
      instance.onCheckTaskQueueState();
      return true;
    }
  }

  private final Settings settings;
  private final Database database;
  private final MainNotify mainNotify;

  // 主线程、各种工作线程需要同步的队列
  private final List<Task> allTask;

  // 用于工作的线程池
  private final ExecutorService threads;

  private Downloader(Settings settings) {
    this.settings = settings;
    this.database = new Database(settings.getContext(), settings.getVersion());
    this.mainNotify = new MainNotify(database);
    this.allTask = new CopyOnWriteArrayList<>();
    // The pool size is maxThread times maxBlock; for example, 3 and 4 give 12 threads. Info
    // workers and the startup load share this same pool.
    this.threads = Executors.newFixedThreadPool(settings.getMaxThread() * settings.getMaxBlock());
    this.threads.execute(new Worker() {
      @Override
      public void onRunning() throws Exception {
        Downloader.this.run();
      }
    });
  }

  /**
   * Loading runs on a pool thread, so the task list can still be empty right after init returns.
   */
  private void run() {
    // 将所有的未完成的切片重置状态并且放入调度队列
    database.updateBlockState(null, State.waiting);
    allTask.addAll(database.queryAllTask());

    // 检查任务队列，开启下载
    onCheckTaskQueueState();
  }

  @Override
  public void onTaskWorkerException(Task task, Throwable e) {
    // A task already moved to waiting, removing or paused keeps that state. A worker failing after
    // the user paused or removed the task is therefore not shown as an error.
    if (!task.isWaiting() && !task.isRemoving() && !task.isPaused()) {
      task.setState(State.error).setMessage(e.getMessage());
    }
    mainNotify.notify(task, false);
    onCheckTaskQueueState();
  }

  @Override
  public Settings getSettings() {
    return settings;
  }

  /*
   * 检查所有的下载任务的状态：
   * 1、仅处理允许并发下载的数量
   * 2、处理正在等待状态的下载任务
   *    2.1、当本地文件丢失时应该请求远程服务器了解需要下载的文件信息
   *    2.2、当本地文件存在时应该查询数据库的完整度
   *    2.3、如果切片都下载完毕说明下载完成，如果并不完整，则计算需要下载的切片信息并利用切片线程拉取
   * */
  private void onCheckTaskQueueState() {
    // 允许同时下载的任务数量
    int downloadMaxThread = settings.getMaxThread();
    // 当前正在下载的任务数量
    int downloadingThread = 0;

    // 计算下载任务的数量
    for (Task task : allTask) {
      // Prepare counts as running, so tasks still fetching info or checking blocks hold their
      // slot. Example: with a limit of 2, one downing task and three waiting ones, the count
      // starts at 1. The first waiting task is activated, the count reaches 2, and the loop stops.
      if (task.isDowning() || task.isPrepare()) {
        downloadingThread++;
      }
    }
    // 当前正在下载的任务小于允许同时下载的任务则激活等待的任务
    if (downloadingThread < downloadMaxThread) {
      loop:
      for (Task task : allTask) {
        if (downloadingThread >= downloadMaxThread) {
          break loop;
        }
        // Activation can finish a task synchronously and re-enter this method. The list snapshot
        // being iterated is not affected by that.
        if (task.isWaiting()) {
          onActiveWaitingTask(task);
          downloadingThread++;
        }
      }
    }
  }

  /* 激活等待的任务，这个方法采取了一种比较粗暴的分段策略
   *  1、请求远程获取本地文件需要知道的信息（如：长度等）
   *  2、记录获取到到的长度消息，依据此长度划分数据库
   *  3、依据数据库信息展开多个线程拉取数据写入本地文件
   * */
  private void onActiveWaitingTask(Task task) {

    // 激活任务
    task.setState(State.prepare);
    // The prepare state is set and reported before any work starts, so a concurrent scheduling
    // pass already counts this task.
    mainNotify.notify(task, false);

    // 将所有未完成的切片状态重置为等待态
    database.updateBlockState(task, State.waiting);

    // 检查本地文件是否丢失
    // 如果本地文件丢失
    if (!isTaskFileExists(task)) {
      // 需要从远程获取本地文件需要知道的相关信息
      // 等待远程查询了解之后再检查数据库
      onRequestTaskInfo(task);
    } else {
      // 本地文件存在，则只需要查询数据库
      onCheckSQLiteBlocks(task);
    }
  }

  // 从远程服务器请求任务信息
  private void onRequestTaskInfo(Task task) {
    threads.execute(new TaskInfoWorker(task, this));
  }

  @Override
  public void onTaskWorkInfoSuccess(Task task) {
    if (!task.isSupportRange()) {
      database.updateBlock(new Block(task.getGameId(), task.getUrl(), 0L, 0L));
    } else {
      // Example: a size of 2500 and a block size of 1000 give ceil(2.5) = 3 blocks, covering 0 to
      // 999, 1000 to 1999 and 2000 to min(2999, 2500) = 2500. Without range support, a single
      // block from 0 to 0 is stored instead.
      int blockNum = (int) Math.ceil((float) task.getSize() / settings.getBlockSize());
      for (int i = 0; i < blockNum; i++) {
        long start = i * settings.getBlockSize();
        long end = Math.min((start + settings.getBlockSize()) - 1, task.getSize());
        database.updateBlock(new Block(
            i,
            task.getGameId(),
            task.getUrl(),
            start,
            end));
      }
    }
    // 重新检查数据库的完整性，将重新开启下载
    onCheckSQLiteBlocks(task);
  }

  // 切片下载进度变化时回调
  @Override
  public synchronized void onTaskBlockChanged(Task task, Block block, boolean isForce) {
    // synchronized keeps progress reports from block workers from interleaving on the shared task
    // and database. A task that reports itself interrupted gets no further updates. A block whose
    // start has reached its end is deleted, its worker slot is freed, and the remaining blocks are
    // checked again, which may start another block or finish the task.
    if (task.isInterrupt()) {
      return;
    }
    // 更新下载的大小
    mainNotify.notify(task, isForce);
    // 如果当前切片已经下载完成（起点到达终点）
    if (block.getStart() >= block.getEnd()) {
      // 删除当前已经完成的切片
      database.deleteBlock(block);
      // 从正在工作的切片数量中减去1
      task.addBlock(-1);
      // 用以重新检查当前任务的完整度
      onCheckSQLiteBlocks(task);
    } else {
      // 更新切片的数据库当前信息
      database.updateBlock(block);
    }
  }

  @Override
  public void onTaskBlockException(
      Task task,
      Block block,
      Throwable e) {
    // The error handling runs first and may already start other tasks. Afterwards the block slot
    // is released and the block's current range is saved.
    onTaskWorkerException(task, e);
    task.addBlock(-1);
    mainNotify.notify(task, false);
    database.updateBlock(block);
  }

  // 检查当前任务的完整度，这里将会挑选出需要下载的切片，然后开启子线程向下载这个切片
  private void onCheckSQLiteBlocks(Task task) {
    // An empty block list means every block was downloaded and deleted, so the task is complete.
    // Otherwise only waiting blocks are started, until the task has maxBlock blocks running. Each
    // started block is marked downing in the database before its worker is submitted.
    List<Block> blocks = database.queryAllBlock(task);
    if (ObjectUtils.isEmpty(blocks)) {
      task.setState(State.complete)
          .setSaved(task.getSize());
      onReadApkInformation(task);
      // The finished state is always delivered: a progress notice in the last second must not drop it.
      mainNotify.notify(task, false);
      onInstall(task);
      onCheckTaskQueueState();
    } else {
      for (Block block : blocks) {
        if (block.getState() != State.waiting) {
          continue;
        }
        if (task.getBlocks() >= settings.getMaxBlock()) {
          break;
        }
        // 下载切片数量+1
        task.addBlock(1).setState(State.downing);

        mainNotify.notify(task, true);
        block.setState(State.downing);
        database.updateBlock(block);

        threads.execute(new TaskBlockWorker(task, block, this));
      }
    }
  }

  /**
   * The package name and version fields stay unchanged when the file cannot be read as an APK.
   */
  private void onReadApkInformation(Task task) {
    AppUtils.AppInfo info = AppUtils.getApkInfo(task.getPath());
    if (ObjectUtils.isNotEmpty(info)) {
      task.setPkg(info.getPackageName());
      task.setVerCode(info.getVersionCode());
      task.setVerName(info.getVersionName());
    }
  }

  /**
   * When OSCode.is26O8() is false, the APK is installed directly. Otherwise, if the app may not
   * request installs, a hint is shown and the system screen for allowing this app to install
   * unknown apps is opened; no install starts in that case. FLAG_ACTIVITY_NEW_TASK is needed
   * because the activity is started from the application context.
   */
  public static void onInstall(Task task) {
    if (!OSCode.is26O8()) {
      AppUtils.installApp(new File(task.getPath()));
    } else {
      if (!Utils.getApp().getPackageManager().canRequestPackageInstalls()) {

        StoreUtils.centerLong(StringUtils.getString(R.string.request_install_package));
        Uri packageURI = Uri.parse("package:" + AppUtils.getAppPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
      } else {
        AppUtils.installApp(new File(task.getPath()));
      }
    }
  }

  private static boolean isTaskFileExists(Task task) {
    // An empty path counts as a missing file, which sends activation down the remote info path.
    if (ObjectUtils.isEmpty(task.getPath())) {
      return false;
    }
    return new File(task.getPath()).exists();
  }

  public static void destroy() {
  }
}
