package com.evvatix.store.v1.network.loader;

import com.alibaba.fastjson.JSONObject;
import com.evvatix.store.v1.network.ApiLoader;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.api.CouponApi;
import com.evvatix.store.v1.network.datas.CouponData;

import io.reactivex.Observable;

import java.util.List;

public class CouponLoader {

    private CouponLoader() {
    }

    /**
     * type is the coupon state: "usable", "used" or "expired".
     */
    public static Observable<ObjectRespon<List<JSONObject>>> getMyCouponList(int page, String type) {
        ApiParams params = new ApiParams();
        params.put("page", page);
        params.put("type", type);
        return ApiLoader.load(ApiLoader.getApi(CouponApi.class).getMyCouponList(params));
    }

    /**
     * gameId may be null for a coupon that is not tied to one game; it is then left out.
     */
    public static Observable<ApiRespon> pickCoupon(String gameId, CouponData couponData) {
        ApiParams params = new ApiParams();
        params.put("couponId", couponData.id);
        if (gameId != null) {
            params.put("gameId", gameId);
        }
        return ApiLoader.load(ApiLoader.getApi(CouponApi.class).pickCoupon(params));
    }
}
