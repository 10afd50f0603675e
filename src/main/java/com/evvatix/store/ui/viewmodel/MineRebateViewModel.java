/*
 * Requests one page of rebate records by posting the screen arguments with the current page and
 * page size. Paging and display stay in the base view model.
 */
package com.evvatix.store.ui.viewmodel;

import com.evvatix.store.bean.GameRebate;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

/**
 * 我的返利记录模型
 */
public class MineRebateViewModel extends StoreViewModel<RVData<GameRebate>> {
    @Override
    protected Observable<Http<RVData<GameRebate>>> getApi(int currPage, int pageSize) {
        return getApi().getRebateRecord(PostBody.of().add(arguments).currPage(currPage).pageSize(pageSize));
    }
}
