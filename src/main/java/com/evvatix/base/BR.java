/*
 * Integer ids for data-binding variable names, with _all as 0 and the other ten numbered 1 to 10
 * in alphabetical order of name.
 */
package com.evvatix.base;

public class BR {
    public static final int _all        = 0x0000;
    public static final int click       = 0x0001;
    public static final int data        = 0x0002;
    public static final int event       = 0x0003;
    public static final int index       = 0x0004;
    public static final int isSelect    = 0x0005;
    public static final int model       = 0x0006;
    public static final int parentData  = 0x0007;
    public static final int percent     = 0x0008;
    public static final int state       = 0x0009;
    public static final int title       = 0x000A;
}
