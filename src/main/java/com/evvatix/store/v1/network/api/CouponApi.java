/*
 * Retrofit declarations for coupon endpoints; each posts an ApiParams map as a form, so
 * RequestInterceptor appends the common device fields and turns any code other than 1 into an
 * error.
 */
package com.evvatix.store.v1.network.api;

import com.alibaba.fastjson.JSONObject;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.datas.CouponData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CouponApi {

    @FormUrlEncoded
    @POST("/mb/coupon/list")
    Observable<ObjectRespon<List<CouponData>>> getGameCouponList(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("/mb/coupon/user_get")
    Observable<ApiRespon> pickCoupon(@FieldMap ApiParams params);

    /**
     * Items come back as raw JSONObject values, leaving field access to the caller.
     */
    @FormUrlEncoded
    @POST("/mb/coupon/my")
    Observable<ObjectRespon<List<JSONObject>>> getMyCouponList(@FieldMap ApiParams params);

}
