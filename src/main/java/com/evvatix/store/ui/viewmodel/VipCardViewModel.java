/*
 * Loads the list of VIP cards and requests a payment link for a chosen card.
 */
package com.evvatix.store.ui.viewmodel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.error.ResponseException;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.VipCard;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;

public class VipCardViewModel extends StoreViewModel<VipCard> {

    @Override
    protected Observable<Http<VipCard>> getApi(int page, int size) {
        return getApi().getVipCards(PostBody.of());
    }

    /**
     * Posts the chosen price id as buyPriceID and passes the payUrl entry of the response map to
     * the listener. If the server answers that login is required, the listener gets null instead
     * of a toast, so the caller can handle the sign-in case. Other errors are only shown.
     */
    public void onGetVipCard(String vip, OnValueListener<String> payUrl) {
        onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        onSubscribe(getApi().getVipCard(PostBody.of().add("buyPriceID", vip)), http -> {
            http.checkSuccess();
            onHideLoading();
            payUrl.onValue(http.getData().get("payUrl"));
        }, error -> {
            onHideLoading();
            LogUtils.w(error);
            if (error instanceof ResponseException) {
                ResponseException exception = (ResponseException) error;
                if (exception.shouldLogin()) {
                    payUrl.onValue(null);
                } else {
                    StoreUtils.centerShort(StoreUtils.fmtError(error));
                }
            } else {
                StoreUtils.centerShort(StoreUtils.fmtError(error));
            }
        }, null);
    }

    @Override
    protected void onRefreshSuccess(Http<VipCard> http) {
        super.onRefreshSuccess(http);
    }
}
