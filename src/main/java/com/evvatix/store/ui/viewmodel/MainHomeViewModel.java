/*
 * Drives the home screen. It loads the home feed in one unpaged request and moves the topBarView
 * entry into its own LiveData. It also resolves game downloads and refreshes the signed-in user.
 * startDownload shows its own loading dialog, and while the server answers with code 2 it calls
 * itself again after three seconds. Each wait's timer is registered as a disposable, so clearing
 * the view model cancels it. Download results reach the screen only through the listener given to
 * setOnDownload.
 */
package com.evvatix.store.ui.viewmodel;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.base.ui.dialog.Loading;
import com.evvatix.store.R;
import com.evvatix.store.bean.Download;
import com.evvatix.store.bean.MainHome;
import com.evvatix.store.bean.MainMine;
import com.evvatix.store.bean.StoreUser;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.DialogHelper;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainHomeViewModel extends StoreViewModel<RVData<MainHome>> {
    public final MutableLiveData<MainHome.TopBar> topBar = new MutableLiveData<>();
    private OnValueListener<Download> onDownload = null;

    @Override
    protected Observable<Http<RVData<MainHome>>> getApi(int currPage, int pageSize) {
        return getApi().getMainHome(PostBody.of());
    }

    @Override
    protected void onRefreshSuccess(Http<RVData<MainHome>> http) {
        // Walks the list backwards so removing an entry does not shift the indices still to be
        // visited. If there are several topBarView entries, the one nearest the start is set last
        // and wins.
        for (int i = http.getData().getData().size() - 1; i >= 0; i--) {
            MainHome mainHome = http.getData().getData().get(i);
            if (StringUtils.equals(mainHome.clazz, "topBarView")) {
                // Removed so the list passed to the base class no longer contains the top bar
                // item.
                http.getData().getData().remove(mainHome);
                topBar.setValue((MainHome.TopBar) mainHome.getData());
            }
        }
        super.onRefreshSuccess(http);
    }

    public void setOnDownload(OnValueListener<Download> onDownload) {
        this.onDownload = onDownload;
    }

    public void startDownload(String gameId) {
        // The Loading returned here is closed explicitly through DialogHelper on every path, in
        // addition to the onHideLoading call.
        Loading loading = DialogHelper.onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        onSubscribe(getApi().getGameDownload(PostBody.of().add("gameId", gameId)), http -> {
            onHideLoading();
            // On code 2 the current dialog stays visible through the wait. It is closed in
            // onFinish just before the next attempt shows a new one.
            if (http != null && http.getCode() == 2) {
                // Download not ready yet: retry after a short delay
                CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        DialogHelper.onHideLoading(loading);
                        startDownload(gameId);
                    }
                };
                countDownTimer.start();
                // Cleared with the view model, so the retry ends with its screen.
                addDisposable(Disposables.fromAction(() -> {
                    countDownTimer.cancel();
                    DialogHelper.onHideLoading(loading);
                }));
            } else {
                DialogHelper.onHideLoading(loading);
                // Any other code goes through checkSuccess before the data is read. gameId is
                // written into the Download so the listener knows which game it belongs to.
                http.checkSuccess();
                http.getData().id = gameId;
                onDownload.onValue(http.getData());
            }
        }, e -> {
            StoreUtils.centerShort(StoreUtils.fmtError(e));
            LogUtils.w(e);
            DialogHelper.onHideLoading(loading);
        }, null);
    }

    /**
     * Fetches the user and, when one is present, stores it through UserManager before passing it
     * to the optional onValue. On error onValue receives null, and the error is shown as a toast.
     */
    public void userRefresh(Function1<StoreUser, Unit> onValue) {
        onSubscribe(getUserApi().getUserInfo(PostBody.of()), http -> {
            http.checkSuccess();
            if (ObjectUtils.isNotEmpty(http.getData().user)) {
                UserManager.updateUser(http.getData().user);
            }
            if (onValue != null) {
                onValue.invoke(http.getData().user);
            }
        }, e -> {
            if (onValue != null) {
                onValue.invoke(null);
            }
            LogUtils.w(e);
            StoreUtils.centerShort(StoreUtils.fmtError(e));
        }, null);
    }

    @Override
    protected String getCache() {
        // A fixed cache key, because the home request sends no arguments.
        return "main.home";
    }
}
