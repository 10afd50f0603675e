/*
 * Checks that Endpoints.buildUrl joins each endpoint type's path onto a default local base
 * address, answers null for type 3, and takes its base from the sdk.server system property when
 * that is set, without doubling a trailing slash.
 */
package net.gardadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndpointsTest {

    @After
    public void tearDown() {
        // Clears the override so that a later test sees the default base again.
        System.clearProperty("sdk.server");
    }

    @Test
    public void eachTypeOnThisMachine() {
        assertEquals("http://localhost:18807/api/initSec", Endpoints.buildUrl(Endpoints.TYPE_INIT_SEC));
        assertEquals("http://localhost:18807/api/usedMobile", Endpoints.buildUrl(Endpoints.TYPE_USED_MOBILE));
        assertEquals("http://localhost:18807/api/log", Endpoints.buildUrl(Endpoints.TYPE_LOG));
        assertEquals("http://localhost:18807/api/pv", Endpoints.buildUrl(Endpoints.TYPE_PV));
        assertNull(Endpoints.buildUrl(3));

        System.setProperty("sdk.server", "http://localhost:9000/");
        assertEquals("http://localhost:9000/api/pv", Endpoints.buildUrl(Endpoints.TYPE_PV));
    }
}
