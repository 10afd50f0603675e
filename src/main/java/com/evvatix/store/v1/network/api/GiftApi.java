/*
 * Retrofit declaration for claiming a gift: posts ApiParams as a form and expects a single
 * GiftPickData object in the response.
 */
package com.evvatix.store.v1.network.api;

import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.datas.GiftPickData;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GiftApi {

    @FormUrlEncoded
    @POST("/game_gift/get")
    Observable<ObjectRespon<GiftPickData>> pickGift(@FieldMap ApiParams params);

}
