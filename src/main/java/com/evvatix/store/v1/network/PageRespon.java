/*
 * Paged response shape whose data holds the current page number, a dataSize count and that page's
 * items.
 */
package com.evvatix.store.v1.network;

import java.util.List;

public class PageRespon<Obj> extends ApiRespon {

    public PageData<Obj> data;

    public static class PageData<Obj> {
        public int currPage;
        public int dataSize;
        public List<Obj> list;
    }
}
