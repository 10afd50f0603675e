/*
 * Builds the parameters for the two v1 game requests and returns observables from the cached
 * GameApi proxy, passed through ApiLoader.load so they subscribe on io and deliver on the main
 * thread; no request is sent until a caller subscribes.
 */
package com.evvatix.store.v1.network.loader;

import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.v1.network.ApiLoader;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.api.GameApi;
import com.evvatix.store.v1.network.datas.GameCategoryData;

import io.reactivex.Observable;

import java.util.List;

public class GameLoader {

    private GameLoader() {
    }

    public static Observable<ObjectRespon<List<GameCategoryData>>> getGameCategories() {
        // The category list takes no parameters, so an empty ApiParams is sent.
        return ApiLoader.load(ApiLoader.getApi(GameApi.class).getGameCategories(new ApiParams()));
    }

    /**
     * gameTypeId "0" asks for every category; orderBy is "hot" or "new".
     */
    public static Observable<PageRespon<StoreGame>> getGameDatas(String gameTypeId, String orderBy, int page) {
        ApiParams params = new ApiParams();
        params.put("gameTypeId", gameTypeId);
        params.put("orderBy", orderBy);
        params.put("page", page);
        return ApiLoader.load(ApiLoader.getApi(GameApi.class).getGameDatas(params));
    }
}
