/*
 * Runs a local HTTP server that answers every path with the JSON held in answer, then sends a
 * plain request through the OkHttpClient taken from ApiManager's Retrofit, so any check on the
 * body's code field must happen inside that client. Each test sets answer before calling get(),
 * because the handler reads the field only when a request arrives.
 */
package com.evvatix.store.v1.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The v1 client's rule: an answer whose code is not 1 fails the call with the answer's msg; code 1
 * passes with its body still readable.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private HttpServer server;
    private String answer;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which get() reads back from the server's
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is built per request from the current answer; if answer were still null
            // here the handler would throw instead of responding.
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The status is always 200, so a failed call can only come from how the client reads
            // the body, not from the HTTP status.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Response get() throws IOException {
        // The cast needs Retrofit's call factory to be an OkHttpClient; calling it directly
        // bypasses any service interface but still goes through that client.
        OkHttpClient client = (OkHttpClient) ApiManager.getRetrofit().callFactory();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/mb/game/play_task_config";
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }

    @Test
    public void aCodeOtherThanOneFailsWithTheMessage() throws IOException {
        answer = "{\"code\":0,\"msg\":\"任务已领完\"}";
        try {
            get();
            fail("code 0 must fail the call");
        } catch (IOException e) {
            // The exception message must equal the msg field exactly, with nothing added.
            assertEquals("任务已领完", e.getMessage());
        }
    }

    @Test
    public void codeOnePassesWithItsBody() throws IOException {
        answer = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"rule_content\":\"r\"}}";
        try (Response response = get()) {
            assertEquals(answer, response.body().string());
        }
    }
}
