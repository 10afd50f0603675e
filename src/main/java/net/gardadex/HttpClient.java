/*
 * Sends one blocking JSON POST per call over HttpURLConnection and returns the parsed reply. The
 * one shared instance keeps no state between requests; each call opens and closes its own
 * connection. Every failure on the way becomes an SdkException with the network error code.
 */
package net.gardadex;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import app.cache.core.JsonUtils;
import app.report.IoUtils;
import sdk.core.net.constants.ErrorCodes;
import sdk.core.net.error.exception.SdkException;

/**
 * Posts the SDK's requests as JSON and reads the JSON answers.
 */
public class HttpClient {

    /**
     * In milliseconds, used for both connecting and reading: 10 seconds each.
     */
    private static final int TIMEOUT = 10000;

    private static final HttpClient instance = new HttpClient();

    public static HttpClient getInstance() {
        return instance;
    }

    /**
     * The answer's map. A URL that is null, a failed connection, an answer other than HTTP 200 or
     * one that is not a JSON object throws C_NETWORK_ERROR.
     */
    public HashMap<String, Object> post(HashMap<String, Object> params, String url) throws SdkException {
        HttpURLConnection connection = null;
        OutputStream output = null;
        InputStream input = null;
        try {
            // The call blocks, and Android throws NetworkOnMainThreadException if the connection
            // is used on the main thread.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            output = connection.getOutputStream();
            // Written as UTF-8, matching the charset named in Content-Type.
            output.write(JsonUtils.toJson(params).getBytes("utf-8"));
            output.flush();

            // Reading the status sends the request and waits for the reply headers.
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                // Any status but 200, including 201 or 204, counts as failure; the exception is
                // thrown only to be wrapped by the catch below.
                throw new IllegalStateException("HTTP " + status + " from " + url);
            }
            input = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Reads in 4 KB chunks until end of stream, so the whole body is held in memory before
            // parsing.
            while ((read = input.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            return JsonUtils.parseMap(body.toString("utf-8"));
        } catch (Throwable e) {
            // The original exception is kept as the cause, so callers can still tell a timeout
            // from a bad status or bad JSON.
            throw new SdkException(ErrorCodes.C_NETWORK_ERROR, e);
        } finally {
            // Runs on success and failure alike; streams that were never opened are still null
            // here.
            IoUtils.closeQuietly(output, input);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
