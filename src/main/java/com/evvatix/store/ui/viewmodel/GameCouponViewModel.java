/*
 * Lists a game's coupons in columns with paging, and claims coupons for the game named in the
 * screen arguments.
 */
package com.evvatix.store.ui.viewmodel;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.bean.Coupon;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class GameCouponViewModel extends StoreViewModel<RVData<Coupon.Column>> {

    @Override
    protected Observable<Http<RVData<Coupon.Column>>> getApi(int page, int pageSize) {
        return getApi().getGameCoupon(PostBody.of().add(arguments).currPage(page).pageSize(pageSize))
                .map(http -> {
                    // A successful, non-empty response is rewrapped in an RVData built from the
                    // raw data; anything else keeps code and message with null data.
                    if (http.isSuccess() && !ObjectUtils.isEmpty(http.getData())) {
                        RVData<Coupon.Column> data = new RVData<>(http.getData());
                        return new Http<>(http.getCode(), http.getMsg(), data);
                    }
                    return new Http<>(http.getCode(), http.getMsg(),null);
                });
    }

    @Override
    public void onGetCoupon(String couponId, String gameId, OnValueListener<Boolean> onValueListener) {
        // The gameId passed in is ignored; the gameId argument, or an empty string, is used
        // instead.
        super.onGetCoupon(couponId, readArgument("gameId", ""), onValueListener);
    }
}
