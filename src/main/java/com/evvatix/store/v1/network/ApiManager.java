/*
 * Builds the HTTP stack for the store API: getRetrofit combines the singleton's lazily created
 * OkHttpClient with the host from the store_api_host string resource, Gson conversion and RxJava2
 * call adapters. Each call through that client passes RequestInterceptor, which rebuilds non-GET
 * bodies with the EnvData device and app fields appended. Except for .apk URLs, it then buffers
 * the reply, logs method, URL, headers, params and response through FLLog, and fails the call when
 * the JSON code is not 1.
 */
package com.evvatix.store.v1.network;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.data.EnvData;
import com.evvatix.store.v1.flkit.unit.FLLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    /**
     * Created eagerly at class load; with the private constructor, manager() is the only way to
     * reach it.
     */
    private static ApiManager manager = new ApiManager();

    /**
     * Loaders keyed by string; getDataLoaders hands out this live map, so callers change the
     * shared instance, not a copy.
     */
    private HashMap<String, ApiLoader> dataLoaders = new HashMap<>();

    private OkHttpClient okHttpClient = null;

    /**
     * A new Retrofit is built on every call, but each one shares the single OkHttpClient, so the
     * interceptor and connection pool are common. The base URL is read through StoreApp's context,
     * which must be ready before the first call.
     */
    public static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .client(ApiManager.manager().getOkHttpClient())
                .baseUrl(StoreApp.getContext().getString(R.string.store_api_host))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    protected HashMap<String, ApiLoader> getDataLoaders() {
        return dataLoaders;
    }

    public static ApiManager manager() {
        return manager;
    }

    private ApiManager() {

    }

    /**
     * On the first call this builds the client with a 15-second connect timeout and
     * RequestInterceptor, then returns that same instance; the other timeouts stay at OkHttp's
     * defaults.
     */
    private OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(15, TimeUnit.SECONDS);
            builder.addInterceptor(new RequestInterceptor());
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    // Adds the common device parameters to every non-GET request and logs each exchange;
    // responses whose "code" is not 1 are turned into an IOException carrying "msg".
    private class RequestInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            RequestBody requestBody = request.body();
            RequestBody newBody = null;
            // GET keeps newBody null, as OkHttp requires for GET. Other methods choose by body: no
            // body gives a form with only the common fields; a FormBody or MultipartBody is copied
            // with them appended; any other type, such as a JSON body, is replaced by a form
            // holding only the common fields, so its contents are not sent.
            if (!request.method().toUpperCase().equals("GET")) {
                if (ObjectUtils.isEmpty(requestBody)) {
                    newBody = addParamsToFormBody(new FormBody.Builder().build());
                } else if (requestBody instanceof FormBody) {
                    newBody = addParamsToFormBody((FormBody) requestBody);
                } else if (requestBody instanceof MultipartBody) {
                    newBody = addParamsToMultipartBody((MultipartBody) requestBody);
                } else {
                    newBody = addParamsToFormBody(new FormBody.Builder().build());
                }
            }
            Request newRequest = request.newBuilder().url(request.url()).method(request.method(), newBody).build();
            // Headers come from the original request and are used only for the log; a name that
            // appears twice keeps its last value.
            HashMap<String, String> headers = new HashMap<>();
            for (int i = 0; i < chain.request().headers().size(); i++) {
                headers.put(chain.request().headers().name(i), chain.request().headers().value(i));
            }
            Response response = chain.proceed(newRequest);
            // URLs ending in .apk skip everything below, so package downloads are not buffered
            // into memory or checked for a code.
            if (!newRequest.url().url().toString().endsWith(".apk")) {
                BufferedSource source = response.body().source();
                // Loads the whole body into the source's buffer and reads a clone, leaving the
                // bytes unread so Retrofit's converter still sees the full response.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();
                String responseString = buffer.clone().readString(Charset.forName("UTF-8"));
                HashMap<String, Object> responseMap = null;
                // Text that is not a JSON object leaves responseMap null; it becomes an empty map,
                // which is logged as the raw string and never treated as a failure.
                try {
                    responseMap = JSONObject.parseObject(responseString, HashMap.class);
                } catch (Exception exception) {

                }
                if (responseMap == null) {
                    responseMap = new HashMap<>();
                }
                Buffer bufferr = new Buffer();
                HashMap<String, String> paramsMap = new HashMap<>();
                // Params are read from the original request body, so the log shows what the caller
                // sent, without the appended common fields.
                if (chain.request().body() != null) {
                    try {
                        chain.request().body().writeTo(bufferr);
                        String params = bufferr.readUtf8();
                        // Multipart bodies are written out but not parsed, leaving an empty params
                        // map. Form text is first tried as JSON; a form string such as a=1&b=2
                        // fails that parse and is split into {a=1, b=2}, with values left
                        // URL-encoded and a pair like k= stored as k with an empty value.
                        if (!(newBody instanceof MultipartBody)) {
                            try {
                                paramsMap = JSONObject.parseObject(params, HashMap.class);
                            } catch (Exception exception) {
                                if (params.contains("&")) {
                                    String[] sp = params.split("&");
                                    for (String value : sp) {
                                        if (value.contains("=")) {
                                            String[] vs = value.split("=");
                                            if (vs.length == 2) {
                                                paramsMap.put(vs[0], vs[1]);
                                            } else {
                                                paramsMap.put(vs[0], "");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                    }
                }
                HashMap<String, Object> log = new HashMap<>();
                log.put("1.method", response.request().method());
                log.put("2.url", response.request().url().url().toString());
                log.put("3.headers", headers);
                log.put("4.params", paramsMap);
                if (responseMap != null && responseMap instanceof HashMap && !responseMap.isEmpty()) {
                    log.put("5.response", responseMap);
                    // code may be a number or a string: a number whose int value is 1, or the text
                    // 1 after trimming, counts as success. A missing code fails, and
                    // {"code":0,"msg":"busy"} ends the call with an IOException whose message is
                    // busy.
                    Object code = responseMap.get("code");
                    boolean success = code instanceof Number
                            ? ((Number) code).intValue() == 1
                            : code != null && "1".equals(code.toString().trim());
                    if (!success) {
                        FLLog.logMap(log);
                        // Retrofit's RxJava2 adapter delivers this IOException to onError, so
                        // subscribers get the server's msg instead of a converted body.
                        throw new IOException((String) responseMap.get("msg"));
                    }
                } else {
                    log.put("5.response", responseString);
                }
                FLLog.logMap(log);
            }
            return response;
        }

        /**
         * Copies each part unchanged under the original multipart type, then appends the common
         * fields as form-data parts.
         */
        private MultipartBody addParamsToMultipartBody(MultipartBody multipartBody) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(multipartBody.type());
            for (int i = 0; i < multipartBody.size(); i++) {
                builder.addPart(multipartBody.part(i));
            }
            builder.addFormDataPart("appVersion", EnvData.getInstance().getVersionName())
                    .addFormDataPart("appVersionCode", EnvData.getInstance().getVersionCode())
                    .addFormDataPart("reqSys", EnvData.getInstance().getRequestOrigin())
                    .addFormDataPart("runRomSys", EnvData.getInstance().getSystemCode())
                    .addFormDataPart("channelCode", EnvData.getInstance().getChannelCode())
                    .addFormDataPart("network", EnvData.getInstance().getNetworkMode())
                    .addFormDataPart("phoneModel", EnvData.getInstance().getPhoneModel())
                    .addFormDataPart("deviceId", EnvData.getInstance().getDeviceId())
                    .addFormDataPart("mac", EnvData.getInstance().getMacAddress())
                    .addFormDataPart("adid", EnvData.getInstance().getAndroidId())
                    .addFormDataPart("imei", EnvData.getInstance().getAndroidImei())
                    .addFormDataPart("oaid", EnvData.getInstance().getAndroidOaid())
                    .addFormDataPart("simulator", EnvData.getInstance().getSimulator())
                    .addFormDataPart("proxyMode", EnvData.getInstance().getProxyMode());
            return builder.build();
        }

        /**
         * Existing pairs go through addEncoded because encodedName and encodedValue are already
         * percent-encoded and add would encode them again; the common fields use add so they are
         * encoded once. A caller field with the same name as a common one is kept, and both pairs
         * are sent.
         */
        private FormBody addParamsToFormBody(FormBody formBody) {
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < formBody.size(); i++) {
                builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }
            builder.add("appVersion", EnvData.getInstance().getVersionName())
                    .add("appVersionCode", EnvData.getInstance().getVersionCode())
                    .add("reqSys", EnvData.getInstance().getRequestOrigin())
                    .add("runRomSys", EnvData.getInstance().getSystemCode())
                    .add("channelCode", EnvData.getInstance().getChannelCode())
                    .add("network", EnvData.getInstance().getNetworkMode())
                    .add("phoneModel", EnvData.getInstance().getPhoneModel())
                    .add("deviceId", EnvData.getInstance().getDeviceId())
                    .add("mac", EnvData.getInstance().getMacAddress())
                    .add("adid", EnvData.getInstance().getAndroidId())
                    .add("imei", EnvData.getInstance().getAndroidImei())
                    .add("oaid", EnvData.getInstance().getAndroidOaid())
                    .add("simulator", EnvData.getInstance().getSimulator())
                    .add("proxyMode", EnvData.getInstance().getProxyMode());
            return builder.build();
        }
    }

}
