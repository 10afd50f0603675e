/*
 * Turns an abstract getApi(page, limit) request into refresh state. onRefresh resets currPage to
 * 1, reports loading through the refresh listener and subscribes; each response is checked for
 * success and passed to onHandleResponse, which publishes page-1 data to LiveData and reports
 * success, empty data or failure. onSubscribe is the shared pipeline: work runs on the io
 * scheduler, and an optional cache key puts a Storage read ahead of the network result and saves
 * successful results. Results are delivered on the main thread, and subscriptions with callbacks
 * are tied to the owner's destroy event and to a CompositeDisposable disposed in onCleared.
 * setLifecycle must be called for lifecycle binding to apply.
 */
package com.evvatix.base.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.R;
import com.evvatix.base.error.NoDataException;
import com.evvatix.base.error.ResponseException;
import com.evvatix.base.event.OnLoadingListener;
import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.event.OnRefreshListener;
import com.evvatix.base.network.Network;
import com.evvatix.base.network.bean.IHttp;
import com.evvatix.base.network.bean.IRVData;
import com.evvatix.base.ui.dialog.Loading;
import com.evvatix.base.utils.Storage;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

abstract class ViewModel<D, H extends IHttp<D>> extends androidx.lifecycle.ViewModel {

    /**
     * Dialog returned by the loading listener; null until onShowLoading runs, and cleared when the
     * bound screen is destroyed.
     */
    private Loading loading;
    private LifecycleProvider<Lifecycle.Event> onLifecycle;
    private OnLoadingListener onLoading = new OnLoadingListener.SimpleLoadingListener();
    private OnRefreshListener onRefresh = new OnRefreshListener.SimpleRefreshCallback();
    private OnPressedListener onPressed = new OnPressedListener.SimplePressedListener();
    /**
     * Collects subscriptions from onSubscribe so onCleared can dispose them together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Stays true until a refresh succeeds, so every refresh up to the first success passes
     * getCache() and can show cached data.
     */
    protected boolean isFirstRefresh = true;
    protected Bundle arguments = new Bundle();
    /**
     * Last page loaded; reset to 1 by onRefresh and advanced by subclasses.
     */
    public int currPage = 1;

    protected IHttp<D> httpData = null;
    private MutableLiveData<D> data = new MutableLiveData<>();

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setOnLoading(OnLoadingListener onLoadingListener) {
        this.onLoading = onLoadingListener;
    }

    public void setOnRefresh(OnRefreshListener onRefresh) {
        this.onRefresh = onRefresh;
    }

    public void setOnPressed(OnPressedListener onPressed) {
        this.onPressed = onPressed;
    }

    public void setLifecycle(LifecycleOwner provider) {
        final LifecycleProvider<Lifecycle.Event> current = AndroidLifecycle.createLifecycleProvider(provider);
        onLifecycle = current;
        // Drops the screen's dialog, loading listener and lifecycle once that screen is destroyed.
        current.lifecycle()
                .filter(event -> event == Lifecycle.Event.ON_DESTROY)
                .take(1)
                .subscribe(event -> {
                    loading = null;
                    onLoading = new OnLoadingListener.SimpleLoadingListener();
                    // Identity check, so an earlier owner's destroy event doesn't clear a provider
                    // set by a later setLifecycle call.
                    if (onLifecycle == current) {
                        onLifecycle = null;
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public <T> T readArgument(String key, T t) {
        if (arguments.containsKey(key)) {
            // The cast is unchecked, so a value of another type fails where the caller uses it,
            // not here; a key stored with null returns null rather than the default.
            t = (T) arguments.get(key);
        }
        return t;
    }

    public void onClick(View view, Object data, int position) {
        onPressed.onClick(view, data, position);
    }

    public void onLongClick(View view, Object data, int position) {
        onPressed.onLongClick(view, data, position);
    }

    public void onShowLoading(String message, boolean cancelable, boolean canceledOnTouchOutside) {
        // Stores whatever dialog the listener returns, possibly null, which the update methods
        // then skip.
        loading = onLoading.onShowLoading(message, cancelable, canceledOnTouchOutside);
    }

    public void onUpdateLoading(String message) {
        if (ObjectUtils.isNotEmpty(loading)) {
            // Keeps the dialog's current cancel flags and changes only the message.
            onUpdateLoading(message, loading.isCancelable(), loading.isOutsideCancelable());
        }
    }

    public void onUpdateLoading(String message, boolean cancelable, boolean outsideCancelable) {
        if (ObjectUtils.isNotEmpty(loading)) {
            loading.setCanceledOnTouchOutside(outsideCancelable);
            loading.setCancelable(cancelable);
            loading.setMessage(message);
        }
    }

    public void onHideLoading() {
        if (ObjectUtils.isNotEmpty(onLoading)) {
            onLoading.onHideLoading();
        }
    }

    /**
     * 合并缓存数据
     */
    private <T> Observable<T> onConcatCache(Observable<T> origin, String key) {
        // No key means no caching: the stream is returned untouched.
        if (ObjectUtils.isEmpty(key)) {
            return origin;
        }
        Observable<T> disk = Observable.<T>create(emitter -> {
            T data = null;
            try {
                // The stored value is cast unchecked to T; an empty value emits nothing, leaving
                // only the network result.
                data = (T) Storage.read(key);
                if (ObjectUtils.isNotEmpty(data)) {
                    emitter.onNext(data);
                }
            } catch (Throwable e) {
                // A failed read deletes the entry and completes the disk part, so concat moves on
                // to the network.
                try {
                    Storage.remove(key);
                } finally {
                    emitter.onComplete();
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
        Observable<T> network = origin.map(data -> {
            if (data instanceof IHttp) {
                IHttp response = (IHttp) data;
                // Failed IHttp responses pass through but are not saved, so a server error never
                // overwrites a good cached copy.
                if (!response.isSuccess()) {
                    LogUtils.d("Response isn`t success", response.getMsg(), response.getCode());
                    return data;
                }
            }
            Storage.save(key, data);
            return data;
        });
        // concat subscribes to the network only after the disk read completes, so a cached item,
        // if any, arrives first.
        return Observable.concat(disk, network);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 生命周期控制
    ///////////////////////////////////////////////////////////////////////////
    private <T> Observable<T> onBindLifecycle(Observable<T> origin, Lifecycle.Event event) {
        if (ObjectUtils.isNotEmpty(onLifecycle)) {
            origin = origin.compose(onLifecycle.bindUntilEvent(event));
        }
        return origin;
    }

    /**
     * 设置订阅和指定观察者
     *
     * @param observable 观察流
     * @param onNext     观察者
     * @param onError    错误回调
     * @param cacheKey   缓存key
     */
    public <T> Disposable onSubscribe(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError, String cacheKey) {
        // 先发出本地缓存内容，再发出网络内容
        observable = onConcatCache(observable.subscribeOn(Schedulers.io()), cacheKey);
        // With a cache key, delayError is true: an error arriving after the cached item waits
        // until that item is delivered instead of cutting ahead of it on the main thread.
        boolean isErrorEmpty = !StringUtils.isEmpty(cacheKey);
        observable = observable.observeOn(AndroidSchedulers.mainThread(), isErrorEmpty);
        // 关联生命周期
        if (ObjectUtils.isNotEmpty(onNext) || ObjectUtils.isNotEmpty(onError)) {
            // Binding and tracking happen only when a callback is given; with neither, the
            // subscription is not tied to the lifecycle or added to the composite.
            observable = onBindLifecycle(observable, Lifecycle.Event.ON_DESTROY);
            observable = observable.doOnSubscribe(this::addDisposable);
        }
        // Missing callbacks become empty lambdas so errors don't reach RxJava's global handler;
        // loading is hidden on completion only, not on error.
        return observable.subscribe(ObjectUtils.isEmpty(onNext) ? (o) -> {
        } : onNext,
                ObjectUtils.isEmpty(onError) ? (e) -> {
                } : onError,
                this::onHideLoading);
    }

    /**
     * 设置订阅和指定观察者
     *
     * @param observable 观察流
     * @param onNext     观察者
     */
    public <T> Disposable onSubscribe(Observable<T> observable, Consumer<T> onNext) {
        // No error callback and no cache key.
        return onSubscribe(observable, onNext, null, null);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 网络请求拦截层
    ///////////////////////////////////////////////////////////////////////////
    public Disposable onRefresh() {
        currPage = 1;
        final Observable<H> observable = getApi(currPage, getLimit());
        // A null observable means no request: no loading is shown and null is returned.
        if (ObjectUtils.isEmpty(observable)) {
            LogUtils.d("Refresh event as subscription!");
            return null;
        }
        // Reported before subscribing, so the listener sees loading before any cached or network
        // result.
        onRefreshLoading();
        // Each emission, cached and then network, is handled as page 1, so the network result
        // replaces the cached one.
        return onSubscribe(observable, http -> {
                    if (ObjectUtils.isEmpty(http)) {
                        onRefreshFailure(new ResponseException(StringUtils.getString(R.string.request_error_text)));
                    } else if (!http.isSuccess()) {
                        onRefreshFailure(new ResponseException(http));
                    } else {
                        onHandleResponse(1, http);
                        isFirstRefresh = false;
                    }
                },
                this::onRefreshFailure, isFirstRefresh ? getCache() : null);
    }

    protected void onHandleResponse(int page, H httpData) {
        if (page == 1) {
            // setValue needs the main thread, which the observeOn in onSubscribe provides.
            getLiveData().setValue(httpData.getData());
            this.httpData = httpData;
        }
        // Processing of loading success will be performed in subclasses
        if (httpData.getData() instanceof IRVData) {
            // IRVData pages get their success and empty checks in the subclass.
            return;
        }
        // Empty data on any page is a NoDataException; success is reported only for page 1.
        if (ObjectUtils.isEmpty(httpData.getData())) {
            onRefreshFailure(new NoDataException());
            return;
        }
        if (page == 1) {
            onRefreshSuccess(httpData);
        }
    }

    /**
     * Runs the same checks as onHandleResponse for a response of any IHttp type, reporting through
     * onRefreshDone and leaving LiveData and httpData untouched.
     */
    public <DT, NH extends IHttp<DT>> void onMoreHandleResponse(int page, NH httpData) {
        // Processing of loading success will be performed in subclasses
        if (httpData.getData() instanceof IRVData) {
            return;
        }
        if (ObjectUtils.isEmpty(httpData) || ObjectUtils.isEmpty(httpData.getData())) {
            onRefreshFailure(new NoDataException());
            return;
        }
        if (page == 1) {
            onRefreshDone(httpData);
        }
    }

    @SuppressWarnings("unchecked")
    protected void onRefreshLoading() {
        if (ObjectUtils.isNotEmpty(onRefresh)) {
            onRefresh.onRefreshLoading(StringUtils.getString(R.string.base_loading_text));
        }
    }

    @SuppressWarnings({"unchecked", "EmptyMethod"})
    protected void onRefreshSuccess(H response) {
        if (ObjectUtils.isNotEmpty(onRefresh)) {
            // Passes whether the response came from cache, so the listener can tell the cached
            // emission from the network one.
            onRefresh.onRefreshSuccess(response.isCache());
        }
    }

    @SuppressWarnings({"unchecked", "EmptyMethod"})
    public <NR, NH extends IHttp<NR>> void onRefreshDone(NH response) {
        if (ObjectUtils.isNotEmpty(onRefresh)) {
            onRefresh.onRefreshSuccess(response.isCache());
        }
    }

    @SuppressWarnings("EmptyMethod")
    public void onRefreshFailure(Throwable error) {
        if (ObjectUtils.isNotEmpty(onRefresh)) {
            onRefresh.onRefreshFailure(error);
        }
    }

    public void addDisposable(Disposable disposable) {
        this.disposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        LogUtils.d();
        // Disposes every tracked subscription, then hides any loading still shown.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        onLoading.onHideLoading();
        super.onCleared();
    }

    public <A> A getApi(Class<A> apiClass) {
        return Network.getApi(apiClass);
    }

    public <A> A getApi(String cacheDir, Class<A> apiClass) {
        return Network.getApi(cacheDir, apiClass);
    }

    public MutableLiveData<D> getLiveData() {
        return data;
    }

    public D getData() {
        return getLiveData().getValue();
    }

    /**
     * Returns the request for a page; returning null disables refresh and load-more.
     */
    protected abstract Observable<H> getApi(int page, int limit);

    /**
     * Subclasses return a Storage key to enable caching on refreshes before the first success;
     * null disables it.
     */
    protected String getCache() {
        return null;
    }

    protected int getLimit() {
        // Page size passed to getApi; 15 unless overridden.
        return 15;
    }

}
