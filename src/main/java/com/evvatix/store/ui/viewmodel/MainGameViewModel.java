/*
 * Supplies the paged game list for the main game screen and its list of game types. The game types
 * come from a separate request. The list request posts the page values followed by the screen
 * arguments.
 */
package com.evvatix.store.ui.viewmodel;

import com.evvatix.base.event.OnValueListener;
import com.evvatix.base.network.bean.IHttp;
import com.evvatix.store.bean.GameType;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

public class MainGameViewModel extends StoreViewModel<RVData<StoreGame>> {
    public void onGameTypeRequest(OnValueListener<IHttp<List<GameType>>> onValue) {
        // Errors from the type request go to onRefreshFailure, the same handler used for list
        // failures.
        onSubscribe(getApi().getGameTypes(PostBody.of()), http -> {
            http.checkSuccess();
            // Inserts the all entry at index 0 so it comes first, changing the response list
            // before it is handed on.
            http.getData().add(0, GameType.all());
            onValue.onValue(http);
        }, this::onRefreshFailure, null);
    }

    @Override
    protected String getCache() {
        // The cache key varies with the type and sort arguments. For example, gameTypeId 3 and
        // orderBy new give main.game.3.new, and missing arguments become empty strings.
        return String.format(Locale.CHINA, "main.game.%s.%s", readArgument("gameTypeId", ""), readArgument("orderBy", ""));
    }

    @Override
    protected Observable<Http<RVData<StoreGame>>> getApi(int currPage, int pageSize) {
        return getApi().getGameList(PostBody.of().currPage(currPage).pageSize(pageSize).add(arguments));
    }
}
