/*
 * Loads the store start-up configuration on the splash screen and then runs a skip countdown.
 * onRefresh asks StoreUtils for system environment parameters, and its callback onValue fetches
 * the store init data. onRefreshSuccess updates the login state and publishes the data, and the
 * observer stores it in DataManager. Only a response not marked as cache starts the one-second
 * countdown, which clicks the skip button when it reaches zero. setBinding must be called before
 * the countdown starts, because the countdown reads the skip view from the binding.
 */
package com.evvatix.store.ui.viewmodel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreInit;
import com.evvatix.store.databinding.SplashFragmentBinding;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashViewModel extends StoreViewModel<StoreInit> {

    private SplashFragmentBinding binding;
    /**
     * Starts at 1, so the first tick, one second in, brings it to 0 and triggers the skip click.
     */
    public final MutableLiveData<Integer> countdown = new MutableLiveData<>(1);
    private Disposable countdownDisposable;

    public void setBinding(SplashFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    protected Observable<Http<StoreInit>> getApi(int currPage, int pageSize) {
        // There is no paged load here; the data is fetched by onValue instead.
        return null;
    }

    @Override
    public void setLifecycle(LifecycleOwner owner) {
        super.setLifecycle(owner);
        // 监听数据
        getLiveData().observe(owner, storeInit -> {
            DataManager.setStoreInit(storeInit);
            LogUtils.json(storeInit);
        });
    }

    @Override
    public Disposable onRefresh() {
        // onValue makes the init request whatever success flag the parameter request reports.
        StoreUtils.requestSysEnvParams(this::onValue);
        return null;
    }

    public void onValue(boolean success) {
        final PostBody post = PostBody.of();
        onSubscribe(getApi().getStoreInit(post), http -> {
            http.checkSuccess();
            onRefreshSuccess(http);
            // The countdown starts only when the response is not marked as cache.
            if (!http.isCache()) onStartCountdown();
        }, this::onRefreshFailure, null);
    }

    @Override
    protected void onRefreshSuccess(Http<StoreInit> http) {
        // The login state is updated before the data is published, so the observer that stores it
        // already sees the new login.
        UserManager.updateLogin(http.getData().login);
        getLiveData().setValue(http.getData());
        super.onRefreshSuccess(http);
    }

    private void onStartCountdown() {
        binding.splashSkip.setVisibility(View.VISIBLE);
        countdownDisposable = onSubscribe(Observable.interval(1, TimeUnit.SECONDS), aLong -> {
            countdown.setValue(countdown.getValue() - 1);
            if (countdown.getValue() <= 0) {
                // performClick runs onClick, which disposes this interval. Disabling the button
                // afterwards keeps it from being clicked again.
                binding.splashSkip.performClick();
                binding.splashSkip.setEnabled(false);
            }
        });
    }

    @Override
    public void onClick(View view, Object target, int pos) {
        super.onClick(view, target, pos);
        if (view.getId() == R.id.splashSkip) {
            countdownDisposable.dispose();
        }
    }
}
