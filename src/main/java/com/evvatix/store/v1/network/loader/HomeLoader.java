/*
 * Fetches the home page data as a list of untyped JSON objects. It sends an empty ApiParams
 * because the request takes no arguments, and returns ApiLoader.load's Observable to the caller.
 */
package com.evvatix.store.v1.network.loader;

import com.alibaba.fastjson.JSONObject;
import com.evvatix.store.v1.network.ApiLoader;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.api.HomeApi;

import io.reactivex.Observable;

import java.util.List;

public class HomeLoader {

    private HomeLoader() {
    }

    public static Observable<ObjectRespon<List<JSONObject>>> getHomeData() {
        return ApiLoader.load(ApiLoader.getApi(HomeApi.class).getHomeData(new ApiParams()));
    }
}
