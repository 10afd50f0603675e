/*
 * Loads the user's gifts in one unpaged request and wraps the result into the paged list type that
 * the base class works with.
 */
package com.evvatix.store.ui.viewmodel;

import com.evvatix.store.bean.MineGift;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class MineGiftViewModel extends StoreViewModel<RVData<MineGift>> {
    @Override
    protected Observable<Http<RVData<MineGift>>> getApi(int currPage, int pageSize) {
        // The page arguments are ignored. The server's code and message are carried into the
        // wrapped response.
        return getApi().getMineGift(PostBody.of().add(arguments)).map(http -> new Http<>(http.getCode(), http.getMsg(), new RVData<>(http.getData())));
    }
}
