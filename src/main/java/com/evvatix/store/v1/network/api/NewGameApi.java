/*
 * Retrofit declarations for new-game launches and launch-notice reservations: listing launches,
 * applying for a game, paging through all reservations and the user's own, then reserving and
 * cancelling. Each posts ApiParams as a form.
 */
package com.evvatix.store.v1.network.api;

import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.NewGameLaunchData;
import com.evvatix.store.v1.network.datas.NewGameSubscribeData;
import com.evvatix.store.v1.network.datas.SubscribeRecommendData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewGameApi {

    @FormUrlEncoded
    @POST("/mb/game/new_launch")
    Observable<ObjectRespon<List<NewGameLaunchData>>> getNewGameLaunchList(@FieldMap ApiParams params);

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root; the two give the same URL only when store_api_host
     * has no path segment.
     */
    @FormUrlEncoded
    @POST("mb/game/application")
    Observable<ApiRespon> appleNewGame(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("/mb/game_launch_notice/list")
    Observable<PageRespon<NewGameSubscribeData>> getNewGameSubscribeList(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("/mb/game_launch_notice/my_reservation")
    Observable<PageRespon<NewGameSubscribeData>> getNewGameMySubscribeList(@FieldMap ApiParams params);

    /**
     * Reserving returns SubscribeRecommendData rather than a bare status.
     */
    @FormUrlEncoded
    @POST("/mb/game_launch_notice/reservation")
    Observable<ObjectRespon<SubscribeRecommendData>> newGameSubscribe(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("/mb/game_launch_notice/reservation_cancel")
    Observable<ApiRespon> cancelNewGameSubscribe(@FieldMap ApiParams params);

}
