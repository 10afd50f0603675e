/*
 * Stand-in for the MimeType library (no registry serves it), written from this app's callers:
 * maps file extensions to MIME types and back, and reads the extension of a path or URL.
 */
package com.library.mimetype;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class MimeType {
    private static final String DEFAULT_TYPE = "application/octet-stream";
    private static final String DEFAULT_EXTENSION = "bin";
    private static final MimeType instance = new MimeType();

    private final Map<String, String> typeOfExtension = new HashMap<>();
    private final Map<String, String> extensionOfType = new HashMap<>();

    private MimeType() {
        // 同一类型的多个扩展名中, 先登记的作为该类型的扩展名
        add("html", "text/html");
        add("htm", "text/html");
        add("css", "text/css");
        add("js", "application/javascript");
        add("json", "application/json");
        add("xml", "text/xml");
        add("txt", "text/plain");
        add("png", "image/png");
        add("jpg", "image/jpeg");
        add("jpeg", "image/jpeg");
        add("gif", "image/gif");
        add("webp", "image/webp");
        add("bmp", "image/bmp");
        add("svg", "image/svg+xml");
        add("ico", "image/x-icon");
        add("mp4", "video/mp4");
        add("webm", "video/webm");
        add("mp3", "audio/mpeg");
        add("wav", "audio/wav");
        add("ttf", "font/ttf");
        add("otf", "font/otf");
        add("woff", "font/woff");
        add("woff2", "font/woff2");
        add("pdf", "application/pdf");
        add("zip", "application/zip");
        add("apk", "application/vnd.android.package-archive");
    }

    private void add(String extension, String type) {
        typeOfExtension.put(extension, type);
        if (!extensionOfType.containsKey(type)) extensionOfType.put(type, extension);
    }

    public static MimeType get() {
        return instance;
    }

    public String getMimeType(String extension) {
        String type = extension == null ? null : typeOfExtension.get(extension.toLowerCase(Locale.ROOT));
        return type == null ? DEFAULT_TYPE : type;
    }

    public String getExtension(String mimeType) {
        if (mimeType == null) return DEFAULT_EXTENSION;
        int parameters = mimeType.indexOf(';');
        String type = (parameters < 0 ? mimeType : mimeType.substring(0, parameters)).trim().toLowerCase(Locale.ROOT);
        String extension = extensionOfType.get(type);
        return extension == null ? DEFAULT_EXTENSION : extension;
    }

    /*
     * 去掉查询串和锚点后, 取最后一段路径中最后一个点之后的部分; 没有则为空串
     * */
    public static String getExtensionFromUri(String uri) {
        if (uri == null) return "";
        String path = uri;
        int cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
