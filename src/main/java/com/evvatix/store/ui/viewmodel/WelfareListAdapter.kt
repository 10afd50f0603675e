/*
 * Binds each welfare item to the item_welfare_list layout, setting a top margin and the binding
 * variable before the base adapter's own conversion runs.
 */
package com.evvatix.store.ui.viewmodel

import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.R
import com.evvatix.store.bean.WelfareItem
import com.evvatix.store.ui.adapter.StoreDBAdapter
import com.evvatix.store.ui.holder.StoreDBHolder

internal class WelfareListAdapter(listener: OnPressedListener?) :
    StoreDBAdapter<WelfareItem, StoreDBHolder<*>>(
        R.layout.item_welfare_list,
        listener,
    ) {

    override fun convert(holder: StoreDBHolder<*>, item: WelfareItem?) {
        holder.setMarginTop(0, 8)
        holder.setVariable(item)
        super.convert(holder, item)
    }
}
