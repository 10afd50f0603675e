/*
 * Holds the search keyword as LiveData that starts as an empty string; no request is defined here.
 */
package com.evvatix.store.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evvatix.store.bean.StoreGame;

import java.util.List;

public class SearchViewModel extends StoreViewModel<List<StoreGame>> {
    public final MutableLiveData<String> keyword = new MutableLiveData<>("");
}
