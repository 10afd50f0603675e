/*
 * Robolectric tests of class a, built with an app id and key, against a local JDK HttpServer whose
 * root handler is SdkEndpoints. Each test passes a callback that feeds a blocking queue, waits up
 * to ten seconds for one JSON string and checks its result code. SdkEndpoints records each
 * request, so a test can also check what was sent. The server and the sdk.server property are set
 * up before each test and cleared after it, so a test that repoints the property or replaces the
 * handler affects only itself.
 */
package cn.com.chinatelecom.account.api.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.b_2;
import cn.com.chinatelecom.account.api.c_2;
import stubs.server.SdkEndpoints;

@RunWith(RobolectricTestRunner.class)
public class AccountRequestTest {

    private HttpServer server;
    /**
     * Handles every request to the server and hands them back by path through requests, as maps of
     * what each one carried.
     */
    private final SdkEndpoints sdk = new SdkEndpoints();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // the account service's hosts resolve to the stand-in server on a free port of this machine
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", sdk);
        server.start();
        System.setProperty("sdk.server", "http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("sdk.server");
    }

    /**
     * Runs request with a callback that adds to a queue of two and returns the first string as
     * JSON; no answer within ten seconds fails the test instead of letting it hang.
     */
    private static JSONObject result(Consumer<c_2> request) throws Exception {
        BlockingQueue<String> results = new ArrayBlockingQueue<>(2);
        request.accept(results::add);
        String result = results.poll(10, TimeUnit.SECONDS);
        if (result == null) throw new AssertionError("no result");
        return new JSONObject(result);
    }

    private a client(String appId, String key) {
        return new a(context, appId, key);
    }

    @Test
    public void preAuthGivesAnAccessCode() throws Exception {
        JSONObject result = result(cb -> client(SdkEndpoints.CT_APP_ID, SdkEndpoints.CT_APP_KEY)
                .a("13800000001", null, 1, cb));
        assertEquals(0, result.getInt("result"));
        // The test expects the number masked to its first three and last four digits (13800000001
        // becomes 138****0001), and expects accessCode and reqId of 32 characters each.
        assertEquals("138****0001", result.getJSONObject("data").getString("number"));
        assertEquals(32, result.getJSONObject("data").getString("accessCode").length());
        assertEquals(32, result.getString("reqId").length());
        assertFalse(result.has("nonce"));

        // The first recorded preauth request must carry the reqId that the callback returned, and
        // the app key must not appear among its values.
        Map<String, Object> sent = sdk.requests("/api/preauth").get(0);
        assertEquals("preauth", sent.get("kind"));
        assertEquals("preauth", sent.get("ct-type"));
        assertEquals("auth.ctaccount.example", sent.get("ct-host"));
        assertEquals(result.getString("reqId"), sent.get("ct-request-id"));
        assertFalse(sent.containsValue(SdkEndpoints.CT_APP_KEY));
    }

    @Test
    public void authTypeUsesTheAuthPath() throws Exception {
        JSONObject result = result(cb -> client(SdkEndpoints.CT_APP_ID, SdkEndpoints.CT_APP_KEY)
                .a("", null, b_2.d, cb));
        assertEquals(0, result.getInt("result"));
        assertEquals("auth", result.getJSONObject("data").getString("kind"));
        assertEquals(context.getPackageName(), sdk.requests("/api/auth").get(0).get("pkg"));
    }

    @Test
    public void refusalsOfTheServerComeBack() throws Exception {
        // A known id with the wrong key and an unknown id each get their own negative code, -10003
        // and -10001, passed to the callback unchanged.
        assertEquals(-10003, result(cb -> client(SdkEndpoints.CT_APP_ID, "wrong-key").a("", null, 1, cb)).getInt("result"));
        assertEquals(-10001, result(cb -> client("1", "k").a("", null, 1, cb)).getInt("result"));
    }

    @Test
    public void unreachableServerGivesNetworkError() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port with no listener, so the
        // connection is refused and the callback gets 80001.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("sdk.server", "http://localhost:" + closedPort);
        JSONObject result = result(cb -> client(SdkEndpoints.CT_APP_ID, SdkEndpoints.CT_APP_KEY).a("", null, 1, cb));
        assertEquals(80001, result.getInt("result"));
    }

    @Test
    public void errorStatusOfTheServerGivesNetworkError() throws Exception {
        // the service is down for maintenance: it answers every request with 503 and a JSON body
        server.removeContext("/");
        server.createContext("/", exchange -> {
            byte[] body = "{\"status\":503,\"error\":\"maintenance\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // A 503 answer with a JSON body gets the same 80001 as an unreachable server.
        JSONObject result = result(cb -> client(SdkEndpoints.CT_APP_ID, SdkEndpoints.CT_APP_KEY).a("", null, 1, cb));
        assertEquals(80001, result.getInt("result"));
    }

    @Test
    public void silentServerTimesOut() throws Exception {
        // This socket accepts connections but never answers, so only the times in CtSetting end
        // the request; the test expects 80000 and the message "request timed out".
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("sdk.server", "http://localhost:" + silent.getLocalPort());
            JSONObject result = result(cb -> client(SdkEndpoints.CT_APP_ID, SdkEndpoints.CT_APP_KEY)
                    .a("", new CtSetting(1000, 2000, 300), 1, cb));
            assertEquals(80000, result.getInt("result"));
            assertEquals("request timed out", result.getString("msg"));
        }
    }

    @Test
    public void mobileNetworkSwitch() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Copies the registered network callbacks first, so the test can tell which ones the call
        // added and later check that they were all unregistered.
        Set<ConnectivityManager.NetworkCallback> before = new HashSet<>(shadowOf(manager).getNetworkCallbacks());
        // the network comes, but the switch used up the whole time of the request
        JSONObject noTime = result(cb -> {
            client(SdkEndpoints.CT_APP_ID, SdkEndpoints.CT_APP_KEY).b("", new CtSetting(0, 0, 100), 1, cb);
            for (ConnectivityManager.NetworkCallback callback : new HashSet<>(shadowOf(manager).getNetworkCallbacks())) {
                // Only the callbacks this call added get onAvailable, as if the requested network
                // came up; with CtSetting(0, 0, 100) the test expects 80802.
                if (!before.contains(callback)) callback.onAvailable(ShadowNetwork.newInstance(1));
            }
        });
        assertEquals(80802, noTime.getInt("result"));
        // Equal sets show that the call unregistered its callback once it finished.
        assertEquals(before, shadowOf(manager).getNetworkCallbacks());

        // no network comes within the switch's 2.5 s
        JSONObject none = result(cb -> client(SdkEndpoints.CT_APP_ID, SdkEndpoints.CT_APP_KEY).b("", null, 1, cb));
        // With null settings and no onAvailable, the test expects 80800 once the wait ends.
        assertEquals(80800, none.getInt("result"));
        assertEquals(before, shadowOf(manager).getNetworkCallbacks());
    }
}
