/*
 * Stores serializable objects in a disk LRU cache inside the app cache directory, opened by the
 * static initializer with the app version code. Each caller key becomes its lowercase MD5 hex
 * before use, and each entry holds one value at index 0. save serializes an object, read
 * deserializes it and marks it as cache-loaded, and remove deletes it. If opening fails, lruCache
 * stays null and later calls fail inside their try blocks and are only logged.
 */
package com.evvatix.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.Utils;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import static com.blankj.utilcode.util.LogUtils.d;
import static com.blankj.utilcode.util.LogUtils.w;
import static com.blankj.utilcode.util.ObjectUtils.isNotEmpty;

public class Storage {

    /**
     * Shared by all methods and assigned by init, which may be called again to reopen the cache
     * with another context or version.
     */
    private static DiskLruCache lruCache;

    static {

        init(Utils.getApp(), AppUtils.getAppVersionCode());
    }


    public static void init(Context context, int version) {

        // 获取应用缓存目录 data/data/${app_package_name}/cache
        final File dir = context.getCacheDir();

        if (!dir.exists() && !dir.mkdirs()) {

            d("Local storage directory make failure.");
        }

        try {

            // The size limit is Integer.MAX_VALUE bytes, so eviction practically never runs.
            // DiskLruCache drops existing entries when the version differs, so an app update
            // starts with an empty store.
            lruCache = DiskLruCache.open(dir, version, 1, Integer.MAX_VALUE);

        } catch (IOException e) {

            w("Local storage init failure.", e);
        }
    }


    public static synchronized <D> void save(String key, D value) {

        // Hashing turns any string into a fixed-length lowercase hex key that fits the cache's key
        // character rules.
        String keyMd5 = EncryptUtils.encryptMD5ToString(key).toLowerCase();

        DiskLruCache.Editor editor = null;
        OutputStream os = null;
        ObjectOutputStream ops = null;

        try {

            d(key, keyMd5, value);

            editor = lruCache.edit(keyMd5);

            os = editor.newOutputStream(0);

            ops = new ObjectOutputStream(os);

            ops.writeObject(value);
            ops.flush();

            os.flush();

            editor.commit();
            // Cleared after commit so the finally block aborts only edits that failed before
            // committing.
            editor = null;
            lruCache.flush();

        } catch (Throwable t) {

            w("Save cache failure:", key, value, t);
        } finally {

            CloseUtils.closeIOQuietly(ops, os);

            if (editor != null) {

                try {

                    editor.abort();

                } catch (Throwable t) {

                    w("Abort cache edit failure:", key, t);
                }
            }
        }


    }


    @SuppressWarnings("unchecked")
    public static <T> T read(String key) {

        String keyMd5 = EncryptUtils.encryptMD5ToString(key).toLowerCase();

        try {

            d(key, keyMd5);

            final DiskLruCache.Snapshot snapshot = lruCache.get(keyMd5);

            if (isNotEmpty(snapshot)) {

                final InputStream is = snapshot.getInputStream(0);
                ObjectInputStream ops = null;
                Object obj;

                try {

                    ops = new ObjectInputStream(is);

                    obj = ops.readObject();

                } finally {

                    CloseUtils.closeIOQuietly(ops, is, snapshot);
                }

                // The cast is unchecked, so a stored type that differs from T fails only where the
                // caller uses the result.
                return (T) setCacheObj(obj);
            } else {

                d("Local storage not found cache:", key, keyMd5);
            }
        } catch (Throwable throwable) {

            w("Read cache failure:", key, keyMd5, throwable);
        }

        return null;
    }


    /**
     * 更改默认字段值
     *
     * @param obj Object
     * @return Object
     */
    private static Object setCacheObj(Object obj) {

        try {

            // getDeclaredField searches only the object's own class, not its superclasses; if no
            // "cache" field is found, the object is returned unchanged.
            final Field cacheField = obj.getClass().getDeclaredField("cache");

            cacheField.setAccessible(true);

            cacheField.set(obj, true);

        } catch (Throwable t) {

            w("Set cache field failure", t);
        }

        return obj;

    }


    public static void remove(String key) {

        try {

            String keyMd5 = EncryptUtils.encryptMD5ToString(key).toLowerCase();

            d(key, keyMd5);

            final DiskLruCache.Snapshot snapshot = lruCache.get(keyMd5);

            if (isNotEmpty(snapshot)) {

                // The snapshot's stream is released before the entry is removed.
                CloseUtils.closeIOQuietly(snapshot);

                lruCache.remove(keyMd5);
            }
        } catch (Throwable throwable) {

            w("Remove cache failure:", key, throwable);
        }
    }
}
