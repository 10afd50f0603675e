/*
 * Holds one process-wide OkHttpClient and a cache of Retrofit instances keyed by base URL, and
 * creates API interfaces from them. Static initialisers run in source order, so the TLS socket
 * factory and trust manager are prepared before the client is built with them. The client carries
 * a persistent cookie jar, a disk cache, the redirect-and-retry interceptor, 15-second timeouts
 * and, in debug builds, Stetho.
 */
package com.evvatix.base.network;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.base.BaseApp;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/*
 * 网络处理
 * */
public class Network {
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes for the HTTP disk cache in the app cache directory.
     */
    private static final long cacheSize = 100 * 1024 * 1024;
    private static final Map<String, Retrofit> retrofits = new HashMap<>();
    private static SSLSocketFactory sslSocketFactory;
    private static X509TrustManager trustManager;
    private static OkHttpClient okHttp;

    static {
        buildSocketFactory();
    }

    /*
     * 构件socket的factory
     * */
    static void buildSocketFactory() {
        try {
            //使用系统默认的TrustManager
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager returned is used both to initialise the SSLContext and in
            // OkHttp's sslSocketFactory call.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                    break;
                }
            }
            //初始化SSLContext
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            //通过SSLContext获取SSLSocketFactory对象
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            LogUtils.e("OkHttp https config failure", e);
        }
    }

    static {
        init(Utils.getApp());
    }

    private static void init(Context context) {
        onInitOkHttp(context);
    }

    private static void onInitOkHttp(Context context) {
        CookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(context));
        // followRedirects(false) leaves 3xx responses to Intercept.header; the logger is a network
        // interceptor, so it logs each redirect hop and each retry separately.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .cache(new Cache(context.getCacheDir(), cacheSize))
                .addInterceptor(Intercept.header(3, true))
                .sslSocketFactory(sslSocketFactory, trustManager)
                .addNetworkInterceptor(Intercept.logger())
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .followRedirects(false);
        BaseApp app = ((BaseApp) Utils.getApp());
        if (app.isDebug()) {
            builder.addNetworkInterceptor(new StethoInterceptor());
        }
        okHttp = builder.build();
    }

    /*
     * 获取retrofit对象
     * */
    static Retrofit getRetrofit(String baseUrl) {
        // Built lazily on the first request for a base URL and reused afterwards; the client is
        // read only at build time.
        if (!retrofits.containsKey(baseUrl)) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttp())
                    .addConverterFactory(Factory.JsonOrXml.create())
                    .addConverterFactory(Factory.NullOrEmpty.create())
                    .addCallAdapterFactory(Factory.RxJava2Call.create());
            retrofits.put(baseUrl, builder.build());
        }
        return retrofits.get(baseUrl);
    }

    public static OkHttpClient getOkHttp() {
        return okHttp;
    }

    /**
     * Only Retrofit instances built after this call use the new client; ones already cached in
     * retrofits keep the old one.
     */
    public static void setOkHttp(OkHttpClient okHttp) {
        Network.okHttp = okHttp;
    }

    public static SSLSocketFactory sslSocketFactory() {
        return sslSocketFactory;
    }

    /*
     * 获取Api接口对象
     * */
    public static <A> A getApi(String baseUrl, Class<A> clazz) {
        return getRetrofit(baseUrl).create(clazz);
    }

    /*
     * 获取Api接口对象
     * */
    public static <A> A getApi(Class<A> clazz) {
        // Uses the application's API host as base URL, sharing the cached Retrofit with
        // getApi(baseUrl, clazz) calls on the same string.
        return getApi(((BaseApp) Utils.getApp()).getApiHost(), clazz);
    }
}
