/*
 * Backs a paged list of sign-in records. getApi builds each page request from the page number, the
 * page size and the screen's arguments. Each refresh that returns data stores that page in info.
 * recordAdapter binds every SignRecord to item_sign_record, and clicks run the base handling first
 * and then go to onPressedListener.
 */
package com.evvatix.store.ui.viewmodel

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.R
import com.evvatix.store.bean.SignRecord
import com.evvatix.store.network.Http
import com.evvatix.store.network.RVData
import com.evvatix.store.network.support.PostBody
import com.evvatix.store.ui.adapter.StoreDBAdapter
import com.evvatix.store.ui.holder.StoreDBHolder

import io.reactivex.Observable

class CheckInRecordVM : StoreViewModel<RVData<SignRecord>>() {

    var onPressedListener: OnPressedListener? = null

    var info: State<RVData<SignRecord>> = State(RVData())

    var points: State<String> = State("")

    var days: State<String> = State("")

    /**
     * The adapter is built on first access and receives onPressedListener at that moment, so the
     * listener must be assigned before anything reads recordAdapter.
     */
    val recordAdapter: StoreDBAdapter<SignRecord, StoreDBHolder<*>> by lazy {
        object : StoreDBAdapter<SignRecord, StoreDBHolder<*>>(R.layout.item_sign_record, onPressedListener) {
            override fun convert(holder: StoreDBHolder<*>, item: SignRecord?) {
                holder.setIsRecyclable(false)
                // every item except the first gets a top margin
                val m = if (holder.layoutPosition != 0) 12 else 0
                // Holders are not recycled, so each margin stays with its row. Position 0 gets 0,
                // and position 3 gets 12 dp, which is 24 px at density 2. The cast only holds
                // while the row sits in a RecyclerView.
                holder.itemView.layoutParams = (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply { topMargin = SizeUtils.dp2px(m.toFloat()) }
                holder.setVariable(item)
                super.convert(holder, item)
            }
        }
    }

    override fun getApi(page: Int, limit: Int): Observable<Http<RVData<SignRecord>>> {
        return api.signRecord(
            PostBody
                .of()
                .currPage(page)
                .pageSize(limit)
                .add(arguments)
        )
    }

    override fun onRefreshSuccess(httpData: Http<RVData<SignRecord>>?) {
        super.onRefreshSuccess(httpData)
        // A response without data returns early and keeps the previous info.
        info.set(httpData?.data ?: return)
    }

    override fun onClick(view: View?, data: Any?, index: Int) {
        super.onClick(view, data, index)
        onPressedListener?.onClick(view, data, index)
    }

}
