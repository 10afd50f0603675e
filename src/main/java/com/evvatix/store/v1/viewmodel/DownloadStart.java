/*
 * Fetches a game's download details from the store API while a loading dialog is shown, and passes
 * the result to the listener given to setOnDownload. A reply with code 2 starts a three-second
 * timer that hides the dialog and repeats the request; the timer is cancelled if the lifecycle
 * owner reaches ON_DESTROY first. Requests go through onSubscribe, which runs them on the io
 * scheduler and can put a cached response from Storage ahead of the network one. It delivers on
 * the main thread, ends the stream at ON_DESTROY and keeps each subscription in a shared
 * CompositeDisposable. The listener must be set before startDownload, because a successful reply
 * calls it directly.
 */
package com.evvatix.store.v1.viewmodel;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.base.BaseApp;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.base.network.Network;
import com.evvatix.base.ui.dialog.Loading;
import com.evvatix.base.utils.Storage;
import com.evvatix.store.R;
import com.evvatix.store.bean.Download;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.StoreApi;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.DialogHelper;
import com.evvatix.store.utils.StoreUtils;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DownloadStart {
    private OnValueListener<Download> onDownload = null;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private LifecycleProvider<Lifecycle.Event> onLifecycle;

    public DownloadStart(LifecycleOwner owner) {
        // Emits the owner's lifecycle events; startDownload uses them to cancel a pending retry,
        // and onBindLifecycle uses them to end requests at ON_DESTROY.
        onLifecycle = AndroidLifecycle.createLifecycleProvider(owner);
    }

    public StoreApi getApi() {
        // The API is built against the host reported by the application object, which must be a
        // BaseApp for the cast to pass.
        return Network.getApi(((BaseApp) Utils.getApp()).getApiHost(), StoreApi.class);
    }

    public void setOnDownload(OnValueListener<Download> listener) {
        onDownload = listener;
    }

    public void startDownload(String gameId) {
        // Each call owns its own dialog, and every path (error, success, retry timer, destroy
        // handler) dismisses this exact instance.
        Loading loading = DialogHelper.onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        // No cache key is passed, so onConcatCache returns the request unchanged and errors are
        // not delayed.
        onSubscribe(getApi().getGameDownload(PostBody.of().add("gameId", gameId)), data -> {
                    onHideLoading();
                    if (data != null && data.getCode() == 2) {
                        // Server is still preparing the download, retry after a short delay
                        CountDownTimer download = new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                // The dialog is hidden before recursing because the next call
                                // opens a new one; retries go on as long as the server keeps
                                // returning code 2.
                                DialogHelper.onHideLoading(loading);
                                startDownload(gameId);
                            }
                        };
                        download.start();
                        // Only the first ON_DESTROY is taken, so a timer still counting when the
                        // owner is destroyed never fires a new request.
                        addDisposable(onLifecycle.lifecycle()
                                .filter(event -> event == Lifecycle.Event.ON_DESTROY)
                                .take(1)
                                .subscribe(event -> {
                                    download.cancel();
                                    DialogHelper.onHideLoading(loading);
                                }));
                    } else {
                        DialogHelper.onHideLoading(loading);
                        data.checkSuccess();
                        // The returned object's id is overwritten with the requested gameId before
                        // it reaches the listener.
                        data.getData().id = gameId;
                        onDownload.onValue(data.getData());
                    }
                },
                error -> {
                    // A failure shows a centred short message built from the error, logs it as a
                    // warning and closes the dialog; the listener is not called.
                    StoreUtils.centerShort(StoreUtils.fmtError(error));
                    LogUtils.w(error);
                    DialogHelper.onHideLoading(loading);
                },
                null);
    }

    private Observable<Http<Download>> onConcatCache(Observable<Http<Download>> observable, String cacheKey) {
        if (ObjectUtils.isEmpty(cacheKey)) return observable;
        // Concat subscribes to the network request only after the cache source completes, so a
        // cached response, if present, is emitted before the fresh one.
        return Observable.concat(Observable.<Http<Download>>create(emitter -> {
            try {
                Http<Download> http = (Http<Download>) Storage.read(cacheKey);
                if (ObjectUtils.isNotEmpty(http)) emitter.onNext(http);
            } catch (Throwable e) {
                // An entry that cannot be read or cast is deleted so later reads do not hit it
                // again.
                Storage.remove(cacheKey);
            } finally {
                // Completing in finally lets concat move on to the network source whether the read
                // found a value, found nothing or threw.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()), observable.map(http -> {
            // Responses marked unsuccessful are logged and passed on but do not overwrite the
            // cache.
            if (http != null && !http.isSuccess()) {
                LogUtils.d("Response isn`t success", http.getMsg(), http.getCode());
            } else {
                Storage.save(cacheKey, http);
            }
            return http;
        }));
    }

    private Observable<Http<Download>> onBindLifecycle(Observable<Http<Download>> observable, Lifecycle.Event event) {
        return ObjectUtils.isNotEmpty(onLifecycle) ? observable.compose(onLifecycle.bindUntilEvent(event)) : observable;
    }

    public Disposable onSubscribe(Observable<Http<Download>> observable, Consumer<Http<Download>> onSuccess, Consumer<Throwable> onError, String cacheKey) {
        Observable<Http<Download>> _observable = onConcatCache(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()), cacheKey);
        boolean _onError = !StringUtils.isEmpty(cacheKey);
        // With a cache key, errors wait until queued items are delivered, so a quick network
        // failure does not cut off a cached value already emitted.
        _observable = _observable.observeOn(AndroidSchedulers.mainThread(), _onError);
        boolean isNotOnSuccess = ObjectUtils.isNotEmpty(onSuccess);
        boolean isNotOnError = ObjectUtils.isNotEmpty(onError);
        // Lifecycle binding and tracking happen only when at least one callback is given; a call
        // with neither runs unbound and untracked.
        if (isNotOnSuccess || isNotOnError) {
            _observable = onBindLifecycle(_observable, Lifecycle.Event.ON_DESTROY);
            _observable = _observable.doOnSubscribe(this::addDisposable);
        }
        // Missing callbacks become no-ops so a failure without a handler does not reach RxJava's
        // global error handler; completion calls onHideLoading.
        return _observable.subscribe(
                ObjectUtils.isEmpty(onSuccess) ? data -> {
                } : onSuccess,
                ObjectUtils.isEmpty(onError) ? err -> {
                } : onError,
                this::onHideLoading);
    }

    public void addDisposable(Disposable disposable) {
        this.disposable.add(disposable);
    }

    public void onHideLoading() {

    }
}
