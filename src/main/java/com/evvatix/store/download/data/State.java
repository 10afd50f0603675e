/*
 * Integer codes for download task states, available at runtime; failure and removal are negative.
 */
package com.evvatix.store.download.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface State {
    int complete = 5;
    int downing = 3;
    int paused = 4;
    int prepare = 2;
    int waiting = 1;
    int error = -1;
    int removing = -2;
}
