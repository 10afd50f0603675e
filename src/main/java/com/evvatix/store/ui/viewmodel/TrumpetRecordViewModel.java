/*
 * Pages through the user's trumpet orders, posting the view model's arguments plus the current
 * page number and page size to the user order endpoint.
 */
package com.evvatix.store.ui.viewmodel;

import com.evvatix.store.bean.ShopTrumpet;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class TrumpetRecordViewModel extends StoreViewModel<RVData<ShopTrumpet>> {

    @Override
    protected Observable<Http<RVData<ShopTrumpet>>> getApi(int currPage, int pageSize) {
        final PostBody post = PostBody.of().add(arguments).currPage(currPage).pageSize(pageSize);
        return getApi().getUserOrder(post);
    }
}
