/*
 * Keeps string-keyed values in an in-memory HashMap that is mirrored to a JSON file inside the
 * app's files directory. open picks the file, named name_version, and loads it; until then every
 * getter returns its default and every write is dropped. Reads are served only from memory. Each
 * write updates the map and then posts a JSON snapshot of the whole map to a single background
 * handler thread, which rewrites the file, so the newest snapshot wins. Arbitrary objects are
 * stored as Base64 text of their Java serialization.
 */
package app.cache.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;

import app.sdk.cache.HandlerThreads;
import app.sdk.cache.Logger;
import app.sdk.cache.api.Cache;
import app.sdk.report.Constants;
import app.report.IoUtils;
import app.sdk.report.StringDecoder;

public class PrefsCache implements Cache {

    /**
     * Volatile because open replaces it while other threads may be reading or writing through it.
     */
    private volatile CacheFile fileCache;

    private Context context;

    public PrefsCache(Context context) {
        if (context != null) {
            // Only the application context is kept. With a null context the cache has no file and
            // stays in memory only.
            this.context = context.getApplicationContext();
        }
    }

    public void open(String name, int version) {
        // For example, open("settings", 2) uses the file settings_2, and open("settings") uses
        // settings_0.
        name = name+"_"+version;
        // Each call builds a fresh CacheFile that reloads from disk and replaces the previous
        // in-memory map.
        fileCache = new CacheFile(context, name);
    }

    /**
     * Get int from preferences
     *
     * @param key
     * @return
     */
    public int getInt(String key) {
        if (fileCache != null) {
            return fileCache.getInt(key, 0);
        }
        return 0;
    }

    /**
     * Get long from preferences
     *
     * @param key
     * @return
     */
    public long getLong(String key) {
        return getLong(key, 0L);
    }

    /**
     * Get string from preferences
     *
     * @param key
     * @return
     */
    public String getString(String key) {
        if (fileCache != null) {
            return fileCache.getString(key, "");
        }
        return "";
    }

    /**
     * Get all values from preferences
     * @return
     */
    public HashMap<String, Object> getAll() {
        if (fileCache != null) {
            return fileCache.getAll();
        }
        return new HashMap<String, Object>();
    }

    /**
     * Open default preferences
     */
    public void open(String name) {
        open(name, 0);
    }

    /**
     * Get string from preferences
     *
     * @param key
     * @param def
     * @return
     */
    public String getString(String key, String def) {
        if (fileCache != null) {
            return fileCache.getString(key, def);
        } else {
            return def;
        }
    }

    /**
     * Remove all values
     */
    public void clear() {
        if (fileCache != null) {
            fileCache.clear();
        }
    }

    /**
     * Put string to preferences
     *
     * @param key
     * @param value
     */
    public void putString(String key, String value) {
        if (fileCache != null) {
            fileCache.putString(key, value);
        }
    }

    public void put(String key, Object value) {
        // A null value removes the key. Removal stores a null mapping, which every getter treats
        // as missing.
        if (value == null && fileCache != null) {
            fileCache.remove(key);
        } else if (fileCache != null) {
            fileCache.put(key, value);
        }
    }

    /**
     * Put boolean to preferences
     *
     * @param key
     * @param value
     */
    public void putBoolean(String key, Boolean value) {
        // value must not be null: CacheFile.putBoolean takes a primitive, so a null Boolean throws
        // NullPointerException while unboxing. The same holds for putLong and putInt.
        if (fileCache != null) {
            fileCache.putBoolean(key, value);
        }
    }

    /**
     * Get boolean from preferences
     *
     * @param key
     * @return
     */
    public boolean getBoolean(String key) {
        if (fileCache != null) {
            return fileCache.getBoolean(key, false);
        } else {
            return false;
        }
    }

    /**
     * Remove value from cache
     * @param key
     */
    public void remove(String key) {
        if (fileCache != null) {
            fileCache.remove(key);
        }
    }

    /**
     * Get boolean from preferences
     *
     * @param key
     * @param def
     * @return
     */
    public boolean getBoolean(String key, boolean def) {
        if (fileCache != null) {
            return fileCache.getBoolean(key, def);
        } else {
            return def;
        }
    }


    /**
     * Save serializable object
     * @param key
     * @param object
     */
    public void putSerializable(String key, Object object) {
        // A null object is ignored and leaves any stored value in place.
        if (object == null) return;

        ObjectOutputStream objectOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Serializes into memory with Java serialization. The object graph must be
            // Serializable; otherwise the exception is logged and nothing is stored.
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            objectOutputStream.flush();
            // NO_WRAP keeps the Base64 text on one line, and the result is stored as an ordinary
            // string entry.
            putString(key, Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP));
        } catch (Throwable e) {
            Logger.getInstance().logError(e);
        } finally {
            IoUtils.closeQuietly(objectOutputStream, byteArrayOutputStream);
        }
    }


    /**
     * Save long to storage
     * @param key
     * @param value
     */
    public void putLong(String key, Long value) {
        if (fileCache != null) {
            fileCache.putLong(key, value);
        }
    }

    /**
     * Get long from preferences
     * @param key
     * @param defValue
     * @return
     */
    public long getLong(String key, long defValue) {
        if (fileCache != null) {
            return fileCache.getLong(key, defValue);
        } else {
            return defValue;
        }
    }

    /**
     * Put integer to preferences
     * @param key
     * @param value
     */
    public void putInt(String key, Integer value) {
        if (fileCache != null) {
            fileCache.putInt(key, value);
        }
    }

    /**
     * Get integer from preferences
     * @param key
     * @param defValue
     * @return
     */
    public int getInt(String key, int defValue) {
        if(fileCache != null) {
            return fileCache.getInt(key, defValue);
        } else {
            return defValue;
        }
    }

    /**
     * Get object by key
     * @param key
     * @param defValue
     * @return
     */
    public Object getObject(String key, Object defValue) {
        // Once the cache is opened, a missing key yields null rather than defValue; defValue
        // applies only before open.
        if (fileCache != null) {
            return fileCache.getValue(key);
        }
        return defValue;
    }

    /**
     * Get deserialized object
     * @param key
     * @return
     */
    public Object getSerializable(String key) {
        ObjectInputStream objectInputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            // getString yields an empty string for a missing key or an unopened cache, and that
            // case returns null here.
            final String encoded = getString(key);
            if (TextUtils.isEmpty(encoded)) {
                return null;
            }

            final byte[] data = Base64.decode(encoded, Base64.NO_WRAP);

            byteArrayInputStream = new ByteArrayInputStream(data);
            objectInputStream = new ObjectInputStream(byteArrayInputStream);

            final Object object = objectInputStream.readObject();

            objectInputStream.close();

            return object;
        } catch (Throwable e) {
            Logger.getInstance().logError(e);
            return null;
        } finally {
            IoUtils.closeQuietly(objectInputStream, byteArrayInputStream);
        }
    }

    /**
     * Put all values
     * @param map
     */
    public void putAll(HashMap<String, Object> map) {
        if (fileCache != null) {
            // map must not be null, because HashMap.putAll throws NullPointerException on it.
            fileCache.putAll(map);
        }
    }

    /**
     * Holds the in-memory map together with its backing file. values is also the monitor for every
     * read and write of the map.
     */
    private static final class CacheFile{

        /**
         * Static, so one handler thread serves every CacheFile and applies file writes one at a
         * time in posting order. The callback reads the content and path from the message Bundle
         * and overwrites the file with the content as UTF-8.
         */
        private static Handler writeHandler = HandlerThreads.createHandler(
                !TextUtils.isEmpty("M-") ?
                        Constants.EXECUTOR_PREFIX + StringDecoder.decode("002+fkhi") : null,
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {

                        FileOutputStream output = null;
                        OutputStreamWriter writer = null;

                        try {
                            final Bundle data = msg.getData();
                            final String content = data.getString(StringDecoder.decode("004 iggifdel"));
                            final String file = data.getString(StringDecoder.decode("004Kfgeffe0j"));

                            // FileOutputStream truncates, so every message replaces the whole file
                            // with its snapshot.
                            output = new FileOutputStream(file);
                            writer = new OutputStreamWriter(output, "utf-8");

                            writer.append(content);
                            writer.flush();
                        } catch (Throwable e) {
                            Logger.getInstance().logError(e);
                        } finally {
                            IoUtils.closeQuietly(writer, output);
                        }

                        // Returning false lets the Handler's own handleMessage also run after this
                        // callback.
                        return false;
                    }
                });

        private HashMap<String, Object> values = new HashMap<String, Object>();
        private File file;

        public CacheFile(Context context, String name) {
            try {
                if (context != null) {
                    // Files live in a subdirectory of the app's internal files directory. The
                    // parent directories and the file are created so that load finds a file.
                    final File path = new File(context.getFilesDir(), StringDecoder.decode("0035hjfdgf"));
                    file = new File(path, name);

                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }

                    if (!file.exists()) {
                        file.createNewFile();
                    }
                }

                // Without a context, file stays null and load returns at once, leaving an empty
                // map.
                load();
            } catch (Throwable e) {
                Logger.getInstance().logWarning(e);
            }
        }

        private Object getValue(String key) {
            synchronized (values) {
                return values.get(key);
            }
        }

        private void load() {

            synchronized (values) {
                if (file == null || !file.exists()) return;

                FileInputStream input = null;
                InputStreamReader reader = null;
                BufferedReader bufferedReader = null;

                try {
                    input = new FileInputStream(file);
                    reader = new InputStreamReader(input, "utf-8");
                    bufferedReader = new BufferedReader(reader);
                    final StringBuilder builder = new StringBuilder();

                    // Rejoins lines with a single newline between them. readLine drops line
                    // terminators, so CRLF endings become plain newlines and a final newline is
                    // lost.
                    String line = bufferedReader.readLine();

                    while (line != null) {
                        if (builder.length() > 0) {
                            builder.append("\n");
                        }
                        builder.append(line);
                        line = bufferedReader.readLine();
                    }

                    // The parsed map replaces values wholesale. If reading or parsing throws, the
                    // assignment is skipped and the earlier map is kept.
                    values = JsonUtils.parseMap(builder.toString());
                } catch (Throwable e) {
                    Logger.getInstance().logError(e);
                } finally {
                    IoUtils.closeQuietly(bufferedReader, reader, input);
                }
            }
        }

        private void put(String key, Object value) {
            synchronized (values) {
                // The JSON snapshot is taken while still holding the lock, so each posted message
                // reflects the map exactly as it stands after this change.
                values.put(key, value);
                // Without a handler or a file, the change stays in memory only.
                if (writeHandler != null && file != null) {
                    final Message message = new Message();
                    final Bundle data = new Bundle();
                    data.putString(StringDecoder.decode("0043iggifdel"), JsonUtils.toJson(values));
                    data.putString(StringDecoder.decode("004Yfgeffe)j"), file.getAbsolutePath());
                    message.setData(data);

                    message.what = 1;

                    writeHandler.sendMessage(message);
                }
            }
        }

        public void putString(String key, String value) {
            put(key, value);
        }

        public void putBoolean(String key, boolean value) {
            // Booleans are kept as a byte, 1 for true and 0 for false.
            putByte(key, (byte) (value ? 1 : 0));
        }

        public void putInt(String key, int value) {
            put(key, value);
        }

        public void putLong(String key, long value) {
            put(key, value);
        }

        public void clear() {
            synchronized (values) {
                // Clearing persists an empty snapshot the same way put does.
                values.clear();
                if (writeHandler != null && file != null) {
                    final Message message = new Message();
                    final Bundle data = new Bundle();
                    data.putString(StringDecoder.decode("004Giggifdel"), JsonUtils.toJson(values));
                    data.putString(StringDecoder.decode("0047fgeffe=j"), file.getAbsolutePath());
                    message.setData(data);

                    message.what = 1;

                    writeHandler.sendMessage(message);
                }
            }
        }

        public void putByte(String key, byte value) {
            put(key, value);
        }

        public int getInt(String key, int defValue) {
            Object value = getValue(key);
            if (value != null) {
                // Casting to Number accepts whichever boxed numeric type is stored. A non-numeric
                // value throws ClassCastException to the caller.
                return ((Number) value).intValue();
            }

            return defValue;
        }

        public long getLong(String key, long defValue) {
            Object value = getValue(key);
            if (value != null) {
                return ((Number) value).longValue();
            }
            return defValue;
        }

        public boolean getBoolean(String key, boolean defValue) {
            Object value = getValue(key);
            if (value != null) {
                // True only when the low byte equals 1: a stored 1 is true and 0 is false. 257 is
                // also true, because 257 truncated to a byte is 1.
                return ((Number) value).byteValue() == 1;
            }

            return defValue;
        }

        public String getString(String key, String defValue) {
            Object value = getValue(key);
            if (value != null) {
                // A non-string value throws ClassCastException.
                return (String) value;
            }

            return defValue;
        }

        public HashMap<String, Object> getAll() {
            synchronized (values) {
                // Returns a copy made under the lock, so callers can change it without touching
                // the cache.
                final HashMap<String, Object> result = new HashMap<String, Object>();
                result.putAll(values);

                return result;
            }
        }

        public void putAll(HashMap<String, Object> map) {
            synchronized (values) {
                values.putAll(map);

                if (writeHandler != null && file != null) {
                    final Message message = new Message();
                    final Bundle data = new Bundle();
                    data.putString(StringDecoder.decode("004Piggifdel"), JsonUtils.toJson(values));
                    data.putString(StringDecoder.decode("0042fgeffe*j"), file.getAbsolutePath());
                    message.setData(data);

                    message.what = 1;

                    writeHandler.sendMessage(message);
                }
            }
        }

        public void remove(String key) {
            // Stores a null mapping instead of deleting the key, so getAll still lists the key
            // with a null value while the getters return their defaults.
            put(key, null);
        }
    }
}
