/*
 * In-memory ContentProvider registered under the CalendarContract authority, so calendar calls in
 * a test reach it, with the first URI path segment naming the table. insert copies the values and
 * adds an _id when none is given, query returns every row of the table as a MatrixCursor without
 * applying projection, selection or order, and delete removes by the id at the URI's end or clears
 * the table. update changes nothing and returns 0. Tests read stored rows through rows.
 */
package com.evvatix.store.v1.utils;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the device's calendar provider (a system app Robolectric does not have): keeps the
 * rows inserted into each table (calendars, events, reminders, ...) in memory.
 */
public class DeviceCalendar extends ContentProvider {

    /**
     * Tables by name in first-use order; each list keeps its rows in insert order.
     */
    private final Map<String, List<ContentValues>> tables = new LinkedHashMap<>();
    /**
     * One id counter shared by all tables, starting at 1; an _id supplied by the caller is kept
     * and does not advance it.
     */
    private long nextId = 1;

    /** Installs the calendar on the test device and returns it. */
    public static DeviceCalendar install() {
        return Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
    }

    public List<ContentValues> rows(String table) {
        // An unknown table is created empty on first access, and the live list is returned, so a
        // test sees later inserts in it.
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The values are copied, so later changes to the caller's ContentValues do not alter the
        // stored row.
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("_id")) {
            row.put("_id", nextId++);
        }
        rows(uri.getPathSegments().get(0)).add(row);
        // The returned URI drops any query part and ends in the row id; e.g. an insert into
        // .../events that gets id 7 returns .../events/7.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), row.getAsLong("_id"));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        List<ContentValues> rows = rows(uri.getPathSegments().get(0));
        Set<String> columns = new LinkedHashSet<>();
        rows.forEach(r -> columns.addAll(r.keySet()));
        // Columns are the union of keys over all rows in first-seen order; a row without a column
        // gets null there.
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (ContentValues r : rows) {
            cursor.addRow(columns.stream().map(r::get).toArray());
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<ContentValues> rows = rows(uri.getPathSegments().get(0));
        int before = rows.size();
        // A URI with a second segment, such as events/7, deletes only id 7; a bare table URI
        // clears the table. The count removed is returned.
        if (uri.getPathSegments().size() > 1) {
            long id = ContentUris.parseId(uri);
            rows.removeIf(r -> r.getAsLong("_id") == id);
        } else {
            rows.clear();
        }
        return before - rows.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
