/*
 * Stand-in for AndroidAutoSize's onAdaptListener (no registry serves it), written from this
 * app's callers: told before and after a page's density is adapted.
 */
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
