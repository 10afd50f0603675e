/*
 * Wraps the Android Calendar provider for reminders. addCalendarEvent first makes sure a local
 * calendar of this class's account type exists, finding it by scanning all calendars and creating
 * it as a sync adapter if absent. It then inserts the event with the caller's id as its _ID,
 * optionally an extended property, and an on-time alert reminder, returning the id or -1 at the
 * first failed step. deleteCalendarEvent removes an event by that same id, and queryCalendarData
 * logs every column of every row of a URI.
 */
package com.evvatix.store.v1.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarReminderUtils {

    /**
     * These four values identify the app's own calendar; checkCalendarAccount matches on the
     * account type alone.
     */
    private static String CALENDARS_NAME = "TaskList";
    private static String CALENDARS_ACCOUNT_NAME = "MyTaskList";
    private static String CALENDARS_ACCOUNT_TYPE = "MyTaskList";
    private static String CALENDARS_DISPLAY_NAME = "靠谱的任务清单";

    /**
     * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户，再查询
     * 获取账户成功返回账户id，否则返回-1
     */
    private static int checkAndAddCalendarAccount(Context context) {
        // A found id is reused so repeated calls do not create duplicate calendars.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                // After a successful insert the calendars are queried again, so the id returned is
                // the one found by account type, as int.
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 检查是否存在本应用类型的日历账户，存在则返回其id，否则返回-1
     */
    private static int checkCalendarAccount(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (cursor == null) {
                return -1;
            }
            int count = cursor.getCount();
            //存在现有账户，返回账户类型匹配的账户id
            if (count > 0) {
                // Walks rows in order and returns the _ID of the first calendar whose ACCOUNT_TYPE
                // equals this class's type; an empty cursor or no match gives -1.
                for(int i = 0; i <= count-1; i++){
                    if(i==0) {
                        cursor.moveToFirst();
                    }else{
                        cursor.moveToNext();
                    }
                    @SuppressLint("Range") String acc_type = cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_TYPE));
                    if(acc_type.equals(CALENDARS_ACCOUNT_TYPE)){
                        return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                    }
                }
                return -1;

            } else {
                return -1;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 添加日历账户，账户创建成功则返回账户id，否则返回-1
     */
    private static long addCalendarAccount(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // The Calendar provider accepts inserts into the Calendars table only from a sync adapter,
        // so the URI carries CALLER_IS_SYNCADAPTER plus the account name and type.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // parseId reads the numeric id at the end of the returned URI; a null URI means the insert
        // failed.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 添加日历事件
     */
    public static Long addCalendarEvent(Context context, long id, String title, String description, long start, long end, int advanceTime, boolean isRepeat) {
        if (context == null) {
            return -1L;
        }
        // Also creates the calendar on first use, so the calendar permissions must already be
        // granted.
        int calId = checkAndAddCalendarAccount(context); //获取日历账户的id
        if (calId < 0) { //获取账户id失败直接返回，添加日历事件失败
            return -1L;
        }

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(start);//设置开始时间
        start=mCalendar.getTime().getTime();//得到开始的时间毫秒数

        mCalendar.setTimeInMillis(end);//设置终止时间
        end=mCalendar.getTime().getTime();//得到终止的时间毫秒数

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE,title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID,calId); //这里我们刚才获取的账户id
        event.put(CalendarContract.Events.STATUS, 1);
        // The event's _ID is the caller's id, so deleteCalendarEvent can remove it later by the
        // same number, and it is the value returned on success.
        event.put(CalendarContract.Events._ID,id);
        event.put(CalendarContract.Events.HAS_EXTENDED_PROPERTIES, true);
        event.put(CalendarContract.Events.DTSTART,start);
        event.put(CalendarContract.Events.DTEND,end);
        // Only when isRepeat is set is the event flagged with an alarm and given the extended
        // property below.
        if (isRepeat) {
            event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
        }
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID()); //这个是时区，必须有
        //添加事件
        Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);

        if (newEvent == null) { //添加日历事件失败直接返回
            return -1L;
        }
        if (isRepeat) {
            // Extended properties are likewise written through a sync-adapter URI for the same
            // account.
            Uri eventsUri = CalendarContract.ExtendedProperties.CONTENT_URI;
            Uri url = eventsUri.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                    .build();
            ContentValues value = new ContentValues();
            value.put(CalendarContract.ExtendedProperties.EVENT_ID, ContentUris.parseId(newEvent));
            value.put(CalendarContract.ExtendedProperties.VALUE, "{\"need_alarm\":true}");
            value.put(CalendarContract.ExtendedProperties.NAME, "agenda_info");
            Uri extendedPropertiesUri = context.getContentResolver().insert(url, value);//添加日历事件扩展属性
            // A failure here returns -1, but the event inserted above stays in the provider.
            if (extendedPropertiesUri == null) { //添加事件扩展属性失败，直接返回
                return -1L;
            }
        }

        //事件提醒的设定
        ContentValues values = new ContentValues();
        // The reminder is attached to the id the provider reports for the new event.
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        // 事件准时提醒
        values.put(CalendarContract.Reminders.MINUTES, 0);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        //添加事件提醒
        Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);

        if (reminderUri == null) { //添加事件提醒失败直接返回
            return -1L;
        }

        // Returns the caller's id, not the id parsed from the insert URI.
        return id;

    }

    /**
     * 删除日历事件
     */
    public static void deleteCalendarEvent(Context context, Long id) {
        if (context == null) {
            return;
        }
        // Builds the Events URI with the id appended and deletes that single event; a missing
        // event just deletes nothing.
        Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
        context.getContentResolver().delete(eventUri, null, null);
    }

    /**
     * Debug helper: for each row it logs the column count, then each column name and its string
     * value, at error level under the tag "TAG".
     */
    public void queryCalendarData(Uri calendarUri, Activity context) {

        Cursor query = context.getContentResolver().query(calendarUri, null, null, null, null);
        if (query == null) {
            return;
        }
        try {
        while (query.moveToNext()) {
            int columnCount = query.getColumnCount();
            Log.e("TAG", "columnCount :" + columnCount);

            for (int i = 0; i < columnCount; i++) {
                String columnName = query.getColumnName(i);

                Log.e("TAG", columnName + " : " + query.getString(query.getColumnIndex(columnName)));
            }
        }
        } finally {
            query.close();
        }
    }
}
