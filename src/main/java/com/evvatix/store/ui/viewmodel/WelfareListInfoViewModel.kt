/*
 * Pages through the welfare list by posting the screen arguments plus page number and size to the
 * user API. It exposes an adapter for the rows and forwards clicks to onPressedListener after the
 * base handling.
 */
package com.evvatix.store.ui.viewmodel

import android.view.View

import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.bean.WelfareItem
import com.evvatix.store.network.Http
import com.evvatix.store.network.RVData
import com.evvatix.store.network.support.PostBody
import com.evvatix.store.ui.adapter.StoreDBAdapter
import com.evvatix.store.ui.holder.StoreDBHolder

import io.reactivex.Observable

class WelfareListInfoViewModel : StoreViewModel<RVData<WelfareItem>>() {
    var onPressedListener: OnPressedListener? = null
    /**
     * The adapter is created on first access and captures onPressedListener at that moment. The
     * listener must be set before rVAdapter is first read, because later changes to the field do
     * not reach the adapter.
     */
    val rVAdapter: StoreDBAdapter<WelfareItem, StoreDBHolder<*>> by lazy {
        WelfareListAdapter(onPressedListener)
    }

    override fun getApi(page: Int, limit: Int): Observable<Http<RVData<WelfareItem>>> {
        return getUserApi().getWelfareList(
            PostBody.of().add(arguments).currPage(page)
                .pageSize(limit)
        )
    }


    override fun onClick(view: View, data: Any?, index: Int) {
        super.onClick(view, data, index)
        onPressedListener?.onClick(view, data, index)
    }

}
