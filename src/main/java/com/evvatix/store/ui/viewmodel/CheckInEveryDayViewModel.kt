/*
 * Holds the state of a daily check-in screen. getApi fetches check-in info for the gameId
 * argument, onRefreshSuccess stores it in info, and checkIn posts a check-in and hands the result
 * or the error to a callback. Three lazily built adapters render calendar days, achievements and
 * sign cards; each takes onPressedListener when it is first used, so the listener must be set
 * before that.
 */
package com.evvatix.store.ui.viewmodel

import android.view.View

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.LogUtils
import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.R
import com.evvatix.store.bean.Calendar
import com.evvatix.store.bean.CheckInEvent
import com.evvatix.store.bean.CheckInInfo
import com.evvatix.store.bean.SignAchievement
import com.evvatix.store.bean.SignCard
import com.evvatix.store.databinding.CheckInColumnItemBinding
import com.evvatix.store.network.Http
import com.evvatix.store.network.support.PostBody
import com.evvatix.store.ui.adapter.StoreDBAdapter
import com.evvatix.store.ui.holder.StoreDBHolder
import com.evvatix.store.utils.StoreUtils

import io.reactivex.Observable

class CheckInEveryDayViewModel:StoreViewModel<CheckInInfo>() {
    var onPressedListener: OnPressedListener? = null
    var platformIntroduction = State("")
    var info= State(CheckInInfo())

    val adapter:StoreDBAdapter<Calendar,StoreDBHolder<*>> by lazy {
        object: StoreDBAdapter<Calendar, StoreDBHolder<*>>(R.layout.check_in_column_item,onPressedListener){
            override fun convert(holder: StoreDBHolder<*>, item: Calendar?) {
                holder.setVariable(item)
                val mBinding = holder.dataBinding as CheckInColumnItemBinding
                // Only today's cell is enabled; a null item or a null is_today leaves the cell
                // disabled.
                mBinding.llCheckIn.isEnabled=item?.is_today?:false
                super.convert(holder, item)
            }
        }
    }
    val achievementAdapter:StoreDBAdapter<SignAchievement,StoreDBHolder<*>> by lazy {
        object: StoreDBAdapter<SignAchievement, StoreDBHolder<*>>(R.layout.item_check_in_achievement,onPressedListener){
            override fun convert(holder: StoreDBHolder<*>, item: SignAchievement?) {
                holder.setVariable(item)
                super.convert(holder, item)
            }
        }
    }
    val checkCardAdapter:StoreDBAdapter<SignCard,StoreDBHolder<*>> by lazy {
        object: StoreDBAdapter<SignCard, StoreDBHolder<*>>(R.layout.item_check_cards,onPressedListener){
            override fun convert(holder: StoreDBHolder<*>, item: SignCard?) {
                super.convert(holder, item)
            }
        }
    }

    override fun getApi(page: Int, limit: Int): Observable<Http<CheckInInfo>> {
        // Falls back to the string 0 when no gameId argument was passed.
        return getApi().getCheckInInfo(PostBody.of().add("gameId",readArgument("gameId","0")))
    }

    override fun onClick(view: View, data: Any?, index: Int) {
        super.onClick(view, data, index)
        // run passes the click on only when a listener is set.
        onPressedListener?.run { onClick(view,data,index) }
    }

    override fun onRefreshSuccess(httpData: Http<CheckInInfo>?) {
        super.onRefreshSuccess(httpData)
        httpData?.data?.let {
            info.set(it)
        }
    }

    /**
     * On success the callback gets the event and null; on failure it gets null and the error,
     * after a short centred toast of the formatted message and a log warning.
     */
    fun checkIn(block: (CheckInEvent?, Throwable?) -> Unit){
        onSubscribe(getApi().checkIn(PostBody.of()),{
            it.checkSuccess()
            block(it.data,null)
        },{
            StoreUtils.centerShort(StoreUtils.fmtError(it))
            LogUtils.w(it)
            block(null,it)
        }, null)
    }
}
