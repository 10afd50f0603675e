package com.evvatix.store.v1.flkit.unit;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.blankj.utilcode.util.SizeUtils;

public class FLAnimation {

    private FLAnimation() {
    }

    /**
     * Shakes the view sideways, 5dp each way, three times in half a second.
     */
    public static void startHorizontalVibrate(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, SizeUtils.dp2px(5), 0, 0);
        animation.setInterpolator(new CycleInterpolator(3));
        animation.setDuration(500);
        view.startAnimation(animation);
    }
}
