/*
 * Backs the save-money screen. A refresh posts the screen arguments to saveMoneyCenter and stores
 * the result in info. It then preselects the first grade card and that card's first money option
 * into the buyCard and buyMoney State fields. Two request methods ask for a payment URL or claim a
 * welfare coin, and each reports through a callback. On failure they toast the formatted error,
 * log it, and call back with an empty string and the error.
 */
package com.evvatix.store.ui.viewmodel

import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.R
import com.evvatix.store.bean.BuyCard
import com.evvatix.store.bean.BuyMoney
import com.evvatix.store.bean.SaveMoneyData
import com.evvatix.store.network.Http
import com.evvatix.store.network.support.PostBody
import com.evvatix.store.utils.StoreUtils

import io.reactivex.Observable

class SaveMoneyViewModel : StoreViewModel<SaveMoneyData>() {

    var onPressedListener: OnPressedListener? = null

    var firstRefresh = true
    var info: State<SaveMoneyData> = State(SaveMoneyData())
    var buyCard: State<BuyCard> = State(BuyCard())
    var buyMoney: State<BuyMoney> = State(BuyMoney())

    override fun getApi(
        page: Int, limit: Int
    ): Observable<Http<SaveMoneyData>> {
        return getApi().saveMoneyCenter(
            PostBody.of().add(arguments)
        )
    }

    var gradeIndex: Int = 0

    override fun onRefreshSuccess(httpData: Http<SaveMoneyData>?) {
        super.onRefreshSuccess(httpData)
        // If the response carries no data, the method returns early, so info and the current
        // selections keep their previous values.
        info.set(httpData?.data ?: return)
        // An empty or missing grade list leaves buyCard and buyMoney untouched. A card with no
        // money options updates buyCard but keeps the old buyMoney.
        if (!httpData.data?.buyGradeList.isNullOrEmpty()) {
            val buyCard = httpData.data?.buyGradeList?.get(0) ?: return
            this.buyCard.set(buyCard)
            if (!buyCard.buyMoneyList.isNullOrEmpty()) {
                buyMoney.set(buyCard.buyMoneyList[0])
            }
        }
    }

    fun onGetSaveMoneyCard(buyPriceID: String?, block: (url: String, error: Throwable?) -> Unit) {
        // A null id returns without calling block, so the caller gets no callback at all.
        if (buyPriceID == null) return
        onSubscribe(
            getApi().getSaveMoneyCard(
                PostBody.of().add("buyPriceID", buyPriceID)
            ), {
                it.checkSuccess()
                val data: Map<String, String>? = it.data
                // A missing data map or payUrl key gives an empty URL. This matches the failure
                // case except that the error argument is null.
                val payUrl = data?.get("payUrl") ?: ""
                block.invoke(payUrl, null)
            }, {
                StoreUtils.centerShort(StoreUtils.fmtError(it))
                LogUtils.w(it)
                block.invoke("", it)
            }, null)
    }

    fun getWelfareCoin(sqkGradeId: String?, block: (url: String, error: Throwable?) -> Unit) {
        if (sqkGradeId == null) return
        onSubscribe(
            getApi().getWelfareCoin(
                PostBody.of().add("sqkGradeId", sqkGradeId)
            ), {
                it.checkSuccess()
                // On success, the url parameter carries the localized claim-success message rather
                // than a URL.
                val claim = StringUtils.getString(R.string.claim_success)
                block.invoke(claim, null)
            }, {
                StoreUtils.centerShort(StoreUtils.fmtError(it))
                LogUtils.w(it)
                block.invoke("", it)
            }, null)
    }


    override fun onClick(view: View?, data: Any?, index: Int) {
        super.onClick(view, data, index)
        onPressedListener?.onClick(view, data, index)
    }
}
