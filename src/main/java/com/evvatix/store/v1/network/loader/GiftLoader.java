/*
 * Builds the request that takes one gift. The gift id goes into a fresh ApiParams under "giftId",
 * GiftApi makes the call, and the Observable from ApiLoader.load goes back to the caller to
 * subscribe to.
 */
package com.evvatix.store.v1.network.loader;

import com.evvatix.store.v1.network.ApiLoader;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.api.GiftApi;
import com.evvatix.store.v1.network.datas.GiftPickData;

import io.reactivex.Observable;

public class GiftLoader {

    private GiftLoader() {
    }

    public static Observable<ObjectRespon<GiftPickData>> pickGift(String giftId) {
        ApiParams params = new ApiParams();
        params.put("giftId", giftId);
        return ApiLoader.load(ApiLoader.getApi(GiftApi.class).pickGift(params));
    }
}
