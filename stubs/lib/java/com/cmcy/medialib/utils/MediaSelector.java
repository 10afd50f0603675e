/*
 * Stand-in for the cmcy media selector (no registry serves it), written from this app's callers:
 * opens the system picker for pictures (media type 1) or videos (media type 2), copies each
 * picked item into the app's cache and hands the listener their local file paths.
 */
package com.cmcy.medialib.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaSelector {
    private static final String TAG = "MediaSelector";
    private static final int MODE_SINGLE = 0;
    private static final int MODE_MULTI = 1;
    private static final int MEDIA_IMAGE = 1;
    private static final int MEDIA_VIDEO = 2;

    public interface MediaSelectorListener {
        void onMediaResult(List<String> list);
    }

    private final Activity activity;
    private int selectMode = MODE_MULTI;
    private int mediaType = MEDIA_IMAGE;
    private int maxCount = 9;
    private List<String> defaultList = new ArrayList<>();
    private MediaSelectorListener listener;

    private MediaSelector(Activity activity) {
        this.activity = activity;
    }

    public static MediaSelector get(Activity activity) {
        return new MediaSelector(activity);
    }

    public MediaSelector setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public MediaSelector setMediaType(int mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public MediaSelector setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /*
     * 已选中的条目, 排在结果的最前面
     * */
    public MediaSelector setDefaultList(List<String> defaultList) {
        this.defaultList = defaultList == null ? new ArrayList<>() : defaultList;
        return this;
    }

    public MediaSelector setListener(MediaSelectorListener listener) {
        this.listener = listener;
        return this;
    }

    /*
     * 打开系统选择器; 取消或一项未选时不回调
     * */
    public void jump() {
        if (!(activity instanceof ComponentActivity)) return;
        String type = mediaType == MEDIA_VIDEO ? "video/*" : "image/*";
        String key = TAG + "#" + System.nanoTime();
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        if (selectMode == MODE_SINGLE || maxCount <= 1) {
            ActivityResultLauncher<String> single = ((ComponentActivity) activity).getActivityResultRegistry()
                    .register(key, new ActivityResultContracts.GetContent(), uri -> {
                        launcher[0].unregister();
                        deliver(uri == null ? Collections.emptyList() : Collections.singletonList(uri));
                    });
            launcher[0] = single;
            single.launch(type);
        } else {
            ActivityResultLauncher<String> multiple = ((ComponentActivity) activity).getActivityResultRegistry()
                    .register(key, new ActivityResultContracts.GetMultipleContents(), uris -> {
                        launcher[0].unregister();
                        deliver(uris == null ? Collections.emptyList() : uris);
                    });
            launcher[0] = multiple;
            multiple.launch(type);
        }
    }

    private void deliver(List<Uri> uris) {
        List<String> paths = new ArrayList<>(defaultList);
        int limit = selectMode == MODE_SINGLE ? 1 : maxCount;
        for (Uri uri : uris) {
            if (paths.size() >= limit) break;
            String path = copyToCache(uri);
            if (path != null) paths.add(path);
        }
        if (paths.size() > defaultList.size() && listener != null) listener.onMediaResult(paths);
    }

    private String copyToCache(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = activity.getContentResolver();
        String extension = null;
        try {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        } catch (RuntimeException e) {
            // 提供方不认识该地址时没有类型, 按媒体类型取扩展名
        }
        if (extension == null) extension = mediaType == MEDIA_VIDEO ? "mp4" : "jpg";
        File dir = new File(activity.getCacheDir(), "media");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + "." + extension);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "copy failed: " + uri, e);
            return null;
        }
    }
}
