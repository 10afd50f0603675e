/*
 * Builds OkHttp interceptors: a debug-only logger, a header interceptor that follows 3xx redirects
 * by hand and retries unsuccessful responses, and wrappers that report upload and download
 * progress through StreamBody. Network installs the header and logger interceptors on a client
 * built with followRedirects(false), so redirects are followed only here; each hop and retry goes
 * back through chain.proceed.
 */
package com.evvatix.base.network;

import android.util.Log;
import android.webkit.URLUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.base.BaseApp;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public interface Intercept {

    /*
     * 请求日志记录打印
     * */
    static void logger(String message) {
        BaseApp app = ((BaseApp) Utils.getApp());
        if (app.isDebug()) {
            Log.i(AppUtils.getAppName(), "http：" + message);
        }
    }

    /*
     * 请求日志记录
     * */
    static HttpLoggingInterceptor logger() {
        BaseApp app = ((BaseApp) Utils.getApp());
        HttpLoggingInterceptor log = new HttpLoggingInterceptor(Intercept::logger);
        log.level(app.isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return log;
    }

    /*
    * 设置头
    * */
    static Interceptor header(int retry, boolean location) {
        return chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            request = builder.build();

            // A socket timeout on this first send is retried once by tryProceed; the later sends
            // below call proceed directly, so their exceptions propagate.
            Response  response = tryProceed(chain, request);
            // 地址转发处理
            while (location && isRedirect(response.code())) {
                String url = response.headers().get("Location");
                if (ObjectUtils.isNotEmpty(url)) {
                    //如果Location中的URL是值不完整，即不是以http或https开头的，那么会自动拼接成正确的URL地址
                    String newUrl = mergeHost(request.url().toString(), url);
                    builder = request.newBuilder();
                    builder.headers(request.headers());
                    builder.header("Referer", request.url().toString());
                    builder.url(newUrl);
                    Request newRequest = builder.build();
                    // Closing the redirect response before the next proceed releases its body and
                    // connection.
                    response.close();
                    request = newRequest;
                    response = chain.proceed(request);
                } else {
                    // A 3xx without a Location header, such as a 304, stops following and falls
                    // through to the retry loop.
                    break;
                }
            }
            //失败后按次数重试
            int reconnectTimes = Math.max(retry, 0);
            while (!response.isSuccessful()) {
                // Post-decrement: with retry 3, reps takes 3, 2, 1 and then 0 breaks, so at most
                // three resends follow the first unsuccessful response; any non-2xx code,
                // including an unfollowed 3xx, counts as unsuccessful.
                int reps = reconnectTimes--;
                if (reps <= 0) {
                    break;
                }
                response.close();
                //对于客户端请求过程异常到服务器来说会使一个断开的请求，并且请求根本没有到达服务器，一般是由于传输过程影响的话，可重试
                response = chain.proceed(request);
            }
            // 重写和返回响应
            return response;
        };
    }

    /*
     * 尝试发送请求
     * */
    static Response tryProceed(Interceptor.Chain chain, Request request) throws IOException {
        try {
            return chain.proceed(request);
        } catch (SocketTimeoutException e) {
            LogUtils.e(e);
            // A second timeout is not caught and propagates to the caller.
            return chain.proceed(request);
        }
    }

    static String mergeHost(String host, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            return url;
        }

        int indexOf = host.indexOf("/", 10);
        String aim = host.substring(0, indexOf);
        if (url.startsWith("/")) {
            return String.format("%s%s", aim, url);
        }

        return String.format("%s/%s", aim, url);
    }

    /*
     * 下载文件监听进度
     * */
    static Interceptor download(StreamBody.Download.Listener listener) {
        return chain -> {
            Response original = chain.proceed(chain.request());
            return original.newBuilder()
                    .body(new StreamBody.Download(original.body(), listener))
                    .build();
        };
    }

    /*
     * 上传文件监听进度
     * */
    static Interceptor upload(StreamBody.Upload.Listener listener) {
        return chain -> {
            Request original = chain.request();
            return chain.proceed(original.newBuilder()
                    .method(original.method(), new StreamBody.Upload(original.body(), listener))
                    .build());
        };
    }

    /*
     * 是否重定向的状态码
     * */
    static boolean isRedirect(int code) {
        return code >= 300 && code < 400;
    }
}
