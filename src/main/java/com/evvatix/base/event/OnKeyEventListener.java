package com.evvatix.base.event;

import android.view.KeyEvent;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface OnKeyEventListener {

    /**
     * 按键事件拦截
     * @param keyCode keyCode
     * @param event event
     */
    boolean onKeyEvent(int keyCode, KeyEvent event);


}
