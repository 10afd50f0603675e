/*
 * Shows one trumpet order and runs three actions on it: fetching a payment URL, cancelling a sale,
 * and redeeming a sale. The detail, payment and cancel requests post the view model's arguments.
 * Redeem posts only the loaded order's id, so getData must hold an order first. Each action shows
 * a loading dialog, hides it on either outcome and reports through the given listener.
 */
package com.evvatix.store.ui.viewmodel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.TrumpetOrder;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;

public class TrumpetOrderViewModel extends StoreViewModel<TrumpetOrder> {

    @Override
    protected Observable<Http<TrumpetOrder>> getApi(int currPage, int pageSize) {
        final PostBody post = PostBody.of().add(arguments);
        return getApi().getTrumpetOrder(post);
    }

    public void onTrumpetPayment(OnValueListener<String> listener) {
        onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        final PostBody post = PostBody.of().add(arguments);
        onSubscribe(getApi().getTrumpetPayment(post), http -> {
            http.checkSuccess();
            onHideLoading();
            // Passes the value stored under payUrl in the response data map.
            listener.onValue(http.getData().get("payUrl"));
        }, e -> {
            onHideLoading();
            LogUtils.w(e);
            StoreUtils.centerShort(StoreUtils.fmtError(e));
        }, null);
    }

    public void onCancelSale(OnValueListener<Boolean> listener) {
        onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        final PostBody post = PostBody.of().add(arguments);
        onSubscribe(getApi().doCancelSale(post), http -> {
            http.checkSuccess();
            onHideLoading();
            // The listener hears only about success; on failure only the toast appears.
            listener.onValue(true);
        }, e -> {
            onHideLoading();
            LogUtils.w(e);
            StoreUtils.centerShort(StoreUtils.fmtError(e));
        }, null);
    }

    public void onRecycle(OnValueListener<Boolean> listener) {
        onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        // The id comes from the order loaded through getApi, not from the arguments bundle.
        final PostBody post = PostBody.of().add("sellId", getData().id);
        onSubscribe(getApi().doSaleRedeem(post), http -> {
            http.checkSuccess();
            onHideLoading();
            StoreUtils.centerShort(http.getMsg());
            listener.onValue(true);
        }, e -> {
            onHideLoading();
            LogUtils.w(e);
            StoreUtils.centerShort(StoreUtils.fmtError(e));
            // Unlike the other two actions, redeem also reports false on failure, so the caller
            // learns both outcomes.
            listener.onValue(false);
        }, null);
    }
}
