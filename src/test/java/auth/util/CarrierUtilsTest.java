/*
 * Robolectric tests of CarrierUtils and Md5Utils. The shadow TelephonyManager's SIM operator
 * string drives the carrier name and type. A type number maps to a name, with UNKNOWN for anything
 * unlisted. Texts backed by resources fall back to the given string when no resource matches.
 * md5String gives upper-case hex.
 */
package auth.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import auth.config.CarrierConfig;

@RunWith(RobolectricTestRunner.class)
public class CarrierUtilsTest {

    private void sim(String operator) {
        TelephonyManager manager = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(manager).setSimOperator(operator);
    }

    @Test
    public void carrierFromMnc() {
        // Each sim call replaces the operator string before the next reads, so the checks after it
        // see only the new value; an operator the code does not list gives UNKNOWN and
        // CarrierConfig.unknownType.
        sim("46011");
        assertEquals("CTCC", CarrierUtils.getCarrierNameFromMnc());
        assertEquals(CarrierConfig.ctccType, CarrierUtils.getCarrierType());
        assertEquals("CTCC", CarrierUtils.getCarrierName());
        sim("46007");
        assertEquals("CMCC", CarrierUtils.getCarrierName());
        sim("46009");
        assertEquals("CUCC", CarrierUtils.getCarrierNameFromMnc());
        sim("31026");
        assertEquals("UNKNOWN", CarrierUtils.getCarrierNameFromMnc());
        assertEquals(CarrierConfig.unknownType, CarrierUtils.getCarrierType());
        // An empty operator string leaves getMnc null, and getCarrierName still answers UNKNOWN
        // instead of failing.
        sim("");
        assertNull(CarrierUtils.getMnc());
        assertEquals("UNKNOWN", CarrierUtils.getCarrierName());
    }

    @Test
    public void carrierFromType() {
        assertEquals("CMCC", CarrierUtils.getCarrierNameFromType(CarrierConfig.cmccType));
        assertEquals("CUCC", CarrierUtils.getCarrierNameFromType(CarrierConfig.cuccType));
        assertEquals("CTCC", CarrierUtils.getCarrierNameFromType(CarrierConfig.ctccType));
        assertEquals("CUXW", CarrierUtils.getCarrierNameFromType(4));
        assertEquals("UNKNOWN", CarrierUtils.getCarrierNameFromType(CarrierConfig.unknownType));
        assertEquals("UNKNOWN", CarrierUtils.getCarrierNameFromType(9));
    }

    @Test
    public void errorMessageFallsBackWithoutItsResource() {
        assertEquals("fallback", CarrierUtils.getErrorMessage(6119999, "fallback"));
        assertEquals("page", CarrierUtils.getPageStringResource("title", "page"));
    }

    @Test
    public void md5() {
        // md5String of empty input is null, not the digest of zero bytes, and md5 takes null and
        // returns null.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Utils.md5String("abc"));
        assertNull(Md5Utils.md5String(""));
        assertNull(Md5Utils.md5(null));
    }
}
