/*
 * Loads gift details from the screen arguments and claims a gift by id. onGetGameGift shows a
 * loading dialog, posts the gift id, shows the server message as a toast and passes back the
 * cardNumber value from the response data. On error it shows the formatted error as a toast, and
 * the callback is not invoked.
 */
package com.evvatix.store.ui.viewmodel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.GiftInfo;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;

public class GiftInfoViewModel extends StoreViewModel<GiftInfo> {
    @Override
    protected Observable<Http<GiftInfo>> getApi(int currPage, int pageSize) {
        return getApi().getGiftInfo(PostBody.of().add(arguments));
    }

    public void onGetGameGift(String giftId, OnValueListener<String> onValue) {
        onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        // Only giftId is sent here; the screen arguments used for loading the details are not
        // added.
        onSubscribe(getApi().getGameGift(PostBody.of().add("giftId", giftId)), http -> {
            http.checkSuccess();
            onHideLoading();
            StoreUtils.centerShort(http.getMsg());
            // The card number is looked up in the response data by the key cardNumber.
            onValue.onValue(http.getData().get("cardNumber"));
        }, e -> {
            StoreUtils.centerShort(StoreUtils.fmtError(e));
            LogUtils.w(e);
            onHideLoading();
        }, null);
    }
}
