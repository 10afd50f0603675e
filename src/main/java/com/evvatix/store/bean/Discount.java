/*
 * MainHome item type that only forwards the class tag and data.
 */
package com.evvatix.store.bean;

import java.io.Serializable;

public class Discount extends MainHome implements Serializable {

    public Discount(String clazz, Object data) {
        super(clazz, data);
    }

}
