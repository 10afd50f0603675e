/*
 * Runs RequestHelper against a real local HTTP server, where the SdkEndpoints stub handles every
 * path and records what each path received. setUp starts the server and sets the sdk.server,
 * sdk.privacy.granted and sdk.appkey system properties that the code under test reads, and
 * tearDown stops the server and clears them. Tests reach the refusal and failure paths by clearing
 * those properties or by stopping the server partway through. errorOf and initSec carry the
 * checked SdkException through a Runnable so that a test can compare its error code.
 */
package net.gardadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.Map;

import sdk.core.net.constants.ErrorCodes;
import sdk.core.net.error.exception.SdkException;
import stubs.server.SdkEndpoints;

@RunWith(RobolectricTestRunner.class)
public class RequestHelperTest {

    private HttpServer server;
    private final SdkEndpoints sdk = new SdkEndpoints();

    @Before
    public void setUp() throws Exception {
        // the SDK's server on a free port of this machine, named by the sdk.server setting
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The root context matches every path, so /api/initSec, /api/pv and /api/usedMobile all
        // reach sdk.
        server.createContext("/", sdk);
        server.start();
        System.setProperty("sdk.server", "http://localhost:" + server.getAddress().getPort());
        System.setProperty("sdk.privacy.granted", "true");
        System.setProperty("sdk.appkey", SdkEndpoints.APP_KEY);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("sdk.server");
        System.clearProperty("sdk.privacy.granted");
        System.clearProperty("sdk.appkey");
    }

    /**
     * Runs call and returns the code of the SdkException carried as the cause of the
     * RuntimeException it throws. A call that returns normally fails the test.
     */
    private static int errorOf(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            return ((SdkException) e.getCause()).getCode();
        }
        throw new AssertionError("no error");
    }

    private static void initSec() {
        try {
            RequestHelper.requestInitSec();
        } catch (SdkException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void initSecOpensASession() throws Exception {
        Map<String, Object> answer = RequestHelper.requestInitSec();
        // The status is compared as a Long, so the parsed value must be a Long, not an Integer.
        assertEquals(200L, answer.get("status"));
        assertEquals(32, ((String) ((Map<?, ?>) answer.get("res")).get("session")).length());
        Map<String, Object> sent = sdk.requests("/api/initSec").get(0);
        assertEquals(SdkEndpoints.APP_KEY, sent.get("appkey"));
        assertEquals("UNKNOWN", sent.get("operator"));

        // An unregistered appkey still reaches the server, and the 403 comes back in the returned
        // map instead of as an exception.
        System.setProperty("sdk.appkey", "not-registered");
        assertEquals(403L, RequestHelper.requestInitSec().get("status"));
    }

    @Test
    public void initSecRefusedWithoutPrivacyGrantOrAppKey() {
        System.clearProperty("sdk.appkey");
        System.clearProperty("sdk.privacy.granted");
        // With both settings missing, the privacy error is the one reported, so the grant is
        // checked before the appkey.
        assertEquals(ErrorCodes.C_PRIVACY_NOT_ACCEPTED_ERROR, errorOf(RequestHelperTest::initSec));
        System.setProperty("sdk.privacy.granted", "true");
        assertEquals(ErrorCodes.C_APPKEY_NULL, errorOf(RequestHelperTest::initSec));
        assertTrue(sdk.requests("/api/initSec").isEmpty());

        System.setProperty("sdk.appkey", SdkEndpoints.APP_KEY);
        server.stop(0);
        // With the server stopped, the connection fails and surfaces as C_NETWORK_ERROR.
        assertEquals(ErrorCodes.C_NETWORK_ERROR, errorOf(RequestHelperTest::initSec));
    }

    @Test
    public void pageViewIsCountedOnlyAfterPrivacyGrant() {
        RequestHelper.reportPageView();
        RequestHelper.reportPageView();
        assertEquals(2, sdk.requests("/api/pv").size());

        // Without the grant, the page view is dropped quietly, with no request and no exception.
        System.clearProperty("sdk.privacy.granted");
        RequestHelper.reportPageView();
        assertEquals(2, sdk.requests("/api/pv").size());

        // a failure is only logged
        server.stop(0);
        System.setProperty("sdk.privacy.granted", "true");
        RequestHelper.reportPageView();
    }

    @Test
    public void usedMobileIsRemembered() throws Throwable {
        String url = Endpoints.buildUrl(Endpoints.TYPE_USED_MOBILE);
        Map<String, Object> first = RequestHelper.postWithParams(url, "mobile", "13800000009");
        Map<String, Object> second = RequestHelper.postWithParams(url, "mobile", "13800000009");
        // The server remembers a number, so the same mobile reports used as false the first time
        // and true the second.
        assertFalse((Boolean) ((Map<?, ?>) first.get("res")).get("used"));
        assertTrue((Boolean) ((Map<?, ?>) second.get("res")).get("used"));
        // A malformed number yields status 400 in the answer, not an exception.
        assertEquals(400L, RequestHelper.postWithParams(url, "mobile", "12").get("status"));
        try {
            // A null URL is reported as a network error through SdkException, not as a
            // NullPointerException.
            RequestHelper.postWithParams(null, "mobile", "13800000009");
            fail("a null URL was sent");
        } catch (SdkException expected) {
            assertEquals(ErrorCodes.C_NETWORK_ERROR, expected.getCode());
        }
    }
}
