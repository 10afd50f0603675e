package com.evvatix.store;

/**
 * A data binding that exposes variables in the layout with particular names
 * so that they can be referenced in the binding expressions.
 */
public class BR {
       /**
        * Binding variable ids for setVariable. Id 0 (_all) stands for every property in change
        * notifications.
        */
       public static final int _all = 0;

       public static final int click = 1;

       public static final int data = 2;

       public static final int event = 3;

       public static final int index = 4;

       public static final int isSelect = 5;

       public static final int model = 6;

       public static final int parentData = 7;

       public static final int percent = 8;

       public static final int state = 9;

       public static final int title = 10;
}
