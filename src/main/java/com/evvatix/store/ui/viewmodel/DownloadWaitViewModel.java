/*
 * Asks the server for a game's download data and hands it, tagged with the game id, to the
 * listener from setOnDownload. While the server answers with code 2 the request is repeated every
 * three seconds, each round with its own loading dialog; the timer and dialog are tied to the view
 * model's disposables so clearing it stops the loop.
 */
package com.evvatix.store.ui.viewmodel;

import android.os.CountDownTimer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.base.ui.dialog.Loading;
import com.evvatix.store.R;
import com.evvatix.store.bean.Download;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.DialogHelper;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.disposables.Disposables;

public class DownloadWaitViewModel extends StoreViewModel<Object> {
    private OnValueListener<Download> onDownload = null;

    public void setOnDownload(OnValueListener<Download> onLoading) {
        this.onDownload = onLoading;
    }

    public void startDownload(String gameId) {
        // This dialog handle is separate from the loading that onHideLoading closes, so each exit
        // path below closes it itself.
        Loading loading = DialogHelper.onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        onSubscribe(getApi().getGameDownload(PostBody.of().add("gameId", gameId)),
                http -> {
                    onHideLoading();
                    // Code 2: download not ready yet, retry after a short wait
                    if (http != null && http.getCode() == 2) {
                        // Runs 3000 ms in total with 1000 ms ticks; the ticks do nothing, only
                        // onFinish acts.
                        CountDownTimer download = new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                DialogHelper.onHideLoading(loading);
                                // The old dialog is closed before the retry opens a new one.
                                startDownload(gameId);
                            }
                        }.start();
                        // Cleared with the view model, so the retry ends with its screen.
                        addDisposable(Disposables.fromAction(() -> {
                            download.cancel();
                            DialogHelper.onHideLoading(loading);
                        }));
                        return;
                    }
                    DialogHelper.onHideLoading(loading);
                    // Reached only for codes other than 2, after the dialog has been closed.
                    http.checkSuccess();
                    // Sets the id from the argument so the listener receives the game id together
                    // with the data.
                    http.getData().id = gameId;
                    onDownload.onValue(http.getData());
                },
                e -> {
                    StoreUtils.centerShort(StoreUtils.fmtError(e));
                    LogUtils.w(e);
                    DialogHelper.onHideLoading(loading);
                }, null
        );
    }
}
