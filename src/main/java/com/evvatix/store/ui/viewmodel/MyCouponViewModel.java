/*
 * Loads coupons a page at a time from the screen arguments. It also exposes the type argument so
 * the screen can tell which coupon kind it lists.
 */
package com.evvatix.store.ui.viewmodel;

import com.evvatix.store.bean.MyCoupon;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class MyCouponViewModel extends StoreViewModel<RVData<MyCoupon>> {
    @Override
    protected Observable<Http<RVData<MyCoupon>>> getApi(int currPage, int pageSize) {
        return getApi().getMyCoupon(PostBody.of().add(arguments).pageSize(pageSize).currPage(currPage));
    }

    /**
     * Returns an empty string when no type argument was given.
     */
    public String getCouponType() {
        return readArgument("type", "");
    }
}
