/*
 * Needs two back presses within three seconds to exit: the first shows a toast, and the second
 * reports the exit before default handling.
 */
package com.evvatix.store.ui.activity;

import android.os.SystemClock;
import android.view.KeyEvent;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.R;
import com.evvatix.store.manager.UMengManager;
import com.evvatix.store.utils.StoreUtils;

public class MainActivity extends FragActivity {

    private long exitPressedMillis = 0L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (StoreUtils.isBackPressed(keyCode, event)) {
            // A press more than 3000 ms after the last recorded one starts a new window and
            // consumes the event; a press inside it falls through to super.
            if (SystemClock.uptimeMillis() - exitPressedMillis > 3000L) {
                exitPressedMillis = SystemClock.uptimeMillis();
                StoreUtils.centerShort(getString(R.string.double_click_exit));
                return true;
            } else {
                UMengManager.onExit(this);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
