/*
 * Stand-in for the store's backend, which cannot be had: a small HTTP server on localhost, no part
 * of the app. It serves the endpoints the app calls (StoreApi and the v1 api interfaces), the web
 * pages and download files their answers point to, from its own state (StoreData, seeded from
 * stubs/server/seed.json on the class path). Each host string of the app has its own port; every
 * port answers every path, so a caller's choice of host getter does not matter. Tests and the
 * README's start command start it.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class StoreServer {

    /** One port per host string of the app (store_api_host ... store_agree_host). */
    public static final int API = 18801, USER = 18802, SDK_USER = 18803, SDK_PAY = 18804, H5 = 18805, AGREE = 18806;
    /** The one-click verification SDK's endpoints (stubs.server.SdkEndpoints, when present). */
    public static final int SDK_AUTH = 18807;

    private static StoreServer running;

    private final List<HttpServer> servers = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> requests = new ConcurrentHashMap<>();
    private final StoreData data = new StoreData();
    private final StoreEndpoints endpoints = new StoreEndpoints(data);
    private final StorePages pages = new StorePages(data);

    /** Starts the server once per JVM; later calls hand back the running one. */
    public static synchronized StoreServer start() {
        if (running == null) {
            StoreServer server = new StoreServer();
            try {
                for (int port : new int[]{API, USER, SDK_USER, SDK_PAY, H5, AGREE}) {
                    server.listen(port, server::handle);
                }
                HttpHandler sdk = sdkEndpoints();
                if (sdk != null) server.listen(SDK_AUTH, sdk);
            } catch (IOException e) {
                server.stop();
                throw new IllegalStateException(e);
            }
            running = server;
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("store stand-in server on http://localhost:" + API + "/ .. " + AGREE);
        Thread.currentThread().join();
    }

    public synchronized void stop() {
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
        synchronized (StoreServer.class) {
            if (running == this) running = null;
        }
    }

    /** The form fields of every request to a path (e.g. "/game_gift/get"), oldest first. */
    public List<Map<String, String>> requests(String path) {
        return requests.getOrDefault(path, Collections.emptyList());
    }

    /** The server's state: users, the codes it "sent", gift and coupon stock, orders. */
    public StoreData data() {
        return data;
    }

    private static HttpHandler sdkEndpoints() {
        try {
            return (HttpHandler) Class.forName("stubs.server.SdkEndpoints").getConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private void listen(int port, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", handler);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "store-server-" + port);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        servers.add(server);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            requests.computeIfAbsent(request.path, k -> new CopyOnWriteArrayList<>()).add(request.params);
            Response response = endpoints.handle(request);
            if (response == null) response = pages.handle(request);
            if (response == null) response = Response.text(404, "text/plain", "not found: " + request.path);
            send(exchange, range(exchange, response));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, Response.text(500, "text/plain", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** The part a download asks for ("Range: bytes=a-b" or "bytes=a-"), as a file server answers it. */
    private static Response range(HttpExchange exchange, Response response) {
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null || response.status != 200 || !range.matches("bytes=\\d+-\\d*")) return response;
        String[] ends = range.substring(6).split("-", -1);
        long from = Long.parseLong(ends[0]), to = ends[1].isEmpty() ? Long.MAX_VALUE : Long.parseLong(ends[1]);
        to = Math.min(to, response.body.length - 1L);
        if (from > to) return Response.text(416, "text/plain", "range not satisfiable");
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + response.body.length);
        return new Response(206, response.type, java.util.Arrays.copyOfRange(response.body, (int) from, (int) to + 1));
    }

    private static void send(HttpExchange exchange, Response response) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", response.type);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        if (response.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
    }

    /** A request: its port, path, form/query fields and uploaded files. */
    static class Request {
        final int port;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();

        Request(int port, String path) {
            this.port = port;
            this.path = path;
        }

        String get(String... names) {
            for (String name : names) {
                String value = params.get(name);
                if (value != null && !value.isEmpty()) return value;
            }
            return "";
        }

        int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        static Request read(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Request request = new Request(exchange.getLocalAddress().getPort(), path);
            request.parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                request.parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (body.length > 0) {
                request.parseForm(new String(body, StandardCharsets.UTF_8));
            }
            return request;
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                // The interceptors append device fields after the caller's; the caller's value wins.
                params.putIfAbsent(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, mark, 0);
            while (start >= 0) {
                int headerStart = start + mark.length + 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
                int next = indexOf(body, mark, headerStart);
                if (headerEnd < 0 || next < 0) break;
                String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=\"")) {
                    String fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    String contentType = headers.matches("(?is).*content-type:.*")
                            ? headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1") : "application/octet-stream";
                    files.put(name, new Upload(fileName, contentType.trim(), content));
                } else {
                    params.putIfAbsent(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static String decode(String value) {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** An uploaded file part. */
    static class Upload {
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static class Response {
        final int status;
        final String type;
        final byte[] body;

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Response text(int status, String type, String body) {
            return new Response(status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }
    }
}
