/*
 * Base class for the store view models. It binds BaseViewModel to Http-wrapped responses and
 * builds StoreApi clients for four hosts read from the application object: the main API, the user
 * API, the SDK and SDK pay. Shared helpers claim a coupon, refresh the stored user, expose the
 * user LiveData and read saved search keys from ObjectBox. getApi(int, int) returns null, so
 * subclasses that load data must override it.
 */
package com.evvatix.store.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.base.BaseApp;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.base.ui.viewmodel.BaseViewModel;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.bean.MainMine;
import com.evvatix.store.bean.SearchKey;
import com.evvatix.store.bean.SearchKey_;
import com.evvatix.store.bean.StoreUser;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.StoreApi;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.ObjectBox;
import com.evvatix.store.utils.StoreUtils;

import io.objectbox.query.Query;
import io.reactivex.Observable;

import java.util.List;

public abstract class StoreViewModel<D> extends BaseViewModel<D, Http<D>> {

    public StoreApi getApi() {
        // Only this host is read through BaseApp; the other three cast the application to
        // StoreApp.
        String host = ((BaseApp) Utils.getApp()).getApiHost();
        return super.getApi(host, StoreApi.class);
    }

    public StoreApi getUserApi() {
        String host = ((StoreApp) Utils.getApp()).getUserApi();
        return super.getApi(host, StoreApi.class);
    }

    public StoreApi getSdkApi() {
        String host = ((StoreApp) Utils.getApp()).getSdkApiHost();
        return super.getApi(host, StoreApi.class);
    }

    public StoreApi getSdkPayApi() {
        String host = ((StoreApp) Utils.getApp()).getSdkPayApiHost();
        return super.getApi(host, StoreApi.class);
    }

    // 获取优惠券
    public void onGetCoupon(String couponId, String gameStr, OnValueListener<Boolean> listener) {
        onShowLoading(StringUtils.getString(R.string.get_coupon_waiting), false, false);
        final PostBody post = PostBody.of()
                .add("couponId", couponId)
                .add("gameId", gameStr);
        onSubscribe(getApi().getCoupon(post), http -> {
            onHideLoading();
            StoreUtils.centerShort(http.getMsg());
            // The listener receives the response's success flag, or false if the response object
            // is empty. On a request error the listener is not called at all; only a toast is
            // shown.
            if (ObjectUtils.isNotEmpty(http)) {
                listener.onValue(http.isSuccess());
            } else {
                listener.onValue(false);
            }
        }, e -> {
            LogUtils.w(e);
            onHideLoading();
            StoreUtils.centerShort(StoreUtils.fmtError(e));
        }, null);
    }

    public void onUserRefresh() {
        final PostBody post = PostBody.of();
        onSubscribe(getUserApi().getUserInfo(post), http -> {
            http.checkSuccess();
            // The response data is cast to MainMine, and its user field replaces the stored user,
            // which also feeds getUserData.
            UserManager.updateUser(((MainMine) http.getData()).user);
        }, e -> {
            LogUtils.w(e);
            StoreUtils.centerShort(StoreUtils.fmtError(e));
        }, null);
    }

    public MutableLiveData<StoreUser> getUserData() {
        return UserManager.getUserData();
    }

    /**
     * Emits one page of saved search keys, most recently updated first, then completes. pos is the
     * offset and size the limit, so (0, 10) gives the ten newest keys. The query is closed in the
     * finally block even if find throws.
     */
    public static Observable<List<SearchKey>> queryHistorySearch(int pos, int size) {
        return Observable.create(emitter -> {
            Query<SearchKey> query = ObjectBox.INSTANCE.getBoxStore().boxFor(SearchKey.class)
                    .query().orderDesc(SearchKey_.update).build();
            try {
                emitter.onNext(query.find(pos, size));
            } finally {
                query.close();
            }
            emitter.onComplete();
        });
    }

    @Override
    protected Observable<Http<D>> getApi(int currPage, int pageSize) {
        // The default returns no request; subclasses that page data supply their own.
        return null;
    }
}
