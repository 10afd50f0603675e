/*
 * Holds one page of list results with a page count, page size and item count. The list is read
 * from the JSON key list. The constructors derive the item count from the list size, counting a
 * null or empty list as 0.
 */
package com.evvatix.store.network;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.network.bean.IRVData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RVData<D> implements IRVData<D>, Serializable {

    private int pageCount;
    private int pageSize;
    private int dataSize;
    @SerializedName("list")
    private List<D> data;

    public RVData() {
    }

    /**
     * Single-page form with page count 1 and page size equal to the list length, so 5 items give
     * 1, 5 and 5.
     */
    public RVData(List<D> data) {
        this(1, ObjectUtils.isEmpty(data) ? 0 : data.size(), data);
    }

    public RVData(int pageCount, int pageSize, List<D> data) {
        this.dataSize = ObjectUtils.isEmpty(data) ? 0 : data.size();
        this.pageCount = pageCount;
        this.pageSize = pageSize;
        this.data = data;
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getDataSize() {
        return dataSize;
    }

    @Override
    public List<D> getData() {
        return data;
    }
}
