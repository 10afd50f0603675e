/*
 * Fetches the play address for an online game using the screen arguments and reports whether it
 * was obtained.
 */
package com.evvatix.store.ui.viewmodel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import java.util.Map;

public class GameOnlineViewModel extends StoreViewModel<Map<String, String>> {

    public void onGetGameUrl(OnValueListener<Boolean> onUrl) {
        onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        onSubscribe(getApi().getOnlineUrl(PostBody.of().add(arguments)),
                http -> {
                    http.checkSuccess();
                    String url = http.getData().get("playUrl");
                    // Stored in arguments before the listener runs, so a true result means the
                    // address can be read from arguments under web.kit.url.
                    arguments.putString("web.kit.url", url);
                    onUrl.onValue(true);
                    onHideLoading();
                },
                e -> {
                    onHideLoading();
                    LogUtils.w(e);
                    // On failure the listener still hears back, with false, after loading is
                    // hidden.
                    onUrl.onValue(false);
                    StoreUtils.centerShort(StoreUtils.fmtError(e));
                }, null
        );
    }
}
