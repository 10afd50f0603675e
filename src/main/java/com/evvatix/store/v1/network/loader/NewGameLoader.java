/*
 * Static request builders for new-game launches and reservations. Each method packs its arguments
 * into a fresh ApiParams, gets NewGameApi from ApiLoader.getApi, and returns the Observable from
 * ApiLoader.load for the caller to subscribe to. No state is kept between calls. Reserving returns
 * recommendation data, while applying and cancelling return only a bare ApiRespon.
 */
package com.evvatix.store.v1.network.loader;

import com.evvatix.store.v1.network.ApiLoader;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.api.NewGameApi;
import com.evvatix.store.v1.network.datas.NewGameLaunchData;
import com.evvatix.store.v1.network.datas.NewGameSubscribeData;
import com.evvatix.store.v1.network.datas.SubscribeRecommendData;

import io.reactivex.Observable;

import java.util.List;

public class NewGameLoader {

    private NewGameLoader() {
    }

    /**
     * Takes no arguments, so an empty ApiParams is sent.
     */
    public static Observable<ObjectRespon<List<NewGameLaunchData>>> getNewGameLaunchList() {
        return ApiLoader.load(ApiLoader.getApi(NewGameApi.class).getNewGameLaunchList(new ApiParams()));
    }

    /**
     * The caller fills the application form into params.
     */
    public static Observable<ApiRespon> appleNewGame(ApiParams params) {
        return ApiLoader.load(ApiLoader.getApi(NewGameApi.class).appleNewGame(params));
    }

    /**
     * page is not checked; whatever number the caller gives is sent.
     */
    public static Observable<PageRespon<NewGameSubscribeData>> getNewGameSubscribeList(int page) {
        ApiParams params = new ApiParams();
        params.put("page", page);
        return ApiLoader.load(ApiLoader.getApi(NewGameApi.class).getNewGameSubscribeList(params));
    }

    /**
     * Sends the same "page" parameter as the list above, but to the endpoint for the user's own
     * reservations.
     */
    public static Observable<PageRespon<NewGameSubscribeData>> getNewGameMySubscribeList(int page) {
        ApiParams params = new ApiParams();
        params.put("page", page);
        return ApiLoader.load(ApiLoader.getApi(NewGameApi.class).getNewGameMySubscribeList(params));
    }

    /**
     * Reserving and cancelling send the same "noticeListId" key, so one id serves both calls.
     */
    public static Observable<ObjectRespon<SubscribeRecommendData>> newGameSubscribe(String noticeListId) {
        ApiParams params = new ApiParams();
        params.put("noticeListId", noticeListId);
        return ApiLoader.load(ApiLoader.getApi(NewGameApi.class).newGameSubscribe(params));
    }

    public static Observable<ApiRespon> cancelNewGameSubscribe(String noticeListId) {
        ApiParams params = new ApiParams();
        params.put("noticeListId", noticeListId);
        return ApiLoader.load(ApiLoader.getApi(NewGameApi.class).cancelNewGameSubscribe(params));
    }
}
