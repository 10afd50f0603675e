/*
 * Retrofit declarations for the /mb/coupon 648 endpoints, each a form-encoded POST of ApiParams
 * mapped into paged lists or a single notice object.
 */
package com.evvatix.store.v1.network.api;

import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.GiftData;
import com.evvatix.store.v1.network.datas.Sfe648CouponData;
import com.evvatix.store.v1.network.datas.Sfe648Data;
import com.evvatix.store.v1.network.datas.Sfe648NoticeData;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Sfe648Api {

    @FormUrlEncoded
    @POST("/mb/coupon/648")
    Observable<PageRespon<Sfe648Data>> get648Game(@FieldMap ApiParams params);

    /**
     * Posts to the same path as getMyGift648; only the element type that Gson maps the list into
     * differs.
     */
    @FormUrlEncoded
    @POST("/mb/coupon/my648")
    Observable<PageRespon<Sfe648CouponData>> getMyCoupon648(@FieldMap ApiParams params);

    /**
     * Shares its path with getMyCoupon648 and reads the same page as GiftData items.
     */
    @FormUrlEncoded
    @POST("/mb/coupon/my648")
    Observable<PageRespon<GiftData>> getMyGift648(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("/mb/coupon/notice648")
    Observable<ObjectRespon<Sfe648NoticeData>> get648Notice(@FieldMap ApiParams params);

}
