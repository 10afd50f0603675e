/*
 * Backs the search start screen with two sources. Hot search games come from the server and are
 * passed to onHotKey when a refresh returns data. Search history is stored locally in ObjectBox
 * and passed to onHistory. addHistory inserts a new SearchKey, or refreshes the timestamp of an
 * existing one with the same text, and then reloads the history. Both listeners must be set before
 * these results arrive.
 */
package com.evvatix.store.ui.viewmodel;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.bean.SearchKey;
import com.evvatix.store.bean.SearchKey_;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.ObjectBox;

import io.objectbox.Box;
import io.objectbox.exception.DbException;
import io.objectbox.query.Query;
import io.reactivex.Observable;

import java.util.List;

public class SearchMainViewModel extends StoreViewModel<List<StoreGame>> {
    private OnValueListener<List<StoreGame>> onHotKey;
    private OnValueListener<List<SearchKey>> onHistory;

    public void setOnHotKey(OnValueListener<List<StoreGame>> onHotKey) {
        this.onHotKey = onHotKey;
    }

    public void setOnHistory(OnValueListener<List<SearchKey>> onHistory) {
        this.onHistory = onHistory;
    }

    @Override
    protected Observable<Http<List<StoreGame>>> getApi(int currPage, int pageSize) {
        return getApi().getSearchHotKey(PostBody.of());
    }

    public void onReadHistory() {
        onSubscribe(queryHistorySearch(0, 50), list -> {
            if (ObjectUtils.isEmpty(list)) {
                // Throwing here sends an empty result to the error handler, so the listener
                // receives null both when there is no history and when the read fails.
                throw new IllegalArgumentException();
            } else {
                onHistory.onValue(list);
            }
        }, e -> onHistory.onValue(null), null);
    }

    @Override
    protected void onRefreshSuccess(Http<List<StoreGame>> http) {
        super.onRefreshSuccess(http);
        // super runs first. Hot keys are forwarded only for a successful, non-empty reply, so the
        // listener is not called for an empty list.
        if (http.isSuccess()) {
            if (ObjectUtils.isNotEmpty(http.getData())) {
                onHotKey.onValue(http.getData());
            }
        }
    }

    public void addHistory(String searchKey) {
        Box<SearchKey> searchKeyBox = ObjectBox.INSTANCE.getBoxStore().boxFor(SearchKey.class);
        // Matches on exact text, so repeating a search updates one record instead of adding
        // another. The query is closed in the finally block even if findFirst throws.
        Query<SearchKey> query = searchKeyBox.query(SearchKey_.text.equal(searchKey)).build();
        SearchKey key;
        try {
            key = query.findFirst();
        } finally {
            query.close();
        }
        try {
            if (key == null) {
                key = new SearchKey(searchKey, System.currentTimeMillis());
            } else {
                // For an existing entry only the update timestamp changes.
                key.update = System.currentTimeMillis();
            }
            searchKeyBox.put(key);
        } catch (DbException dbException) {
            dbException.printStackTrace();
        }
        // Reloads even if the put failed, so the listener receives whatever is currently stored.
        onReadHistory();
    }
}
