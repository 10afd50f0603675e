/*
 * Requests one page of matching games using the search arguments and the page values, and
 * otherwise defers to the base list handling. Both refresh outcomes write a debug log entry after
 * the base handling runs.
 */
package com.evvatix.store.ui.viewmodel;

import com.blankj.utilcode.util.LogUtils;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class SearchResultViewModel extends StoreViewModel<RVData<StoreGame>> {
    @Override
    protected Observable<Http<RVData<StoreGame>>> getApi(int currPage, int pageSize) {
        return getApi().getGameList(PostBody.of().add(arguments).currPage(currPage).pageSize(pageSize));
    }

    @Override
    protected void onRefreshSuccess(Http<RVData<StoreGame>> http) {
        super.onRefreshSuccess(http);
        LogUtils.d(1);
    }

    @Override
    public void onRefreshFailure(Throwable e) {
        super.onRefreshFailure(e);
        LogUtils.d(1);
    }
}
