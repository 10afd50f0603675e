/*
 * Retrofit declaration for the home feed, returned as a list of untyped JSONObject entries for the
 * caller to interpret.
 */
package com.evvatix.store.v1.network.api;

import com.alibaba.fastjson.JSONObject;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ObjectRespon;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {

    @FormUrlEncoded
    @POST("/mb/index")
    Observable<ObjectRespon<List<JSONObject>>> getHomeData(@FieldMap ApiParams params);

}
