/*
 * Wraps one HttpURLConnection for a download request. The constructor sets GET, uncompressed
 * transfer, redirect following and timeouts. The chained setters add headers such as Range, and
 * they must run before connect. connect sends the request and records the status code, headers,
 * content type, length and disposition. It allows three attempts in total, each retry on a fresh
 * connection with the same settings. After a successful connect, getInput and read stream the
 * body. The static block sets the SSL socket factory for every HttpsURLConnection in the process
 * when this class loads.
 */
package com.evvatix.store.download.core;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.network.Network;
import com.evvatix.base.utils.OSCode;
import com.evvatix.store.R;
import com.evvatix.store.utils.StoreUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpConnect {

    static {
        try {
            // A process-wide default, so it also applies to HTTPS connections opened elsewhere. A
            // failure is only logged.
            HttpsURLConnection.setDefaultSSLSocketFactory(Network.sslSocketFactory());
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Total connect attempts, including the first. It is never reset, so repeated connect calls on
     * one object share the same budget.
     */
    private int retry = 3;

    private int code;
    private String message;
    private String contentType;
    private long contentLength;
    private String contentDisposition;
    private InputStream input;
    private Map<String, List<String>> header;

    private HttpURLConnection conn;

    public HttpConnect(final String spec) throws Exception {
        // Any failure, such as a malformed url or a non-HTTP connection that fails the cast, is
        // rethrown as an IOException with a localized message.
        try { //判断是否为http 或 https
            URL url = new URL(spec);
            //设置响应数据压缩等信息
            this.conn = (HttpURLConnection) url.openConnection();
            // "identity" asks the server not to compress the body, so byte counts and Range
            // offsets refer to the file's own bytes.
            this.addRequestProperty("Accept-Encoding", "identity");
            this.setInstanceFollowRedirects(true);
            this.setRequestMethod(Method.get);
            this.setConnectTimeout(10000);
            this.setReadTimeout(30000);
        } catch (Exception e) {
            throw new IOException(StringUtils.getString(R.string.network_protocol_invalid));
        }
    }

    public @interface Method {

        //GET请求
        String get = "GET";

        //POST请求
        String post = "POST";

    }

    //设置http的keep-alive和close的header参数
    public HttpConnect setConnectKeepAlive() {
        return addRequestProperty("Connection", "keep-alive");
    }

    public HttpConnect setConnectClose() {
        return addRequestProperty("Connection", "close");
    }

    //按字节下载
    public HttpConnect setRangeByte(final long start) {
        // Open-ended range: start 1000 gives "bytes=1000-", meaning from that byte to the end.
        return addRequestProperty("Range", String.format(Locale.CHINA, "bytes=%d-", start));
    }

    //按字节分块下载
    public HttpConnect setRangeByte(final long start, final long end) {
        // Both ends are inclusive: start 0 and end 1023 ask for 1024 bytes. An end below the
        // start, such as -1, falls back to the open-ended form.
        return end < start ? setRangeByte(start) : addRequestProperty("Range", String.format(Locale.CHINA, "bytes=%d-%d", start, end));
    }

    //设置是否跳转下载
    public HttpConnect setInstanceFollowRedirects(boolean enable) {
        conn.setInstanceFollowRedirects(enable);
        return this;
    }

    //设置user-Agent
    public HttpConnect setUserAgent(final String userAgent) {
        return addRequestProperty("User-Agent", userAgent);
    }

    //设置自定义header参数
    public HttpConnect addRequestProperty(String key, String value) {
        // setRequestProperty replaces earlier values for the key, so setConnectClose after
        // setConnectKeepAlive leaves "close".
        conn.setRequestProperty(key, value);
        return this;
    }

    //设置请求类型
    public HttpConnect setRequestMethod(@Method String method) throws ProtocolException {
        conn.setRequestMethod(method);
        return this;
    }

    //设置连接超时
    public HttpConnect setConnectTimeout(int timeout) {
        conn.setConnectTimeout(timeout);
        return this;
    }

    //设置读取超时
    public HttpConnect setReadTimeout(int timeout) {
        conn.setReadTimeout(timeout);
        return this;
    }

    //获取连接，重试机制
    public HttpConnect connect() throws Exception {
        // Settings are read before connecting, while the connection still allows it.
        URL url = conn.getURL();
        Map<String, List<String>> properties = conn.getRequestProperties();
        try {
            conn.connect();
            this.code = conn.getResponseCode();
            // Header names are case-insensitive; the map the connection hands back keeps them as sent.
            this.header = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            // The status line comes back under a null key. It is skipped because the
            // case-insensitive TreeMap cannot hold null keys.
            conn.getHeaderFields().forEach((key, value) -> {
                if (key != null) header.put(key, value);
            });
            // The header map must be filled first, because the analyze methods read from it.
            this.contentType = analyzeContentType();
            this.message = conn.getResponseMessage();
            this.contentLength = analyzeContentLength();
            this.contentDisposition = analyzeContentDisposition();
            return this;
        } catch (Exception e) {
            // With retry 3, the first failure leaves 2 and retries, the second leaves 1 and
            // retries, and the third reaches 0 and throws.
            if (--retry <= 0) {
                e.printStackTrace();
                throw new IOException(StringUtils.getString(R.string.error_network_request));
            }
            // A failed connection keeps its error, so each retry opens a new one with the same settings.
            disconnect();
            conn = reopen(url, properties);
            // Recursion is bounded by retry. Each level works on the newly opened connection.
            return connect();
        }
    }

    private HttpURLConnection reopen(URL url, Map<String, List<String>> properties) throws IOException {
        HttpURLConnection next = (HttpURLConnection) url.openConnection();
        // Method, timeouts and redirect flag are copied from the old connection. Headers come from
        // the snapshot taken before connecting, and multi-valued headers keep each value.
        next.setRequestMethod(conn.getRequestMethod());
        next.setConnectTimeout(conn.getConnectTimeout());
        next.setReadTimeout(conn.getReadTimeout());
        next.setInstanceFollowRedirects(conn.getInstanceFollowRedirects());
        for (Map.Entry<String, List<String>> entry : properties.entrySet()) {
            for (String value : entry.getValue()) next.addRequestProperty(entry.getKey(), value);
        }
        return next;
    }

    private String analyzeContentType() {
        List<String> types = header.get("Content-Type");
        return ObjectUtils.isNotEmpty(types) ? types.get(0) : null;
    }

    /**
     * For a partial response the total size comes from Content-Range. Example: "bytes
     * 100-199/1000" gives 1000, the full file size, not this part's length. A total of "0" or "-1"
     * falls through to Content-Length.
     */
    private long analyzeContentLength() {
        List<String> fileRanges = header.get("Content-Range");
        if (ObjectUtils.isNotEmpty(fileRanges)) {
            String fileRange = fileRanges.get(0);
            int index = fileRange.lastIndexOf("/");
            if (index > 0) {
                String fileSize = fileRange.substring(index + 1);
                if (ObjectUtils.isNotEmpty(fileSize)
                        && !ObjectUtils.equals(fileSize, "0")
                        && !ObjectUtils.equals(fileSize, "-1")
                ) return StoreUtils.fmtLong(fileSize);
            }
        }

        // Content-Length gives the body length when it is present and not "0" or "-1".
        List<String> fileLengths = header.get("Content-Length");
        if (ObjectUtils.isNotEmpty(fileLengths)) {
            String fileSize = fileLengths.get(0);
            if (!ObjectUtils.equals(fileSize, "0")
                    && !ObjectUtils.equals(fileSize, "-1")
            ) return StoreUtils.fmtLong(fileSize);
        }

        // The last resort is the connection's own length, which can be -1 when unknown.
        // OSCode.is24N7() chooses the long or int getter.
        return OSCode.is24N7() ? conn.getContentLengthLong() : conn.getContentLength();
    }

    private String analyzeContentDisposition() {
        List<String> values = header.get("Content-Disposition");
        // Only the first Content-Disposition value is passed to StoreUtils.getContentDisposition.
        // The result is null when the header is absent.
        return ObjectUtils.isNotEmpty(values) ? StoreUtils.getContentDisposition(values.get(0)) : null;
    }

    //获取网络数据流
    public InputStream getInput() throws IOException {
        // Opened once and cached, so read calls continue the same stream. For an error status,
        // getInputStream throws an IOException.
        if (ObjectUtils.isEmpty(input)) input = conn.getInputStream();
        return input;
    }

    //读取网络数据
    public int read(byte[] buffer) throws IOException {
        // Returns the bytes read, or -1 at the end of the body.
        return getInput().read(buffer);
    }

    //停止网络请求
    public void disconnect() {
        try {
            // Anything thrown is swallowed, so this can run in cleanup even when the connection
            // failed.
            conn.disconnect();
        } catch (Throwable ignored) {
        }
    }

    //获取请求状态
    public boolean isOk() {
        // Only 200 counts as OK. A server that ignores Range answers 200 with the whole body
        // instead of 206.
        return code == 200;
    }

    //是否为部分内容响应
    public boolean isPartial() {
        // 206 answers a Range request with just the requested part.
        return code == 206;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getContentDisposition() {
        return contentDisposition;
    }

    public String getContentType() {
        return contentType;
    }

}
