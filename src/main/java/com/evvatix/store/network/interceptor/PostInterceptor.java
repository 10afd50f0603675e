/*
 * Appends a fixed set of app and device fields from EnvData to the body of every non-GET request,
 * then sends it and logs the method, URL, request headers, parameters and response through FLLog.
 * Form and multipart bodies are rebuilt with the original entries first and the added fields after
 * them. A missing body, or a body of any other type, becomes a form holding only the added fields.
 * The response body is buffered and read from a copy, so the caller still gets all of it, and .apk
 * responses are returned without being logged.
 */
package com.evvatix.store.network.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.data.EnvData;
import com.evvatix.store.v1.flkit.unit.FLLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class PostInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        RequestBody originRequestBody = originRequest.body();
        RequestBody newRequestBody = null;
        // Only non-GET requests get the extra fields; a GET keeps a null body, which the rebuild
        // below passes through unchanged.
        if (!originRequest.method().toUpperCase().equals("GET")) {
            if (ObjectUtils.isEmpty(originRequestBody)) {
                FormBody.Builder formBuilder = new FormBody.Builder();
                newRequestBody = addParamsToFormBody(formBuilder.build());
            } else if (originRequestBody instanceof FormBody) {
                FormBody formBody = (FormBody) originRequestBody;
                newRequestBody = addParamsToFormBody(formBody);
            } else if (originRequestBody instanceof MultipartBody) {
                MultipartBody multipartBody = (MultipartBody) originRequestBody;
                newRequestBody = addParamsToMultipartBody(multipartBody);
            } else {
                // Any other body type, such as a raw JSON body, is replaced by a form holding only
                // the added fields, and its original content is not carried over.
                FormBody.Builder formBuilder = new FormBody.Builder();
                newRequestBody = addParamsToFormBody(formBuilder.build());
            }
        }
        Request newRequest = originRequest.newBuilder()
                .url(originRequest.url())
                .method(originRequest.method(), newRequestBody)
                .build();
        Response response = chain.proceed(newRequest);
        // APK downloads return before the body is buffered, so a large file is not read into
        // memory just for logging.
        if (newRequest.url().url().toString().endsWith(".apk")) {
            return response;
        }
        // The logged headers are those of the outgoing request, not of the response.
        HashMap<String, String> httpHeaders = new HashMap<>();
        for (int i = 0; i < newRequest.headers().size(); i++) {
            httpHeaders.put(newRequest.headers().name(i), newRequest.headers().value(i));
        }
        BufferedSource source = response.body().source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.getBuffer();
        // Reads from a clone so the buffered bytes stay in the source and the caller still
        // receives the full body.
        Buffer readBuffer = buffer.clone();
        String responseMsg = readBuffer.readString(Charset.forName("UTF-8"));
        HashMap responseMap = null;
        // A response that is not a JSON object leaves the map empty, and the raw string is logged
        // in its place.
        try {
            responseMap = JSONObject.parseObject(responseMsg, HashMap.class);
        } catch (Exception ignored) {
        }
        if (responseMap == null) responseMap = new HashMap<>();
        Buffer paramsBuffer = new Buffer();
        HashMap paramsMap = new HashMap();
        try {
            // GET requests carry no body
            if (newRequest.body() != null) {
                // Writes the sent body again into a local buffer to recover the parameters for the
                // log.
                newRequest.body().writeTo(paramsBuffer);
            }
            String paramsMsg = paramsBuffer.readUtf8();
            try {
                // Form bodies are not JSON, so they normally take the catch path and are split
                // into pairs whose values stay URL-encoded. Example: "a=1&b=&c=x=y" gives a=1,
                // b="" (a single part after the split) and c="" (three parts). A body with no &
                // adds nothing.
                paramsMap = JSONObject.parseObject(paramsMsg, HashMap.class);
            } catch (Exception e) {
                if (paramsMsg.contains("&")) {
                    String[] params = paramsMsg.split("&");
                    for (String param : params) {
                        if (param.contains("=")) {
                            String[] len = param.split("=");
                            if (len.length == 2) {
                                paramsMap.put(len[0], len[1]);
                            } else {
                                paramsMap.put(len[0], "");
                            }
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
        // keep the user token out of the log
        if (paramsMap != null && paramsMap.containsKey("userToken")) {
            paramsMap.put("userToken", "***");
        }
        HashMap<String, Object> printMap = new HashMap<>();
        printMap.put("1.method", response.request().method());
        printMap.put("2.url", response.request().url().url().toString());
        printMap.put("3.headers", httpHeaders);
        printMap.put("4.params", paramsMap);
        if (responseMap == null || !(responseMap instanceof HashMap) || responseMap.isEmpty()) {
            printMap.put("5.response", responseMsg);
        } else {
            printMap.put("5.response", responseMap);
        }
        FLLog.logMap(printMap);
        return response;
    }

    private MultipartBody addParamsToMultipartBody(MultipartBody originBody) {
        // Always rebuilds the body as multipart/form-data, whatever the original type, copying the
        // original parts first so the added fields come after them.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < originBody.size(); i++) {
            builder.addPart(originBody.part(i));
        }
        // Adds 14 fields read from EnvData at the time of each request.
        builder
                .addFormDataPart("appVersion", EnvData.getInstance().getVersionName())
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

    private FormBody addParamsToFormBody(FormBody originBody) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < originBody.size(); i++) {
            // addEncoded copies the original pairs without encoding them a second time, while add
            // encodes the new values; a key that is already present appears twice.
            builder.addEncoded(originBody.encodedName(i), originBody.encodedValue(i));
        }
        builder
                .add("appVersion", EnvData.getInstance().getVersionName())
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
