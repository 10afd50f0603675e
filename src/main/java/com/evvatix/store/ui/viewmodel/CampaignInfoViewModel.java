/*
 * Loads one campaign's details by posting the screen arguments as they are; the page and page size
 * passed in are not sent.
 */
package com.evvatix.store.ui.viewmodel;

import com.evvatix.store.bean.Campaign;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class CampaignInfoViewModel extends StoreViewModel<Campaign> {

    @Override
    protected Observable<Http<Campaign>> getApi(int page, int pageSize) {
        return getApi().getCampaignInfo(PostBody.of().add(arguments));
    }
}
