/*
 * Pages through trumpets on sale, posting the arguments bundle together with the page number and
 * page size. The search keyword is stored in that same bundle under keyWord, so it goes out with
 * every page request.
 */
package com.evvatix.store.ui.viewmodel;

import android.os.Bundle;

import com.evvatix.store.bean.ShopTrumpet;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class TrumpetShopViewModel extends StoreViewModel<RVData<ShopTrumpet>> {
    /**
     * Keeps a reference to the bundle passed to setArguments so that setKeyword can write into it.
     * setArguments must therefore run before setKeyword.
     */
    private Bundle arguments;
    @Override
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
        super.setArguments(arguments);
    }

    public void setKeyword(String keyWord){
        arguments.putString("keyWord", keyWord);
    }
    public String getKeyword(){
        // Returns "" when no keyword has been set.
        return readArgument("keyWord", "");
    }

    @Override
    protected Observable<Http<RVData<ShopTrumpet>>> getApi(int currPage, int pageSize) {
        final PostBody post = PostBody.of().add(arguments).currPage(currPage).pageSize(pageSize);
        return getApi().getShopTrumpet(post);
    }
}
