/*
 * Retrofit declarations for game categories and the game list, both form-encoded POSTs of
 * ApiParams.
 */
package com.evvatix.store.v1.network.api;

import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.GameCategoryData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GameApi {

    @FormUrlEncoded
    @POST("/mb/game/type")
    Observable<ObjectRespon<List<GameCategoryData>>> getGameCategories(@FieldMap ApiParams params);

    /**
     * Paged through PageRespon; ApiParams supplies a limit of 10 unless the caller puts another
     * value.
     */
    @FormUrlEncoded
    @POST("/mb/game/list")
    Observable<PageRespon<StoreGame>> getGameDatas(@FieldMap ApiParams params);

}
