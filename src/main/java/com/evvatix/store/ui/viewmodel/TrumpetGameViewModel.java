/*
 * Loads the trumpet game list in one request, ignoring page number and size. The returned data is
 * wrapped in an RVData so that it fits the list type of this view model.
 */
package com.evvatix.store.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvatix.store.bean.TrumpetGame;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class TrumpetGameViewModel extends StoreViewModel<RVData<TrumpetGame>> {

    public final MutableLiveData<String> keyword = new MutableLiveData<>("");

    @Override
    protected Observable<Http<RVData<TrumpetGame>>> getApi(int currPage, int pageSize) {
        // Rebuilds the Http with the same code and message, changing only the data wrapper.
        return getApi().getTrumpetGame(PostBody.of())
                .map(rvDataHttp -> new Http<>(rvDataHttp.getCode(), rvDataHttp.getMsg(),
                        new RVData<>(rvDataHttp.getData())));
    }
}
