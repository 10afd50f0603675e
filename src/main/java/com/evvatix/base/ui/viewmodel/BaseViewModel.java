/*
 * Adds list paging to the base view model. Refresh loads page 1 through the parent, and onLoadMore
 * asks the same getApi for currPage + 1. When a response's data is an IRVData, page-1 items
 * replace the adapter contents and later pages are appended, with currPage advancing only when a
 * later page brings items. After each page it decides from the total count, page size and page
 * count whether the list is exhausted, and reports that as a NoMoreDataException through the
 * listener's load-more failure callback. An adapter must be set before list data arrives.
 */
package com.evvatix.base.ui.viewmodel;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.R;
import com.evvatix.base.error.NoDataException;
import com.evvatix.base.error.NoMoreDataException;
import com.evvatix.base.error.ResponseException;
import com.evvatix.base.event.OnRefreshListener;
import com.evvatix.base.network.bean.IHttp;
import com.evvatix.base.network.bean.IRVData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import io.reactivex.Observable;

public abstract class BaseViewModel<D, H extends IHttp<D>> extends ViewModel<D, H> {

    /**
     * 数据适配器
     */
    protected BaseQuickAdapter<D, BaseDataBindingHolder<ViewDataBinding>> adapter;
    /**
     * Kept apart from the parent's private copy so load-more failures reach the same listener;
     * setOnRefresh updates both.
     */
    private OnRefreshListener onRefresh = new OnRefreshListener.SimpleRefreshCallback();

    public void setAdapter(BaseQuickAdapter<D, BaseDataBindingHolder<ViewDataBinding>> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setOnRefresh(OnRefreshListener onRefreshLoading) {
        this.onRefresh = onRefreshLoading;
        super.setOnRefresh(onRefreshLoading);
    }

    public void onLoadMore() {
        // Computed but not stored: currPage advances only in onHandleResponse after a non-empty
        // page, so a failed or empty page is requested again next time.
        int loadMorePage = currPage + 1;
        final Observable<H> observable = getApi(loadMorePage, getLimit());
        // A null observable from getApi means no request is made and no callback fires.
        if (ObjectUtils.isEmpty(observable)) {
            LogUtils.d("Load more events as subscriptions!");
            return;
        }
        // No cache key is passed, so later pages are never read from or saved to Storage.
        onSubscribe(observable, http -> {
            if (ObjectUtils.isEmpty(http)) {
                onLoadMoreFailure(new ResponseException(StringUtils.getString(R.string.request_error_text)));
            } else if (!http.isSuccess()) {
                onLoadMoreFailure(new ResponseException(http));
            } else {
                onHandleResponse(loadMorePage, http);
            }
        }, this::onLoadMoreFailure, null);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    protected void onHandleResponse(int page, H http) {
        super.onHandleResponse(page, http);
        // Non-list data was fully handled by the parent, which returns early for IRVData and
        // leaves list handling to this method.
        if (!(http.getData() instanceof IRVData)) {
            return;
        }
        if (ObjectUtils.isEmpty(adapter)) {
            throw new NullPointerException("The adapter must not be null!");
        }
        IRVData<D> rvData = (IRVData<D>) http.getData();
        if (page == 1) {
            currPage = 1;
            // Replaces all items, then reports success; an empty first page is then also reported
            // as NoDataException, so the listener sees success followed by failure.
            adapter.setNewInstance(rvData.getData());
            onRefreshSuccess(http);
            if (ObjectUtils.isEmpty(rvData.getData())) {
                onRefreshFailure(new NoDataException());
                return;
            }
        } else {
            // An empty later page changes nothing here, but the exhaustion checks below still run;
            // with pageSize above 0, isLimitShort becomes true and paging ends.
            if (ObjectUtils.isNotEmpty(rvData.getData())) {
                adapter.addData(rvData.getData());
                currPage++;
                onRefreshSuccess(http);
            }
        }
        boolean isTotalOverly;
        boolean isLimitShort;
        boolean isPageOverly;
        // Each check is skipped when its field is 0 or less. Example: total 40, pageSize 15,
        // pageCount 3; on page 3 the adapter holds 15 + 15 + 10 = 40 items, so isTotalOverly is
        // true, 10 < 15 makes isLimitShort true, and 3 >= 3 makes isPageOverly true.
        isTotalOverly = rvData.getDataSize() > 0 && getAdapterItemCount() >= rvData.getDataSize();
        isLimitShort = rvData.getPageSize() > 0 && (rvData.getData() == null ? 0 : rvData.getData().size()) < rvData.getPageSize();
        isPageOverly = rvData.getPageCount() > 0 && page >= rvData.getPageCount();
        LogUtils.d("isTotalOverly: " + isTotalOverly, "isLimitShort: " + isLimitShort, "isPageOverly: " + isPageOverly);
        // Any one signal is enough, and this also runs after page 1, so a single short first page
        // ends paging at once.
        if (isTotalOverly || isLimitShort || isPageOverly) {
            onLoadMoreFailure(new NoMoreDataException());
        }
    }

    @SuppressWarnings("EmptyMethod")
    public void onLoadMoreFailure(Throwable error) {
        if (!ObjectUtils.isEmpty(onRefresh)) {
            onRefresh.onLoadMoreFailure(error);
        }
    }

    public int getAdapterItemCount() {
        // Throws NullPointerException if called before setAdapter.
        return adapter.getItemCount();
    }
}
