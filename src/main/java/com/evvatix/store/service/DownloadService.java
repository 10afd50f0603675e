/*
 * Runs downloads in a foreground service and mirrors them as notifications. It configures the
 * Downloader, listens for task updates, and gives each active task its own notification, keyed by
 * game id in taskIdMap. A service-wide notification under downloadId shows completed versus total
 * tasks. When the first task appears, the service restarts itself with the "isForeground" extra.
 * When no task remains, it leaves the foreground. Instance tracking plus a restart from onDestroy
 * keep one running instance alive.
 */
package com.evvatix.store.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.base.utils.OSCode;
import com.evvatix.store.R;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.core.MainNotify;
import com.evvatix.store.download.data.Settings;
import com.evvatix.store.ui.fragment.DownloadWaitFragment;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadService extends Service implements MainNotify.Listener {

    /**
     * Channel used only by the startup notification in onCreate; later notifications use
     * channelName.
     */
    private static final String CHANNEL_ID = "jmy_download_id";

    /**
     * Set in onCreate and cleared in onDestroy; background() starts the service only while this is
     * null.
     */
    private static DownloadService instance;

    private NotificationManager notificationManager;
    /**
     * Notification id shared by the startup, running and progress service notifications, so each
     * replaces the last; task ids start at 100 and never reuse it.
     */
    private final int downloadId = 1;
    private boolean isForeground = false;
    /**
     * Maps game id to that task's notification id; its size is taken as the count of running
     * tasks.
     */
    private final Map<String, Integer> taskIdMap = new ConcurrentHashMap<>();
    private final String channelName = "evvatix_download_service";
    private final Random random = new Random();

    /**
     * Between onCreate and onDestroy, instance is non-null and this does nothing. startForegroundService
     * obliges the service to call startForeground soon, which onCreate does.
     */
    public static void background(final Context context) {
        if (ObjectUtils.isEmpty(instance)) {
            context.startForegroundService(new Intent(context, DownloadService.class));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Applies download settings and registers this service for task updates before any
        // notification is built.
        Downloader.init(new Settings(this).setMaxThread(2).setMaxBlock(3).setBlockSize(10000000L));
        Downloader.addListener(this);

        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                "主服务", NotificationManager.IMPORTANCE_HIGH);//通过高优先级NotificationManager.IMPORTANCE_HIGH
        mChannel.enableLights(false);//关灯
        mChannel.setLightColor(Color.WHITE);//灯颜色为白色
        mChannel.setShowBadge(true);//显示角标
        mChannel.setDescription("ytzn");//设置描述
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(mChannel);

        int taskSize = Downloader.getTasks().size();
        // taskIdMap is still empty here, so running is 0 and completed equals taskSize; with 3
        // tasks the text is built from 3 and 3.
        int running = taskIdMap.size();
        int completed = taskSize - running;

        Notification notification = new Notification.Builder(this)
                .setChannelId(CHANNEL_ID)
                .setContentText(getString(R.string.download_service_progress, completed, taskSize))
                .setContentTitle(getString(R.string.download_service_progress, completed, taskSize))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .build();
        startForeground(downloadId, notification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service with a null intent, which leaves
        // isForeground false.
        isForeground = intent != null && intent.getBooleanExtra("isForeground", false);
        Notification notification = notificationBuilder(pendingIntent())
                .setContentTitle(getString(R.string.download_service_running))
                .setSubText(getString(R.string.download_view_title))
                .build();
        notification.flags |= Notification.FLAG_NO_CLEAR;
        startForeground(downloadId, notification);
        Downloader.addListener(this);
        return START_STICKY;
    }

    private void updateServiceNotification() {
        // Posts only while in the restarted foreground mode; it replaces the service notification
        // by reusing downloadId.
        if (isForeground) {
            int taskSize = Downloader.getTasks().size();
            int running = taskIdMap.size();
            int completed = taskSize - running;
            Notification notification = notificationBuilder(pendingIntent())
                    .setDefaults(64)
                    .setContentText(getString(R.string.download_service_progress, completed, taskSize))
                    .setPriority(2)
                    .build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            notificationManager.notify(downloadId, notification);
        }
    }

    /**
     * Besides dropping every notification, this clears all task ids, so running tasks get new ids
     * on their next update.
     */
    private void cancelAll() {
        Downloader.removeListener(this);
        notificationManager.cancelAll();
        taskIdMap.clear();
    }

    private int generationTaskId(String gameId) {
        // nextInt(Integer.MAX_VALUE - 100) yields 0 to MAX_VALUE - 101, so ids fall from 100 to
        // MAX_VALUE - 1, above downloadId.
        int taskId = random.nextInt(Integer.MAX_VALUE - 100) + 100;
        if (taskIdMap.containsKey(gameId)) return generationTaskId(gameId);
        taskIdMap.put(gameId, taskId);
        return taskId;
    }

    @Override
    public void onUpdate(final Task task) {
        // Finished or removed tasks lose their notification only if one was made; other tasks get
        // an id on first sight, then their progress is redrawn.
        if (task.isRemoving() || task.isCompleted()) {
            if (taskIdMap.containsKey(task.getGameId())) {
                removeTaskNotification(task);
                updateServiceNotification();
            }
        } else {
            if (!taskIdMap.containsKey(task.getGameId())) {
                taskIdMap.put(task.getGameId(), generationTaskId(task.getGameId()));
                updateServiceNotification();
            }
            updateTaskNotification(task);
        }
        // Runs after each update so the foreground state follows the task count.
        checkForegroundService();
    }

    private void checkForegroundService() {
        if (taskIdMap.size() > 0) {
            // Restarts itself with the foreground extra; onStartCommand then sets isForeground and
            // registers the listener again, which cancelAll removed.
            if (!isForeground) {
                Intent intent = new Intent(instance, DownloadService.class);
                intent.putExtra("isForeground", true);
                cancelAll();
                if (OSCode.is26O8())
                    instance.startForegroundService(intent);
                else
                    instance.startService(intent);
            }
        } else {
            if (isForeground) {
                // With no tasks left, the service leaves the foreground and removes its
                // notification.
                stopForeground(true);
                isForeground = false;
            }
        }
    }

    private void removeTaskNotification(Task task) {
        // Cancels before removing, because the notification id is read from the map entry.
        notificationManager.cancel(taskIdMap.get(task.getGameId()));
        taskIdMap.remove(task.getGameId());
    }

    private void updateTaskNotification(Task task) {
        // Unboxing needs an entry for this game id; onUpdate adds one before calling here.
        final int taskId = taskIdMap.get(task.getGameId());
        // The percent is cut to an int on a 0–100 bar.
        final int percent = (int) DownloadWaitFragment.percent(task);
        Notification notification = notificationBuilder(pendingIntent())
                .setContentText(DownloadWaitFragment.stateText(task))
                .setProgress(100, percent, false)
                .setContentTitle(task.getName())
                .build();
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(taskId, notification);
    }

    private Notification.Builder notificationBuilder(PendingIntent pendingIntent) {
        Notification.Builder builder = new Notification.Builder(this)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setPriority(Notification.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_launcher)
                .setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent);
        if (OSCode.is26O8()) {
            // On API 26+ the quiet channel is registered before each use; registering an existing
            // channel id again is allowed.
            notificationManager.createNotificationChannel(channel());
            builder.setChannelId(channelName);
        }
        return builder;
    }

    private PendingIntent pendingIntent() {
        String fragment = DownloadWaitFragment.class.getName();
        // Opens FragActivity showing DownloadWaitFragment.
        Intent intent = new Intent(instance, FragActivity.class);
        intent.putExtras(FragActivity.args(fragment, null));
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        // A random request code keeps each PendingIntent from matching an earlier one;
        // FLAG_IMMUTABLE is used on Android 12+, which needs a mutability flag.
        return PendingIntent.getActivity(instance, new Random().nextInt(), intent, flags);
    }

    private NotificationChannel channel() {
        // Default importance with no sound, vibration, lights or badge, for frequent progress
        // updates.
        NotificationChannel channel = new NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setSound(null, null);
        channel.setVibrationPattern(new long[]{0});
        channel.enableVibration(false);
        channel.enableLights(false);
        channel.setShowBadge(false);
        return channel;
    }

    @Override
    public void onDestroy() {
        cancelAll();
        if (isForeground) {
            stopForeground(true);
            isForeground = false;
        }
        // Clearing instance first makes the following background() call start the service again.
        instance = null;
        background(this);
        super.onDestroy();
    }

}
