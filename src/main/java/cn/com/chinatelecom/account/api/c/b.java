/*
 * Sends one account request with HttpURLConnection and packs the outcome into an h instead of
 * throwing: the status code, the body text, any exception, whether a retry is allowed, and an
 * error kind of "1" or "2". The URL first goes through AppContext.resolveHost. Timeouts and
 * headers come from the g request, whose f, when set, opens the connection in place of the URL.
 * The connection is disconnected whenever it was opened.
 */
package cn.com.chinatelecom.account.api.c;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

import sdk.core.AppContext;

/**
 * Sends account requests over HttpURLConnection, on the request's network when it names one.
 */
public final class b implements e {

    private final Context a;

    public b(Context context) {
        this.a = context;
    }

    @Override
    public h a(String url, String params, int method, g request, boolean retryAllowed) {
        h response = new h();
        HttpURLConnection connection = null;
        try {
            String target = AppContext.resolveHost(url);
            if (method != 1 && !TextUtils.isEmpty(params)) {
                target += (target.contains("?") ? "&" : "?") + params;
            }
            URL address = new URL(target);
            connection = (HttpURLConnection) (request.f != null ? request.f.openConnection(address) : address.openConnection());
            connection.setConnectTimeout(request.g);
            connection.setReadTimeout(request.h);
            connection.setRequestMethod(method == 1 ? "POST" : "GET");
            if (request.a != null) {
                connection.setRequestProperty("Ct-Type", request.a);
            }
            if (request.e != null) {
                connection.setRequestProperty("Ct-Request-Id", request.e);
            }
            // The header named by c carries d, Base64-encoded without line breaks when b is set.
            if (!TextUtils.isEmpty(request.c)) {
                connection.setRequestProperty(request.c,
                        request.b ? Base64.encodeToString(request.d.getBytes("utf-8"), Base64.NO_WRAP) : request.d);
            }
            if (request.i) {
                connection.setRequestProperty("Ct-Retry", "1");
            }
            if (method == 1) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream output = connection.getOutputStream();
                output.write((params == null ? "" : params).getBytes("utf-8"));
                output.close();
            }
            response.a = connection.getResponseCode();
            // Codes of 400 and above are read from the error stream, which can be null, and then
            // the body stays empty.
            InputStream input = response.a < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (input != null) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                input.close();
            }
            response.b = body.toString("utf-8");
            // Codes of 500 and above are marked kind "1" and retryable when the caller allows it;
            // 4xx answers carry no error mark.
            if (response.a >= 500) {
                response.d = retryAllowed;
                response.e = "1";
            }
        } catch (ConnectException | UnknownHostException e) {
            response.c = e;
            response.d = retryAllowed;
            response.e = "2";
        } catch (Throwable e) {
            response.c = e;
            response.d = retryAllowed;
            response.e = "1";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }
}
