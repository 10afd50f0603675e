package com.evvatix.store.v1.network;

/**
 * An envelope whose data is one object or one unpaged list.
 */
public class ObjectRespon<Obj> extends ApiRespon {

    public Obj data;

    public Obj getData() {
        return data;
    }
}
