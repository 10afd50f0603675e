/*
 * Shows a three-column grid of purchase amounts for a membership card and broadcasts the chosen
 * amount over EventBus. The card arrives as a JSON string in the "data.fragment" argument;
 * onInitView decodes it and gives its buyMoneyList to the ViewModel's gear adapter, which is
 * attached to the grid first. Each tap on an item and each resume posts the selected entry through
 * the default EventBus, so subscribers elsewhere learn the current choice. A back key press
 * finishes the whole hosting activity.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evvatix.store.R
import com.evvatix.store.bean.BuyCard
import com.evvatix.store.databinding.SaveMoneyDetailsFragmentBinding
import com.evvatix.store.ui.viewmodel.SaveDetailsViewModel
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus

class SaveMoneyDetailsFragment :
    StoreBindingFragment<SaveMoneyDetailsFragmentBinding, SaveDetailsViewModel>() {
    override fun initViewModel() {
        mViewModel = ViewModelProvider(this)[SaveDetailsViewModel::class.java]
        // The fragment registers itself as the ViewModel's press listener so taps on grid items
        // reach onClick below.
        mViewModel?.onPressedListener = this
        setViewModel(mViewModel)
    }

    override fun getLayoutResId(): Int {
        return R.layout.save_money_details_fragment
    }


    override fun onInitView(view: View, arguments: Bundle?) {
        super.onInitView(view, arguments)
        onInitVipGearView()
    }

    private fun onInitVipGearView() {
        mBinding?.vipGears?.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding?.vipGears?.adapter = mViewModel?.gearAdapter
        // If the argument is missing nothing is decoded and the grid stays empty; a malformed
        // string makes decodeFromString throw.
        arguments?.getString("data.fragment")?.let {
            val buyCard: BuyCard = Json.decodeFromString(BuyCard.serializer(),it)
            // A null buyMoneyList passes null to setNewInstance; otherwise the list is copied into
            // a mutable list for the adapter.
            mViewModel?.gearAdapter?.setNewInstance(buyCard.buyMoneyList?.toMutableList())
        }
    }

    override fun onClick(view: View, data: Any, index: Int) {
        super.onClick(view, data, index)
        // 点击挡位
        if (view?.id == R.id.itemGear) {
            try {
                // Here data is the adapter's list and index picks the tapped entry; an
                // out-of-range index throws and is swallowed by the empty catch.
                if (data is MutableList<*>) EventBus.getDefault()
                    .post(data[index])
            } catch (e: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 恢复选择
        try {
            var index = mViewModel?.buyGearIndex ?: -1
            val data = if (index < 0) mViewModel?.gearAdapter?.data else null
            // Example: buyGearIndex -1 with three loaded items resolves to 0 and posts the first
            // item, while buyGearIndex 2 posts the third item.
            index = if (index < 0 && !data.isNullOrEmpty()) 0 else mViewModel?.buyGearIndex ?: 0
            // Posting again on every resume re-sends the current selection to listeners after the
            // page returns to the foreground.
            EventBus.getDefault().post(mViewModel?.gearAdapter?.getItem(index))
        } catch (e: Exception) {
        }
    }


    override fun onUserLogged() {
        super.onUserLogged()
        // Both login and logout refresh the page so the content matches the new account state.
        super.onRefresh()
    }

    override fun onUserLogout() {
        super.onUserLogout()
        super.onRefresh()
    }

    override fun onKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of back is handled, and returning true consumes it; key-up and other
        // keys go to the base handler.
        if(event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
            requireActivity().finish()
            return true
        }
        return super.onKeyEvent(keyCode, event)
    }
}
