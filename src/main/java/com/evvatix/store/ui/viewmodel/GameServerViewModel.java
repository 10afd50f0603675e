/*
 * Loads one page of game-server data by posting the screen arguments with the current page and
 * page size. On a successful refresh it copies the response's notice text into its own LiveData
 * and then hands the response to the base class.
 */
package com.evvatix.store.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvatix.store.network.Http;
import com.evvatix.store.network.data.GameServer;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class GameServerViewModel extends StoreViewModel<GameServer> {
    public final MutableLiveData<String> notice = new MutableLiveData<>();

    @Override
    protected Observable<Http<GameServer>> getApi(int currPage, int pageSize) {
        return getApi().getGameServer(PostBody.of().add(arguments).currPage(currPage).pageSize(pageSize));
    }

    @Override
    protected void onRefreshSuccess(Http<GameServer> http) {
        // notice is updated only on refresh success, so a failed load leaves the previous notice
        // in place.
        notice.setValue(http.getData().notice);
        super.onRefreshSuccess(http);
    }
}
