/*
 * Retrofit declarations for server-opening notices: a paged list of ServersGameData, plus reserve
 * and cancel calls that report only status through ApiRespon. A rejected request reaches the
 * caller as an error, because RequestInterceptor fails any code other than 1.
 */
package com.evvatix.store.v1.network.api;

import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.ServersGameData;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServersApi {

    @FormUrlEncoded
    @POST("/mb/game_server/notice_list")
    Observable<PageRespon<ServersGameData>> getServersList(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("/mb/game_server/reservation")
    Observable<ApiRespon> serverSubscribe(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("/mb/game_server/reservation_cancel")
    Observable<ApiRespon> cancelServerSubscribe(@FieldMap ApiParams params);
}
