/*
 * Item pairing a class tag string with untyped data.
 */
package com.evvatix.store.bean;

import java.io.Serializable;

public class MagicItem implements Serializable {

    public String clazz;
    public Object data;

    public MagicItem(String clazz, Object data) {
        this.clazz = clazz;
        this.data = data;
    }

    /**
     * Unchecked cast, so a mismatched type fails only where the caller uses the result.
     */
    public <D> D getData() {
        return (D) this.data;
    }
}
