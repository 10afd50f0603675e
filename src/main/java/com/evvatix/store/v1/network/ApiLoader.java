package com.evvatix.store.v1.network;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the Retrofit proxy of one v1 api interface. ApiManager keeps one loader per interface,
 * under the interface's class name, so each proxy is built once.
 */
public class ApiLoader<Api> {

    private final Api api;

    private ApiLoader(Class<Api> apiClass) {
        api = ApiManager.getRetrofit().create(apiClass);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <Api> Api getApi(Class<Api> apiClass) {
        HashMap<String, ApiLoader> loaders = ApiManager.manager().getDataLoaders();
        ApiLoader<Api> loader = loaders.get(apiClass.getName());
        if (loader == null) {
            loader = new ApiLoader<>(apiClass);
            loaders.put(apiClass.getName(), loader);
        }
        return loader.api;
    }

    /**
     * Requests run on the io scheduler and deliver on the main thread, so observers may touch
     * views.
     */
    public static <T> Observable<T> load(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
