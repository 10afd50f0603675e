/*
 * Fetches paged shop trumpet entries by posting the screen arguments with page size and current
 * page. All list handling is left to the base view model.
 */
package com.evvatix.store.ui.viewmodel;

import com.evvatix.store.bean.ShopTrumpet;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class GameTradeViewModel extends StoreViewModel<RVData<ShopTrumpet>> {

    @Override
    protected Observable<Http<RVData<ShopTrumpet>>> getApi(int currPage, int pageSize) {
        return getApi().getShopTrumpet(PostBody.of().add(arguments).pageSize(pageSize).currPage(currPage));
    }
}
