/*
 * Shows the points mall: a two-column grid of commodities whose adapter is owned by
 * PointsMallViewModel and returned to the base class through getRVAdapter. After each successful
 * refresh, the grid is refilled from the view model's PointsMainInfo list and the view model is
 * bound to the layout again. Tapping a commodity opens an exchange popup. A confirmed exchange
 * calls exchangePoints, and on success it refreshes the screen and shows a toast. The other taps
 * open check-in, the exchange record, or a rules tip.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.evvatix.base.ui.holder.BaseDBHolder
import com.evvatix.store.R
import com.evvatix.store.bean.Commodity
import com.evvatix.store.bean.MineAction
import com.evvatix.store.bean.PointsMainInfo
import com.evvatix.store.databinding.StorePointsMallFragmentBinding
import com.evvatix.store.ui.dialog.PointsExchangePopupWindow
import com.evvatix.store.ui.dialog.TipPopupWindow
import com.evvatix.store.ui.viewmodel.PointsMallViewModel
import com.evvatix.store.utils.UIRouter
import com.evvatix.store.widget.GridSpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.ArrayList

class PointsMallFragment : StoreBindingFragment<StorePointsMallFragmentBinding, PointsMallViewModel>() {

    companion object {

        @JvmStatic
        fun args(mineActions: ArrayList<MineAction>): Bundle {
            return StoreFragment.args(PointsMallFragment::class.java).apply {
                putSerializable("data.fragment", mineActions)
            }
        }

    }

    /**
     * This is read once in initViewModel and decides whether the check-in tap opens the check-in
     * page.
     */
    var isCheckIn = false

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this)[PointsMallViewModel::class.java]
        mViewModel?.onPressedListener = this
        setViewModel(mViewModel)
        // The spacing decoration uses 2 columns, matching the span count of 2 in
        // getRVLayoutManager, with an 8 dp gap.
        mBinding?.rvGoodsList?.addItemDecoration(
            GridSpacingItemDecoration(2, SizeUtils.dp2px(8f), false)
        )
        // This is false when the arguments or the key are missing, because getBoolean defaults to
        // false and is compared with true.
        isCheckIn = arguments?.getBoolean("data.fragment") == true
    }

    override fun getRVLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 2)
    }

    override fun <D : Any?, VH : BaseDBHolder<*>> getRVAdapter(): BaseQuickAdapter<D, VH>? {
        // The cast is unchecked. The caller's D and VH are erased, so any mismatch only shows up
        // when items are used.
        return mViewModel?.goodsListAdapter as BaseQuickAdapter<D, VH>
    }

    override fun onRefreshSuccess(isCache: Boolean) {
        super.onRefreshSuccess(isCache)
        // If the info or its list is null, null is handed to the adapter instead of a list.
        mViewModel?.goodsListAdapter?.setNewInstance(
            (mViewModel?.getData() as PointsMainInfo?)?.list?.toMutableList()
        )
        // This rebinds the view model so views bound to its info pick up the refreshed values.
        mBinding?.setVariable(6, mViewModel)
    }

    override fun getLayoutResId(): Int = R.layout.store_points_mall_fragment

    override fun onClick(view: View, data: Any?, index: Int) {
        // The base handling runs first for every click, before the cases below.
        super.onClick(view, data, index)
        when (view.id) {
            R.id.ll_points_item -> {
                PointsExchangePopupWindow.showPointsExchange(
                    requireActivity(),
                    view,
                    getString(R.string.submit_order),
                    data as Commodity?
                ) { points, commodity ->
                    mViewModel?.exchangePoints(commodity?.integral_goods_id, points.toString()) { success, _ ->
                        if (success) {
                            // The refresh reloads the data, and onRefreshSuccess then refills the
                            // grid with the new stock and points.
                            onRefresh()
                            ToastUtils.showShort(R.string.exchange_success)
                        }
                    }
                }
            }

            R.id.ll_check_in -> {
                if (!isCheckIn) {
                    UIRouter.toCheckIn(this, view)
                }
                // The activity finishes in both cases, so an already checked-in user just leaves
                // the screen.
                requireActivity().finish()
            }
            R.id.ll_exchange_record -> {
                // This passes the current points balance, which is null when the info has not
                // loaded yet.
                UIRouter.toPointsExchangeRecord(this, view, mViewModel?.info?.get()?.my_integral)
            }

            R.id.ll_points_rules -> {
                TipPopupWindow.showCommonTip(
                    requireActivity(),
                    view,
                    getString(R.string.how_points, "") + getString(R.string.rules),
                    mViewModel?.info?.get()?.rule_content,
                )
            }

            R.id.ll_points_record -> {
                // This shows a fixed toast, and no record page is opened.
                ToastUtils.showShort("暂无记录")

            }

        }
    }

}
