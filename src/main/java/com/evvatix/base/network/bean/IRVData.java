/*
 * Contract for one page of list data with size and paging counts.
 */
package com.evvatix.base.network.bean;

import java.util.List;

/*
 * RV数据结果
 * */
public interface IRVData<D> {

    List<D> getData();

    int getDataSize();

    int getPageCount();

    int getPageSize();
}
