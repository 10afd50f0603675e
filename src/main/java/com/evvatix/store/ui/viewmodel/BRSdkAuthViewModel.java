/*
 * Shows loading and refreshes the user when the cached user has no account, hides the loading
 * after a successful refresh, and asks again after a failure.
 */
package com.evvatix.store.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.bean.StoreUser;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.Http;

public class BRSdkAuthViewModel extends StoreViewModel<Object> {
    public MutableLiveData<StoreUser> user;

    public BRSdkAuthViewModel() {
        user =UserManager.getUserData();
        if(ObjectUtils.isEmpty(user.getValue().account)){
            onShowLoading("",false,false);
            onUserRefresh();
        }
    }

    @Override
    protected void onRefreshSuccess(Http<Object> data) {
        super.onRefreshSuccess(data);
        onHideLoading();
    }

    @Override
    public void onRefreshFailure(Throwable e) {
        super.onRefreshFailure(e);
        // Loading is not hidden here, so it stays up while the next attempt runs.
        onUserRefresh();
    }
}
