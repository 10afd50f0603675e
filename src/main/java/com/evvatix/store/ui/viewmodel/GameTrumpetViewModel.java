/*
 * Loads game trumpet entries in a single request and wraps the plain response into the paged list
 * shape that the base class expects.
 */
package com.evvatix.store.ui.viewmodel;

import com.evvatix.store.bean.GameTrumpet;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class GameTrumpetViewModel extends StoreViewModel<RVData<GameTrumpet>> {
    @Override
    protected Observable<Http<RVData<GameTrumpet>>> getApi(int page, int pageSize) {
        // page and pageSize are unused. The rebuilt Http keeps the server's code and message, so
        // later success checks still see the original result.
        return getApi().getGameTrumpet(PostBody.of().add(arguments)).map(http -> new Http<>(http.getCode(), http.getMsg(), new RVData<>(http.getData())));
    }
}
