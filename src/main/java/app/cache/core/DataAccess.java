package app.cache.core;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.report.IoUtils;

/**
 * The SDK's files.
 */
public class DataAccess {

    /**
     * The folder that holds the SDK's cached files, inside the app's files folder.
     */
    public static File getCacheRoot(Context context) {
        return new File(context.getFilesDir(), "sdk_cache");
    }

    /**
     * The object serialized in the file, or null when it cannot be read.
     */
    public static Object readObject(String path) {
        ObjectInputStream input = null;
        try {
            input = new ObjectInputStream(new FileInputStream(path));
            return input.readObject();
        } catch (Throwable e) {
            return null;
        } finally {
            IoUtils.closeQuietly(input);
        }
    }

    public static void writeObject(String path, Object value) throws Throwable {
        ObjectOutputStream output = null;
        try {
            output = new ObjectOutputStream(new FileOutputStream(path));
            output.writeObject(value);
            output.flush();
        } finally {
            IoUtils.closeQuietly(output);
        }
    }
}
