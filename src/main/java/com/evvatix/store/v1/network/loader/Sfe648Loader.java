/*
 * Requests for the 648 section: a paged game list, the user's coupons and gifts, and a notice.
 * Each call builds its own ApiParams and returns the Observable from ApiLoader.load. The coupon
 * and gift calls go through two Sfe648Api methods and differ in the "type" value they send and the
 * data class they parse into.
 */
package com.evvatix.store.v1.network.loader;

import com.evvatix.store.v1.network.ApiLoader;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.api.Sfe648Api;
import com.evvatix.store.v1.network.datas.GiftData;
import com.evvatix.store.v1.network.datas.Sfe648CouponData;
import com.evvatix.store.v1.network.datas.Sfe648Data;
import com.evvatix.store.v1.network.datas.Sfe648NoticeData;

import io.reactivex.Observable;

public class Sfe648Loader {

    private Sfe648Loader() {
    }

    public static Observable<PageRespon<Sfe648Data>> get648Game(int page) {
        ApiParams params = new ApiParams();
        params.put("page", page);
        return ApiLoader.load(ApiLoader.getApi(Sfe648Api.class).get648Game(params));
    }

    /**
     * Coupons and gifts share one endpoint; type tells which of the two is asked for.
     */
    public static Observable<PageRespon<Sfe648CouponData>> getMyCoupon648(int page) {
        ApiParams params = new ApiParams();
        params.put("page", page);
        params.put("type", "coupon");
        return ApiLoader.load(ApiLoader.getApi(Sfe648Api.class).getMyCoupon648(params));
    }

    /**
     * Mirrors getMyCoupon648 with type "gift". Its rows come back as GiftData rather than
     * Sfe648CouponData.
     */
    public static Observable<PageRespon<GiftData>> getMyGift648(int page) {
        ApiParams params = new ApiParams();
        params.put("page", page);
        params.put("type", "gift");
        return ApiLoader.load(ApiLoader.getApi(Sfe648Api.class).getMyGift648(params));
    }

    /**
     * Takes no arguments, so an empty ApiParams is sent.
     */
    public static Observable<ObjectRespon<Sfe648NoticeData>> get648Notice() {
        return ApiLoader.load(ApiLoader.getApi(Sfe648Api.class).get648Notice(new ApiParams()));
    }
}
