/*
 * Loads a paged list of available games, optionally filtered by a keyword, and shows it with items
 * at positions 0 and 1 getting a larger top margin. Each request's getApi adds or drops the
 * game_name argument, onRefreshSuccess publishes the response into info, and onClick forwards
 * clicks to onPressedListener.
 */
package com.evvatix.store.ui.viewmodel

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.R
import com.evvatix.store.bean.StoreGame
import com.evvatix.store.network.Http
import com.evvatix.store.network.RVData
import com.evvatix.store.network.support.PostBody
import com.evvatix.store.ui.adapter.StoreDBAdapter
import com.evvatix.store.ui.holder.StoreDBHolder

import io.reactivex.Observable

class AvailableGamesVM : StoreViewModel<RVData<StoreGame>>() {
    var onPressedListener: OnPressedListener? = null
    var info = State(RVData<StoreGame>())
    var keyword = State("")
    override fun getApi(page: Int, limit: Int): Observable<Http<RVData<StoreGame>>> {
        // The key is removed on a blank keyword because arguments is reused across calls, so a
        // cleared search would otherwise keep filtering by the old name.
        if (keyword.get().isNullOrEmpty()){
            arguments.remove("game_name")
        }else{
            arguments.putString("game_name",keyword.get())
        }
        return getApi().availableGames(PostBody.of().currPage(page).pageSize(limit).add(arguments))
    }


    override fun onRefreshSuccess(httpData: Http<RVData<StoreGame>>?) {
        super.onRefreshSuccess(httpData)
        httpData?.data?.let {
            info.set(it)
        }
    }

    override fun onClick(view: View?, data: Any?, index: Int) {
        super.onClick(view, data, index)
        onPressedListener?.onClick(view, data, index)
    }

    /**
     * Built lazily, so the adapter takes onPressedListener as it is at first access; the listener
     * must be set before then.
     */
    val recordAdapter: StoreDBAdapter<StoreGame, StoreDBHolder<*>> by lazy {
        object : StoreDBAdapter<StoreGame, StoreDBHolder<*>>(R.layout.home_project_item,onPressedListener) {
            override fun convert(holder: StoreDBHolder<*>, item: StoreGame?) {
                holder.setIsRecyclable(false)
                val index = holder.layoutPosition
                // Positions 0 and 1 get a 12dp top margin and every later item 8dp; for example
                // the item at position 2 gets 8dp.
                val dp2px = if (index == 0 || index == 1) 12 else 8
                holder.itemView.layoutParams.run {
                    this as RecyclerView.LayoutParams
                    topMargin= SizeUtils.dp2px(dp2px.toFloat())
                    holder.itemView.layoutParams=this
                }
                holder.setVariable(item)
                super.convert(holder, item)
            }
        }
    }
}
