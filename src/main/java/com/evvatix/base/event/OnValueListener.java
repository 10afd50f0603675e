/*
 * Single-method listener that takes a value of type D.
 */
package com.evvatix.base.event;

public interface OnValueListener<D> {

    void onValue(D data);
}
