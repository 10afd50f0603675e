/*
 * Pages welfare entries: each request posts the view model's arguments plus the current page
 * number and page size.
 */
package com.evvatix.store.ui.viewmodel;

import com.evvatix.store.bean.Welfare;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class WelfareViewModel extends StoreViewModel<RVData<Welfare>> {

    @Override
    protected Observable<Http<RVData<Welfare>>> getApi(int page, int size) {
        return getApi().getWelfare(PostBody.of().add(this.arguments).currPage(page).pageSize(size));
    }
}
