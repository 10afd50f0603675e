/*
 * Lists a game's gifts from the screen arguments and claims a single gift by id, passing the
 * returned card number to the caller.
 */
package com.evvatix.store.ui.viewmodel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameGift;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;

public class GameGiftViewModel extends StoreViewModel<RVData<GameGift>> {

    @Override
    protected Observable<Http<RVData<GameGift>>> getApi(int page, int pageSize) {
        // Page and page size are not sent.
        return getApi().getGameGifts(PostBody.of().add(arguments));
    }

    public void onGetGameGift(String giftId, OnValueListener<String> onGift) {
        onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        onSubscribe(getApi().getGameGift(PostBody.of().add("giftId", giftId)),
                http -> {
                    http.checkSuccess();
                    onHideLoading();
                    StoreUtils.centerShort(http.getMsg());
                    // The value under cardNumber is passed on as is, and is null if the map lacks
                    // that key.
                    onGift.onValue(http.getData().get("cardNumber"));
                },
                e -> {
                    // On failure the listener is not called; only a message is shown and loading
                    // is hidden.
                    StoreUtils.centerShort(StoreUtils.fmtError(e));
                    LogUtils.w(e);
                    onHideLoading();
                }, null
        );
    }
}
