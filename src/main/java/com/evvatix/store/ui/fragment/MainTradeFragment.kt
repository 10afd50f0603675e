/*
 * Trade entry screen whose four image buttons open the child trade screen or the recycle-sale
 * screen. The child trade routes pass 0, 1 and 2, which follow ChildTradeFragment's buy, sell and
 * record page order, and the fourth button opens recycle-sale. Routing happens before the base
 * click handling runs.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.evvatix.store.R
import com.evvatix.store.databinding.MainTradeFragmentBinding
import com.evvatix.store.ui.viewmodel.BaseBindingVM
import com.evvatix.store.utils.UIRouter

class MainTradeFragment : StoreBindingFragment<MainTradeFragmentBinding, BaseBindingVM>() {

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(BaseBindingVM::class.java)
    }

    /**
     * No setup beyond the base class; the screen reacts only through onClick.
     */
    override fun onInitView(view: View, arguments: Bundle?) {
        super.onInitView(view, arguments)

    }

    override fun onClick(view: View?, data: Any?, index: Int) {
        when (view?.id) {
            R.id.iv_buy_account ->
                UIRouter.toChildTrade(
                    this,
                    view,
                    0
                )
            R.id.iv_sell_account ->
                UIRouter.toChildTrade(
                    this,
                    view,
                    1
                )
            R.id.iv_my_order ->
                UIRouter.toChildTrade(this, view, 2)
            // Opens the recycle-sale screen, which takes no page index.
            R.id.iv_backout_account -> UIRouter.toRecycleTradeSale(this, view)
        }
        // The base handler runs after routing, for every click, including ids not matched above.
        super.onClick(view, data, index)
    }

    override fun getLayoutResId(): Int = R.layout.main_trade_fragment
}
