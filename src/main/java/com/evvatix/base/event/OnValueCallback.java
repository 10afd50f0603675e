/*
 * Single-method callback that maps a value of type D to R.
 */
package com.evvatix.base.event;

public interface OnValueCallback <D,R>{

    R onValue(D data);
}
