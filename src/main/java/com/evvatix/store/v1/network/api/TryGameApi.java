/*
 * Retrofit declarations for trial-play tasks: paged lists of available tasks and the user's own,
 * the task rules, claiming a task and claiming its award.
 */
package com.evvatix.store.v1.network.api;

import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.TryGameData;
import com.evvatix.store.v1.network.datas.TryGameRuleData;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TryGameApi {

    @FormUrlEncoded
    @POST("/mb/game/play_tasks")
    Observable<PageRespon<TryGameData>> getTryGame(@FieldMap ApiParams params);

    /**
     * Claim calls return only ApiRespon; success or failure shows through RequestInterceptor's
     * code check, which turns anything but 1 into an IOException.
     */
    @FormUrlEncoded
    @POST("/mb/game/get_play_task")
    Observable<ApiRespon> pickTryGame(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("/mb/game/my_play_tasks")
    Observable<PageRespon<TryGameData>> myTryGame(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("/mb/game/play_task_config")
    Observable<ObjectRespon<TryGameRuleData>> getTryGameRule(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("/mb/game/receive_award")
    Observable<ApiRespon> pickTryGameAward(@FieldMap ApiParams params);

}
