/*
 * Pages through time-limited discounts, posting the screen arguments with the page number and
 * size, and logs each successful response as JSON after the parent has handled it.
 */
package com.evvatix.store.ui.viewmodel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.evvatix.store.bean.Discount;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

public class DiscountViewModel extends StoreViewModel<RVData<Discount>> {
    /**
     * Heading text is read from resources once, when the view model is created.
     */
    public State title = new State<>(StringUtils.getString(R.string.time_discount_title));
    @Override
    protected Observable<Http<RVData<Discount>>> getApi(int page, int pageSize) {
        return getApi().getDiscount(PostBody.of().add(arguments).currPage(page).pageSize(pageSize));
    }

    @Override
    protected void onRefreshSuccess(Http<RVData<Discount>> data) {
        super.onRefreshSuccess(data);


        LogUtils.json(data);

    }
}
