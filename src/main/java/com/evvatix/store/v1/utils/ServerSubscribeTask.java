/*
 * Schedules and cancels opening reminders for a booked game server. startSubscribe enqueues a
 * one-time WorkManager job named from the notice list id with a delay up to the notice time,
 * passing the game id, game name and server name, and adds a matching calendar event with the same
 * id. cancelSubscribe removes both. SubscribeWorker posts a notification that opens MainActivity
 * with the game id extra. requestNotificationPermission gates the listener on the calendar
 * permissions and then on notifications being enabled.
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
import com.evvatix.store.v1.network.datas.ServersGameData;
import com.evvatix.store.v1.ui.home.newgame.views.NotificationPermissionDialog;

import java.util.concurrent.TimeUnit;

public class ServerSubscribeTask {
    /**
     * The prefix differs from the new-game task's, so server and new-game jobs for the same notice
     * id do not replace each other.
     */
    private static final String SubscribeIdPrefix = "jmy_server_subscribe_";
    private static final String SubscribeGameNameKey = "jmy_server_subscribe_name";
    private static final String SubscribeServerNameKey = "jmy_server_name";
    /**
     * Public so MainActivity can read the game id from the notification's intent.
     */
    public static final String SubscribeGameIdKey = "jmy_server_subscribe_game_id";

    private ServerSubscribeTask() {
    }

    public static void startSubscribe(Context context, ServersGameData data) {
        // 定义延时任务的开始时间和结束时间
        long startTime = System.currentTimeMillis();
        // noticeTime is in seconds; multiplying by 1000 gives epoch milliseconds, e.g. "100" gives
        // 100000.
        long endTime = Long.parseLong(data.noticeTime) * 1000;

        // 定义需要传递给SubscribeWorker的数据
        Data inputData = new Data.Builder()
                .putString(SubscribeGameIdKey, data.id)
                .putString(SubscribeGameNameKey, data.name)
                .putString(SubscribeServerNameKey, data.noticeServerName)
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
                SubscribeIdPrefix + data.noticeListId,
                ExistingWorkPolicy.REPLACE,
                myWorkRequest
        );

        // 添加日历事件
        String title = "您预约的区服《" + data.name + "》"+data.noticeServerName+"上线";
        // The notice list id becomes the calendar event's _ID, which cancelSubscribe passes to
        // deleteCalendarEvent; start and end are both the notice time.
        CalendarReminderUtils.addCalendarEvent(context, Long.parseLong(data.noticeListId), title, "新游预约提醒", endTime, endTime, 0, true);
    }

    public static void cancelSubscribe(Context context, ServersGameData data) {
        // 通过ID取消WorkManager任务
        WorkManager.getInstance(context).cancelUniqueWork(SubscribeIdPrefix + data.noticeListId);

        // 删除日历事件
        CalendarReminderUtils.deleteCalendarEvent(context, Long.valueOf(data.noticeListId));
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
            String serverName = data.getString(SubscribeServerNameKey);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // This shares the package-name channel with NewGameSubscribeTask, so both kinds of
            // reminder appear under one channel.
            notificationManager.createNotificationChannel(new NotificationChannel(context.getPackageName(), "gamestore", NotificationManager.IMPORTANCE_HIGH));

            Intent jumpIntent = new Intent(context, MainActivity.class);
            jumpIntent.putExtra(SubscribeGameIdKey, gameId);
            // Without FLAG_UPDATE_CURRENT, an existing PendingIntent with the same request code
            // keeps its original extras; since the request code is the game id, those extras hold
            // the same id. The game id must be integer text.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(gameId), jumpIntent, PendingIntent.FLAG_IMMUTABLE);

            Notification notification = new NotificationCompat.Builder(context, context.getPackageName())
                    .setContentTitle("区服预约提醒")
                    .setContentText("您预约的区服《"+gameName+"》"+serverName+"上线")
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setSmallIcon(R.drawable.ic_launcher_round)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build();

            // The notification id is the game id, the same scheme NewGameSubscribeTask uses, so a
            // server reminder and a new-game reminder for one game replace each other.
            notificationManager.notify(Integer.parseInt(gameId), notification);

            return Result.success();
        }
    }

    public interface NotificationPermissionListener{
        void onPermissionAllow();
    }
    /**
     * The context is cast to Activity, so it must be one.
     */
    public static void requestNotificationPermission(Context context, NotificationPermissionListener listener) {
        String[] permissions = new String[]{
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
        };
        if (ContextCompat.checkSelfPermission((Activity)context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission((Activity)context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED){
            // When a calendar permission is missing, only the request with code 1 is made; the
            // listener is not called and the outcome goes to the activity's permission callback.
            ActivityCompat.requestPermissions((Activity)context, permissions, 1);
        }else{
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Calendar access alone is not enough: the listener runs only when notifications are
            // enabled, otherwise NotificationPermissionDialog is shown.
            if(manager.areNotificationsEnabled()){
                listener.onPermissionAllow();
            }else{
                NotificationPermissionDialog.showDialog(context);
            }
        }
    }
}
