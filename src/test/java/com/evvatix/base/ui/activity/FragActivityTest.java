package com.evvatix.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * FragActivity, the host of every page: it shows the fragment its show.fragment extra names (the
 * base_first_fragment one without it) and finishes itself when that page is already open and
 * repeats are not allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class FragActivityTest {

    public static class PageFragment extends Fragment {
    }

    private static Intent open(Bundle extra) {
        Bundle args = FragActivity.args(PageFragment.class.getName(), extra);
        return new Intent(RuntimeEnvironment.getApplication(), FragActivity.class).putExtras(args);
    }

    @Test
    public void showsTheFragmentTheExtraNames() {
        FragActivity activity = Robolectric.buildActivity(FragActivity.class, open(null)).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(com.evvatix.base.R.id.fragmentView);
        assertTrue(shown instanceof PageFragment);
        assertEquals(PageFragment.class.getName(), shown.getTag());

        // Without the extra, the page named by the base_first_fragment string.
        FragActivity first = Robolectric.buildActivity(FragActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(com.evvatix.base.R.string.base_first_fragment),
                first.getSupportFragmentManager().findFragmentById(com.evvatix.base.R.id.fragmentView).getClass().getName());
    }

    @Test
    public void refusesARepeatWhenRepeatsAreNotAllowed() {
        Bundle once = new Bundle();
        once.putBoolean(FragActivity.BundleKey.repeat, false);
        FragActivity first = Robolectric.buildActivity(FragActivity.class, open(once)).setup().get();
        FragActivity second = Robolectric.buildActivity(FragActivity.class, open(once)).setup().get();

        assertTrue(second.isFinishing());
        assertFalse(first.isFinishing());
        // Allowed by default: a second copy of the page stays open.
        FragActivity third = Robolectric.buildActivity(FragActivity.class, open(null)).setup().get();
        assertFalse(third.isFinishing());
    }
}
