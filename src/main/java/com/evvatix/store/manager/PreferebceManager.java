/*
 * Stores the floating button's x, y and side in the SharedPreferences file "evvatix.float" through
 * SPUtils. Each value is written right when its setter is called and read back on its own.
 */
package com.evvatix.store.manager;

import com.blankj.utilcode.util.SPUtils;

/**
 * Keeps where the floating button was last let go: its position and the edge it sits on.
 */
public class PreferebceManager {

    private static final String FLOAT_X = "float_x";
    private static final String FLOAT_Y = "float_y";
    private static final String DISPLAY_RIGHT = "display_right";

    private final SPUtils sp = SPUtils.getInstance("evvatix.float");

    /**
     * Before anything has been saved, x and y read 0 and isDisplayRight reads false.
     */
    public float getFloatX() {
        return sp.getFloat(FLOAT_X, 0f);
    }

    public void setFloatX(float x) {
        sp.put(FLOAT_X, x);
    }

    public float getFloatY() {
        return sp.getFloat(FLOAT_Y, 0f);
    }

    public void setFloatY(float y) {
        sp.put(FLOAT_Y, y);
    }

    public boolean isDisplayRight() {
        return sp.getBoolean(DISPLAY_RIGHT, false);
    }

    public void setDisplayRight(boolean right) {
        sp.put(DISPLAY_RIGHT, right);
    }
}
