package app.cache.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import app.cache.core.JsonUtils;
import app.report.IoUtils;

/**
 * HTTP client of the report module: posts a map as JSON and reads the JSON answer into a map.
 */
public class ReflectUtils {

    private final int keySize;
    private final String publicKey;
    private final String modulus;

    /**
     * The RSA key (size in bits, public exponent and modulus in hex) is for encrypted requests;
     * the report module sends its requests plain.
     */
    public ReflectUtils(int keySize, String publicKey, String modulus) {
        this.keySize = keySize;
        this.publicKey = publicKey;
        this.modulus = modulus;
    }

    /**
     * Posts params as JSON to url and returns the answer's map (empty for an empty answer); a
     * failed connection or an answer other than 200 throws.
     */
    public Object request(HashMap<String, Object> params, String url, boolean encrypt) throws Throwable {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        OutputStream output = null;
        InputStream input = null;
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            output = connection.getOutputStream();
            output.write(JsonUtils.toJson(params).getBytes("utf-8"));
            output.flush();

            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + status + " from " + url);
            }
            input = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            return JsonUtils.parseMap(body.toString("utf-8"));
        } finally {
            IoUtils.closeQuietly(output, input);
            connection.disconnect();
        }
    }
}
