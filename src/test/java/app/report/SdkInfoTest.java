/*
 * Robolectric test that SdkInfo.getSdkInfo returns a non-empty string. When the device's
 * ANDROID_ID setting has a value, the result must equal it. A second call must give the same
 * string.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkInfoTest {

    @Test
    public void sdkInfoIsTheDeviceId() {
        String androidId = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String info = SdkInfo.getSdkInfo();
        assertFalse(info.isEmpty());
        if (androidId != null && !androidId.isEmpty()) {
            assertEquals(androidId, info);
        }
        assertEquals(info, SdkInfo.getSdkInfo());
    }
}
