/*
 * Requests for try-game tasks: the paged task list, the user's own tasks, the rules, taking a task
 * and taking its award. Every method fills a fresh ApiParams and returns ApiLoader.load's
 * Observable for the caller to subscribe to. No state is held between calls.
 */
package com.evvatix.store.v1.network.loader;

import com.evvatix.store.v1.network.ApiLoader;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.api.TryGameApi;
import com.evvatix.store.v1.network.datas.TryGameData;
import com.evvatix.store.v1.network.datas.TryGameRuleData;

import io.reactivex.Observable;

public class TryGameLoader {

    private TryGameLoader() {
    }

    public static Observable<PageRespon<TryGameData>> getTryGame(int page) {
        ApiParams params = new ApiParams();
        params.put("page", page);
        return ApiLoader.load(ApiLoader.getApi(TryGameApi.class).getTryGame(params));
    }

    /**
     * Taking a task and taking its award send the same "tasksListId" key. The award goes through
     * its own endpoint, pickTryGameAward.
     */
    public static Observable<ApiRespon> pickTryGame(String tasksListId) {
        ApiParams params = new ApiParams();
        params.put("tasksListId", tasksListId);
        return ApiLoader.load(ApiLoader.getApi(TryGameApi.class).pickTryGame(params));
    }

    /**
     * Has the same request shape and row type as getTryGame, but goes to the endpoint for the
     * user's own tasks.
     */
    public static Observable<PageRespon<TryGameData>> myTryGame(int page) {
        ApiParams params = new ApiParams();
        params.put("page", page);
        return ApiLoader.load(ApiLoader.getApi(TryGameApi.class).myTryGame(params));
    }

    public static Observable<ObjectRespon<TryGameRuleData>> getTryGameRule() {
        return ApiLoader.load(ApiLoader.getApi(TryGameApi.class).getTryGameRule(new ApiParams()));
    }

    public static Observable<ApiRespon> pickTryGameAward(String tasksListId) {
        ApiParams params = new ApiParams();
        params.put("tasksListId", tasksListId);
        return ApiLoader.load(ApiLoader.getApi(TryGameApi.class).pickTryGameAward(params));
    }
}
