/*
 * Schedules and cancels launch reminders for a new game the user has booked. startSubscribe
 * enqueues a one-time WorkManager job, uniquely named from the notice list id, that waits until
 * the notice time, and also adds a calendar event at that time using the same id. cancelSubscribe
 * removes both by the same ids. When the job runs, SubscribeWorker posts a notification that opens
 * MainActivity with the game id as an extra. requestNotificationPermission checks the calendar
 * permissions first and the notification setting second before calling the listener.
 */
package com.evvatix.store.v1.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evvatix.store.R;
import com.evvatix.store.ui.activity.MainActivity;
import com.evvatix.store.v1.network.datas.NewGameSubscribeData;
import com.evvatix.store.v1.ui.home.newgame.views.NotificationPermissionDialog;

import java.util.concurrent.TimeUnit;

public class NewGameSubscribeTask {
    private static final String SubscribeIdPrefix = "jmy_new_game_subscribe_";
    private static final String SubscribeGameNameKey = "jmy_new_game_subscribe_game_name";
    /**
     * Public so MainActivity can read the game id from the notification's intent.
     */
    public static final String SubscribeGameIdKey = "jmy_new_game_subscribe_game_id";

    private NewGameSubscribeTask() {
    }

    public static void startSubscribe(Context context, NewGameSubscribeData data) {
        // 定义延时任务的开始时间和结束时间
        long startTime = System.currentTimeMillis();
        // noticeTime is in seconds and is converted to milliseconds, e.g. "100" gives 100000.
        long endTime = Long.parseLong(data.launchNotice.noticeTime) * 1000;

        // 定义需要传递给SubscribeWorker的数据
        Data inputData = new Data.Builder()
                .putString(SubscribeGameIdKey, data.gameInfo.id)
                .putString(SubscribeGameNameKey, data.gameInfo.name)
                .build();

        // 应用约束条件
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED) // 不需要联网
                .setRequiresBatteryNotLow(false) // 不需要指定电池电量水平
                .setRequiresCharging(false) // 不需要在充电时进行后台任务
                .setRequiresDeviceIdle(false) // 不需要检测设备是否处于空闲状态
                .setRequiresStorageNotLow(false) // 不需要指定存储空间
                .build();

        OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(SubscribeWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(endTime - startTime, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .build();

        // 使用WorkManager执行延时任务
        WorkManager.getInstance(context).enqueueUniqueWork(
                SubscribeIdPrefix + data.launchNotice.noticeListId,
                ExistingWorkPolicy.REPLACE,
                myWorkRequest
        );

        // 添加日历事件
        String title = "您预约的新游《" + data.gameInfo.name + "》上线";
        // The calendar event uses the notice list id as its _ID, starts and ends at the notice
        // time, and has isRepeat set, so it gets an alarm flag, an extended property and an
        // on-time reminder.
        CalendarReminderUtils.addCalendarEvent(context, Long.parseLong(data.launchNotice.noticeListId), title, "新游预约提醒", endTime, endTime, 0, true);
    }

    public static void cancelSubscribe(Context context, NewGameSubscribeData data) {
        // 通过ID取消WorkManager任务
        WorkManager.getInstance(context).cancelUniqueWork(SubscribeIdPrefix + data.launchNotice.noticeListId);

        // 删除日历事件
        CalendarReminderUtils.deleteCalendarEvent(context, Long.valueOf(data.launchNotice.noticeListId));
    }

    public static class SubscribeWorker extends Worker {

        public SubscribeWorker(
                @NonNull Context context,
                @NonNull WorkerParameters workerParams) {
            super(context, workerParams);
        }

        @NonNull
        @Override
        public Result doWork() {
            // 延时任务到期后以游戏id作为Notification的id，显示一条通知
            Context context = getApplicationContext();
            Data data = getInputData();
            String gameId = data.getString(SubscribeGameIdKey);
            String gameName = data.getString(SubscribeGameNameKey);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id is the package name; calling this on every run reuses the channel
            // once it exists.
            notificationManager.createNotificationChannel(new NotificationChannel(context.getPackageName(), "gamestore", NotificationManager.IMPORTANCE_HIGH));

            Intent jumpIntent = new Intent(context, MainActivity.class);
            jumpIntent.putExtra(SubscribeGameIdKey, gameId);
            // The request code is the game id, so each game gets its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes the extras of one that already exists. The game id
            // must be integer text.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(gameId), jumpIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notification = new NotificationCompat.Builder(context, context.getPackageName())
                    .setContentTitle("新游预约提醒")
                    .setContentText("您预约的新游《"+gameName+"》已上线")
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setSmallIcon(R.drawable.ic_launcher_round)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build();

            // Using the game id as the notification id means a later notification for the same
            // game replaces the earlier one.
            notificationManager.notify(Integer.parseInt(gameId), notification);

            return Result.success();
        }
    }

    public interface NotificationPermissionListener{
        void onPermissionAllow();
    }
    /**
     * The context is cast to Activity, so callers must pass one.
     */
    public static void requestNotificationPermission(Context context, NotificationPermissionListener listener) {
        String[] permissions = new String[]{
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
        };
        if (ContextCompat.checkSelfPermission((Activity)context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission((Activity)context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED){
            // If either calendar permission is missing, the runtime request uses code 1 and the
            // listener is not called here; the result arrives in the activity's permission
            // callback.
            ActivityCompat.requestPermissions((Activity)context, permissions, 1);
        }else{
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // With calendar access granted, the listener runs only if notifications are enabled;
            // otherwise a dialog is shown instead.
            if(manager.areNotificationsEnabled()){
                listener.onPermissionAllow();
            }else{
                NotificationPermissionDialog.showDialog(context);
            }
        }
    }
}
