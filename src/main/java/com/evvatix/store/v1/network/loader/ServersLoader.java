/*
 * Builds the requests for the server-opening list and for reserving or cancelling one opening.
 * Each method fills a new ApiParams, calls ServersApi, and returns the Observable from
 * ApiLoader.load.
 */
package com.evvatix.store.v1.network.loader;

import com.evvatix.store.v1.network.ApiLoader;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.api.ServersApi;
import com.evvatix.store.v1.network.datas.ServersGameData;

import io.reactivex.Observable;

public class ServersLoader {

    private ServersLoader() {
    }

    /**
     * timeType is "today", "tomorrow" or "yesterday".
     */
    public static Observable<PageRespon<ServersGameData>> getServersList(int page, String timeType) {
        // timeType is sent as given; nothing here holds it to the listed values.
        ApiParams params = new ApiParams();
        params.put("page", page);
        params.put("timeType", timeType);
        return ApiLoader.load(ApiLoader.getApi(ServersApi.class).getServersList(params));
    }

    /**
     * Unlike the new-game reservation, this returns only an ApiRespon with no data. Both send the
     * id under "noticeListId".
     */
    public static Observable<ApiRespon> serverSubscribe(String noticeListId) {
        ApiParams params = new ApiParams();
        params.put("noticeListId", noticeListId);
        return ApiLoader.load(ApiLoader.getApi(ServersApi.class).serverSubscribe(params));
    }

    public static Observable<ApiRespon> cancelServerSubscribe(String noticeListId) {
        ApiParams params = new ApiParams();
        params.put("noticeListId", noticeListId);
        return ApiLoader.load(ApiLoader.getApi(ServersApi.class).cancelServerSubscribe(params));
    }
}
