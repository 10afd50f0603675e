/*
 * A view model for the points mall. A refresh loads PointsMainInfo and stores it in the observable
 * info state. The goods list adapter binds Commodity items and shares the same press listener that
 * receives forwarded clicks. exchangePoints posts a redemption and reports the outcome through a
 * caller block.
 */
package com.evvatix.store.ui.viewmodel

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.R
import com.evvatix.store.bean.Commodity
import com.evvatix.store.bean.PointsMainInfo
import com.evvatix.store.network.Http
import com.evvatix.store.network.support.PostBody
import com.evvatix.store.ui.adapter.StoreDBAdapter
import com.evvatix.store.ui.holder.StoreDBHolder
import com.evvatix.store.utils.StoreUtils
import io.reactivex.Observable

class PointsMallViewModel : StoreViewModel<PointsMainInfo>() {
    var onPressedListener: OnPressedListener? = null
    var info = State(PointsMainInfo())

    /**
     * The adapter is created lazily and receives onPressedListener at that moment, so the listener
     * must be set before the adapter is first read.
     */
    val goodsListAdapter: StoreDBAdapter<Commodity, StoreDBHolder<*>> by lazy {
        object : com.evvatix.store.ui.adapter.StoreDBAdapter<Commodity,
            StoreDBHolder<*>>(R.layout.item_goods_info, onPressedListener) {

            override fun convert(holder: StoreDBHolder<*>, item: Commodity?) {
                holder.setVariable(item)
                super.convert(holder, item)
            }
        }
    }

    override fun getApi(page: Int, limit: Int): Observable<Http<PointsMainInfo>> {
        // page and limit are not sent; the request body comes only from arguments.
        return getApi().getPointsInfo(PostBody.of().add(arguments))
    }

    override fun onRefreshSuccess(httpData: Http<PointsMainInfo>?) {
        super.onRefreshSuccess(httpData)
        // A null payload returns early, so info keeps its previous value.
        info.set(httpData?.data ?: return)
    }

    fun exchangePoints(integralGoodsId: String?, num: String?, block: (ok: Boolean, error: Throwable?) -> Unit) {
        // A missing id or quantity returns silently without calling block.
        if (integralGoodsId == null) return
        if (num == null) return
        onSubscribe(getApi().exchangePoints(PostBody.of()
            .add("num", num)
            .add("integral_goods_id", integralGoodsId)),
            {
                it.checkSuccess()
                block(true, null)
            }, {
                StoreUtils.centerShort(StoreUtils.fmtError(it))
                LogUtils.w(it)
                block(false, it)
            }, null)
    }

    override fun onClick(view: View?, data: Any?, index: Int) {
        super.onClick(view, data, index)
        // The base handling runs first, then the same click goes to the external listener if one
        // is set.
        onPressedListener?.onClick(view, data, index)
    }

}
