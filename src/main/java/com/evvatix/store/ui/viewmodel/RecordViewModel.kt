/*
 * Loads paged order, welfare-coin and feedback histories into three lazily built adapters and
 * chooses among them by recordType. onRefresh and onLoadMore dispatch to one history method. That
 * method sets the shared currPage, posts currPage and limit to the matching api call, and hands
 * the request with its adapter to dataSubscribe. All three methods share one currPage, so a
 * refresh resets it to 1 before load-more continues from there. onPressedListener must be set
 * before any adapter is first read, because each adapter receives it when created.
 */
package com.evvatix.store.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.R
import com.evvatix.store.bean.BuyRecord
import com.evvatix.store.bean.ClaimRecord
import com.evvatix.store.bean.FeedbackRecord
import com.evvatix.store.network.RVData
import com.evvatix.store.network.support.PostBody
import com.evvatix.store.ui.adapter.StoreDBAdapter
import com.evvatix.store.ui.fragment.BuySaveCardRecordFragment
import com.evvatix.store.ui.holder.StoreDBHolder
import com.evvatix.store.utils.dataSubscribe
import io.reactivex.disposables.Disposable

class RecordViewModel : StoreViewModel<RVData<BuyRecord>>() {
    /**
     * Passed by value into each adapter's constructor on first access, so a later assignment does
     * not reach an adapter already built. onClick reads it at click time instead.
     */
    var onPressedListener: OnPressedListener? = null

    /**
     * Compared with the BuySaveCardRecordFragment.BundleKey constants. An unmatched value makes
     * refresh load the order history and makes load-more do nothing.
     */
    var recordType = 1

    /**
     * Created on first access, which fixes the onPressedListener value it keeps.
     */
    val recordAdapter: StoreDBAdapter<BuyRecord, StoreDBHolder<*>> by lazy {
        object : StoreDBAdapter<BuyRecord, StoreDBHolder<*>>(
                R.layout.item_record_buy_card, onPressedListener) {
            override fun convert(holder: StoreDBHolder<*>?, item: BuyRecord?, payloads: List<Any>) {
                holder?.setIsRecyclable(false)
                // Positions 0 and 1 get a 6 dp top margin and every later row gets 4 dp.
                // SizeUtils.dp2px turns the chosen value into pixels before it is stored.
                val margin = when (holder?.layoutPosition) {
                    0,1 -> 6
                    else -> 4
                }
                // The cast needs a non-null holder whose view carries RecyclerView.LayoutParams.
                // Once the cast succeeds, Kotlin treats holder as non-null, which lets the next
                // lines drop the safe calls.
                val layoutParams = holder?.itemView?.layoutParams as RecyclerView.LayoutParams
                layoutParams.topMargin = SizeUtils.dp2px(margin.toFloat())
                // Reassigning the params makes the view apply the changed margin.
                holder.itemView.layoutParams = layoutParams
                // The item is bound only after its margin is set.
                super.convert(holder, item, payloads)
            }
        }
    }

    /**
     * Same steps as recordAdapter, but rows 0 and 1 get 4 dp and later rows 2 dp.
     */
    val claimRecordAdapter: StoreDBAdapter<ClaimRecord, StoreDBHolder<*>> by lazy {
        object : StoreDBAdapter<ClaimRecord, StoreDBHolder<*>>(
                R.layout.item_record_claim, onPressedListener) {
            override fun convert(holder: StoreDBHolder<*>?, item: ClaimRecord?, payloads: List<Any>) {
                holder?.setIsRecyclable(false)
                val margin = when (holder?.layoutPosition) {
                    0,1 -> 4
                    else -> 2
                }
                val layoutParams = holder?.itemView?.layoutParams as RecyclerView.LayoutParams
                layoutParams.topMargin = SizeUtils.dp2px(margin.toFloat())
                holder.itemView.layoutParams = layoutParams
                super.convert(holder, item, payloads)
            }
        }
    }

    /**
     * Same steps as recordAdapter, but rows 0 and 1 get 100 dp and later rows 20 dp.
     */
    val feedbackRecordAdapter: StoreDBAdapter<FeedbackRecord, StoreDBHolder<*>> by lazy {
        object : StoreDBAdapter<FeedbackRecord, StoreDBHolder<*>>(
                R.layout.item_record_feedback_card, onPressedListener) {
            override fun convert(holder: StoreDBHolder<*>?, item: FeedbackRecord?, payloads: List<Any>) {
                holder?.setIsRecyclable(false)
                val margin = when (holder?.layoutPosition) {
                    0,1 -> 100
                    else -> 20
                }
                val layoutParams = holder?.itemView?.layoutParams as RecyclerView.LayoutParams
                layoutParams.topMargin = SizeUtils.dp2px(margin.toFloat())
                holder.itemView.layoutParams = layoutParams
                super.convert(holder, item, payloads)
            }
        }
    }

    /**
     * Example: a refresh requests page 1, and two load-mores then request pages 2 and 3. The
     * callback receives the response's data list, or null when the response is null.
     */
    fun feedbackHistory(isLoadMore: Boolean, block: ((list: List<FeedbackRecord>?, error: Throwable?) -> Unit)?): Disposable? {
        currPage = if (isLoadMore) {
            ++currPage
        } else {
            1
        }
        return dataSubscribe(feedbackRecordAdapter,
                api.feedbackHistory(PostBody.of()
                        .currPage(currPage)
                        .pageSize(limit)
                )) { data, error ->
            block?.invoke(data?.data, null)
        }
    }

    /**
     * Same paging steps as feedbackHistory, but for the order history and recordAdapter.
     */
    fun orderHistory(isLoadMore: Boolean, block: ((list: List<BuyRecord>?, error: Throwable?) -> Unit)?): Disposable? {
        currPage = if (isLoadMore) {
            ++currPage
        } else {
            1
        }
        return dataSubscribe(recordAdapter,
                api.orderHistory(PostBody.of()
                        .currPage(currPage)
                        .pageSize(limit)
                )) { data, error ->
            block?.invoke(data?.data, null)
        }
    }

    /**
     * Unlike the other two methods, block is required here, so it is invoked directly rather than
     * through a safe call.
     */
    fun welfareCoinHistory(isLoadMore: Boolean, block: (list: List<ClaimRecord>?, error: Throwable?) -> Unit): Disposable? {
        currPage = if (isLoadMore) {
            ++currPage
        } else {
            1
        }
        return dataSubscribe(claimRecordAdapter,
                api.welfareCoinHistory(PostBody.of()
                        .currPage(currPage)
                        .pageSize(limit)
                )) { data, error ->
            block(data?.data, null)
        }
    }

    /**
     * onRefreshLoading runs before the request. Each branch passes a no-op callback and returns
     * the request's Disposable.
     */
    override fun onRefresh(): Disposable? {
        onRefreshLoading()
        return when (recordType) {
            BuySaveCardRecordFragment.BundleKey.RECORD_TYPE_BUY -> {
                orderHistory(false) { _, _ -> }
            }
            BuySaveCardRecordFragment.BundleKey.RECORD_TYPE_CLAIM -> {
                welfareCoinHistory(false) { _, _ -> }
            }
            BuySaveCardRecordFragment.BundleKey.RECORD_TYPE_FEEDBACK -> {
                feedbackHistory(false) { _, _ -> }
            }
            else -> {
                orderHistory(false) { _, _ -> }
            }
        }
    }

    /**
     * super.onLoadMore runs first. An unmatched recordType starts no request.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        when (recordType) {
            BuySaveCardRecordFragment.BundleKey.RECORD_TYPE_BUY -> {
                orderHistory(true) { _, _ -> }
            }
            BuySaveCardRecordFragment.BundleKey.RECORD_TYPE_CLAIM -> {
                welfareCoinHistory(true) { _, _ -> }
            }
            BuySaveCardRecordFragment.BundleKey.RECORD_TYPE_FEEDBACK -> {
                feedbackHistory(true) { _, _ -> }
            }
            else -> {
            }
        }
    }

    /**
     * The base handling runs before the click is forwarded to the current listener.
     */
    override fun onClick(view: View?, data: Any?, index: Int) {
        super.onClick(view, data, index)
        onPressedListener?.onClick(view, data, index)
    }
}
