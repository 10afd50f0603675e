/*
 * Drives the daily check-in screen. After each refresh, onRefreshSuccess copies the view model's
 * CheckInInfo into the calendar and achievement adapters, rebuilds the notice banner and rebinds
 * the view model to the layout. onClick sends each tapped view id to its action: a check-in
 * dialog, navigation to the points mall or the record screen, a rules popup, or a card draw. For a
 * card draw, the fragment calls checkIn on the view model. It then reorders that view model's card
 * list in place, writes the updated info back and asks for another refresh.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.evvatix.store.R
import com.evvatix.store.bean.CheckInInfo
import com.evvatix.store.bean.MineAction
import com.evvatix.store.bean.SignCard
import com.evvatix.store.databinding.StoreCheckInFragmentBinding
import com.evvatix.store.ui.adapter.CheckInBannerBannerAdapter
import com.evvatix.store.ui.dialog.CheckInDialog
import com.evvatix.store.ui.dialog.TipPopupWindow
import com.evvatix.store.ui.viewmodel.CheckInEveryDayViewModel
import com.evvatix.store.utils.UIRouter
import com.evvatix.store.utils.move
import com.evvatix.store.widget.GridSpacingItemDecoration
import com.youth.banner.transformer.AlphaPageTransformer

class CheckInEveryDayFragment :
    StoreBindingFragment<StoreCheckInFragmentBinding, CheckInEveryDayViewModel>() {

    override fun initViewModel() {
        // The view model is scoped to this fragment and stored in both mViewModel and viewModel,
        // and the fragment registers itself as its press listener.
        mViewModel = ViewModelProvider(this)[CheckInEveryDayViewModel::class.java]
        mViewModel?.onPressedListener = this
        viewModel = mViewModel
        mainColor = ColorUtils.getColor(R.color.white)
    }

    override fun onRefreshSuccess(isCache: Boolean) {
        super.onRefreshSuccess(isCache)
        // If data is not a CheckInInfo or has no calendar, the safe casts pass null to
        // setNewInstance instead of throwing.
        mViewModel?.adapter?.also { adapter ->
            adapter.setNewInstance((mViewModel?.data as CheckInInfo?)?.calendar?.toMutableList())
        }
        mViewModel?.achievementAdapter?.also { adapter ->
            adapter.setNewInstance(
                (mViewModel?.data as CheckInInfo?)?.sign_achievements?.toMutableList()
            )
        }
        // 1 = vertical orientation
        mBinding?.checkInBanner
            ?.setAdapter(
                CheckInBannerBannerAdapter(
                    requireContext(),
                    (mViewModel?.data as CheckInInfo?)?.sign_notic_list?.toMutableList() ?: listOf(),
                    true
                )
            )
            ?.setUserInputEnabled(false)
            ?.setLoopTime(2000L)
            ?.setOrientation(1)
            ?.setPageTransformer(AlphaPageTransformer())
        // The view model is bound again after every refresh, including refreshes served from
        // cache.
        mBinding?.setVariable(6, mViewModel)
        // This method runs on every refresh, so the guard adds the two-column, 8dp spacing
        // decoration only once rather than stacking extra spacing each time.
        if (mBinding?.rvAchievement?.itemDecorationCount == 0) {
            mBinding?.rvAchievement?.addItemDecoration(
                GridSpacingItemDecoration(2, SizeUtils.dp2px(8f), false)
            )
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.store_check_in_fragment
    }

    override fun onClick(view: View, data: Any?, index: Int) {
        super.onClick(view, data, index)
        when (view.id) {
            R.id.tv_check_in -> {
                // mViewModel must be non-null here or the !! throws. The confirm listener does
                // nothing.
                CheckInDialog.Builder()
                    .setViewModel(mViewModel!!)
                    .setOnConfirmListener { _, _ ->
                    }.onShow()
            }
            R.id.ll_points_mall -> {
                UIRouter.toPointsMall(this, view, true)
            }
            R.id.tv_record -> {
                // Points and sign days come from the current info and are null if info has not
                // been loaded.
                UIRouter.toCheckInRecord(
                    this,
                    view,
                    mViewModel?.info?.get()?.my_integral,
                    mViewModel?.info?.get()?.my_sign_days
                )
            }
            R.id.tv_rules -> {
                TipPopupWindow.showCommonTip(
                    requireActivity(),
                    view,
                    getString(R.string.check_in) + getString(R.string.rules),
                    mViewModel?.info?.get()?.rule_content
                )
            }
            R.id.iv_item -> {
                //同一天内重复点击不处理
                val info = mViewModel?.info?.get()
                // An is_today_sign value of 1 means today is already signed, so the tap is ignored
                // before any request is made.
                if (info?.is_today_sign == 1) return
                // The callback acts only when event is non-null. get_integral below is read from
                // that event.
                mViewModel?.checkIn { event, _ ->
                    event?.apply {
                        //标记当天签到
                        info?.is_today_sign = 1

                        //翻开全部卡片，并把抽中的卡片移到点击的位置
                        if (info != null) {
                            mViewModel?.checkCardAdapter?.data?.let { list ->
                                var position = index
                                // Every card is opened while the loop looks for a card, other than
                                // the tapped one, whose integral equals get_integral. For example,
                                // with three cards, a tap on index 0 and a match at index 2,
                                // position becomes 2 and that card is moved to 0. If several cards
                                // match, the last one wins. If none match, position stays equal to
                                // index.
                                list.indices.forEach { i ->
                                    val card = list[i] as SignCard?
                                    card?.isOpen = true
                                    if (card != null && get_integral == card.integral && index != i) {
                                        position = i
                                    }
                                }
                                list.move(position, index)
                                (list[index] as SignCard?)?.isClick = true

                                // A full notify is used because every card's state and the list
                                // order may have changed.
                                mViewModel?.checkCardAdapter?.notifyDataSetChanged()
                                // The mutated info is written back before onRefresh reloads the
                                // screen data.
                                mViewModel?.info?.set(info)
                                mViewModel?.onRefresh()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        //签到
        @JvmStatic
        fun args(mineActions: ArrayList<MineAction>): Bundle {
            // The action list is stored as Serializable under "data.fragment" in the base
            // fragment's argument bundle.
            return StoreFragment.args(CheckInEveryDayFragment::class.java).apply {
                putSerializable("data.fragment", mineActions)
            }
        }
    }
}
