/*
 * Drives the gear picker for a purchase card. The lazily built adapter renders BuyMoney rows and
 * keeps a single selected row in buyGearIndex, which it shares with this view model. A tap on a
 * different row moves the selection, redraws the old and new rows, and forwards the click through
 * onClick to onPressedListener. The adapter captures onPressedListener when it is first created,
 * so the listener has to be assigned before gearAdapter is first read.
 */
package com.evvatix.store.ui.viewmodel

import android.view.View
import android.view.ViewGroup

import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.R
import com.evvatix.store.bean.BuyCard
import com.evvatix.store.bean.BuyMoney
import com.evvatix.store.ui.adapter.StoreDBAdapter
import com.evvatix.store.ui.holder.StoreDBHolder
import com.evvatix.store.utils.ViewBinding

class SaveDetailsViewModel : StoreViewModel<BuyCard>() {

    var onPressedListener: OnPressedListener? = null

    /**
     * Starts at -1, meaning no row is selected. Loading a new list resets it to 0, so the first
     * gear becomes the selection.
     */
    var buyGearIndex = -1
    val gearAdapter: StoreDBAdapter<BuyMoney, StoreDBHolder<*>> by lazy {
        object :
            StoreDBAdapter<BuyMoney, StoreDBHolder<*>>(R.layout.item_save_card_gear, onPressedListener) {

            override fun setNewInstance(list: MutableList<BuyMoney>?) {
                buyGearIndex = 0
                super.setNewInstance(list)
            }

            override fun convert(holder: StoreDBHolder<*>, item: BuyMoney?) {
                val select = holder.layoutPosition == buyGearIndex
                (holder.itemView as ViewGroup).let { vg ->
                    for (index in 0 until  vg.childCount) {
                        (holder.itemView as ViewGroup).getChildAt(index).isSelected = select
                    }
                }
                holder.itemView.isSelected = select
                // Rows from position 3 onward get setMarginTop(12, 12), and positions 0 to 2 get
                // 0, so the first three rows sit flush at the top.
                if (holder.adapterPosition > 2) {
                    holder.setMarginTop(12, 12)
                } else {
                    holder.setMarginTop(0, 0)
                }
                super.convert(holder, item)
                ViewBinding.setOnClick(holder.itemView) {
                    if (holder.layoutPosition != buyGearIndex) {
                        val lastIndex = buyGearIndex
                        buyGearIndex = holder.layoutPosition
                        // Both rows are redrawn so the previous row clears its selected state and
                        // the new row shows it.
                        notifyItemChanged(lastIndex)
                        notifyItemChanged(buyGearIndex)
                        // The whole adapter data list and the new index are passed on, so the
                        // listener reads the chosen BuyMoney as data[index].
                        this@SaveDetailsViewModel.onClick(it, data, buyGearIndex)
                    }
                }
            }
        }
    }

    override fun onClick(view: View?, data: Any?, index: Int) {
        super.onClick(view, data, index)
        onPressedListener?.onClick(view, data, index)
    }
}
