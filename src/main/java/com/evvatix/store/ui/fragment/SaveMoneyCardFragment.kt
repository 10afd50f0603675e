/*
 * Shows save-money card grades as swipeable pages with a tab indicator, and lets a logged-in user
 * buy a card or claim welfare coins. A successful refresh builds one SaveMoneyDetailsFragment per
 * grade from the view model's data, binds the tabs to the pager and selects a grade. The view
 * model holds the shared state: buyMoney is set by EventBus BuyMoney events or the first refresh
 * and is used for purchase, buyCard is set on each page switch and is used for claiming, and
 * gradeIndex remembers the tapped tab. EventBus registration happens in onCreateView and is undone
 * in onDestroy.
 */
package com.evvatix.store.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.evvatix.store.R
import com.evvatix.store.bean.BuyCard
import com.evvatix.store.bean.BuyMoney
import com.evvatix.store.bean.PageEvent
import com.evvatix.store.databinding.SaveMoneyCardFragmentBinding
import com.evvatix.store.ui.viewmodel.SaveMoneyViewModel
import com.evvatix.store.utils.StoreUtils
import com.evvatix.store.utils.UIRouter
import com.evvatix.store.utils.ViewPager2Helper
import com.bytedance.applog.game.GameReportHelper

import kotlinx.serialization.json.Json

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 充值省钱卡 页面 */
class SaveMoneyCardFragment : StoreBindingFragment<SaveMoneyCardFragmentBinding, SaveMoneyViewModel>() {

    /**
     * One details page per grade, built only while the list is empty, so later refreshes reuse the
     * pages from the first non-empty grade list.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()

    override fun initViewModel() {
        // Scoped to this fragment; the same instance is also handed to the base class through
        // viewModel.
        mViewModel = ViewModelProvider(this)[SaveMoneyViewModel::class.java]
        viewModel = mViewModel
        mainColor = ColorUtils.getColor(R.color.white)
    }

    override fun onInitView(view: View, arguments: Bundle?) {
        super.onInitView(view, arguments)
        // The callback is tied to this fragment's lifecycle. On page 2 back goes to page 1, then
        // to 0, and only then leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A missing binding counts as page 0, so back leaves the screen.
                    val currentItem = mBinding?.vpImportContent?.currentItem ?: 0
                    if (currentItem > 0) {
                        // Go back one page before leaving the screen
                        mBinding?.vpImportContent?.setCurrentItem(
                            currentItem - 1
                        )
                    } else {
                        // The callback disables itself before re-dispatching back; otherwise
                        // onBackPressed would reach this same callback again instead of the next
                        // handler.
                        if (isEnabled) {
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The check avoids a second registration when the view is recreated while this fragment
        // instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume unless firstRefresh is still true; onRefreshSuccess clears it.
        if (mViewModel?.firstRefresh != true) {
            onRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; a null event is ignored, and nothing is stored if the view
     * model or its buyMoney holder is missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectEvent(buyMoney: BuyMoney?) {
        mViewModel?.buyMoney?.let {
            if (buyMoney == null) return
            it.set(buyMoney)
        }
    }

    override fun onClick(view: View, data: Any?, index: Int) {
        super.onClick(view, data, index)

        // Every click below requires login; otherwise handling stops here.
        if (!UIRouter.isLogged(this, view)) return

        when (view.id) {
            R.id.vipRecharge -> {
                // Buys with the price id of the currently selected BuyMoney; the error argument is
                // not read, and only a non-empty payment string opens payment and reports the
                // purchase event.
                mViewModel?.onGetSaveMoneyCard(mViewModel?.buyMoney?.get()?.buyPriceID) { payment, e ->
                    if (!StringUtils.isEmpty(payment)) {
                        UIRouter.toPayment(this, rootView, payment)
                        GameReportHelper.onEventPurchase("省钱卡", "flower", "008", 1, "wechat", "¥", true, 1)
                    }
                }
            }

            R.id.tv_get_fulibi -> {
                // Claims for the grade last stored by switchPages; a non-empty result string is
                // passed to StoreUtils.centerShort.
                mViewModel?.getWelfareCoin(mViewModel?.buyCard?.get()?.id) { str, e ->
                    if (str.isNotEmpty()) {
                        StoreUtils.centerShort(str)
                    }
                }
            }
            R.id.vipRecord -> {
                // data must be a PageEvent or the cast throws; both record entries open the same
                // target and differ only in the record type and title passed in the bundle.
                UIRouter.toPageEvent(this, view, data as PageEvent, Bundle().apply {
                    putInt(
                        BuySaveCardRecordFragment.BundleKey.recordType,
                        BuySaveCardRecordFragment.BundleKey.RECORD_TYPE_BUY
                    )
                    putString("page.title", getString(R.string.vip_record_title))
                })
            }
            R.id.tv_claim_record -> {
                UIRouter.toPageEvent(this, view, data as PageEvent, Bundle().apply {
                    putInt(
                        BuySaveCardRecordFragment.BundleKey.recordType,
                        BuySaveCardRecordFragment.BundleKey.RECORD_TYPE_CLAIM
                    )
                    putString("page.title", getString(R.string.claim_record))
                })
            }
            R.id.ll_available_game_list -> UIRouter.toAvailableGames(this, view)
        }
    }

    override fun onRefreshSuccess(isCache: Boolean) {
        super.onRefreshSuccess(isCache)
        // Missing data gives an empty list, so no pages are built.
        val buyCardList = mViewModel?.data?.buyGradeList ?: emptyList()
        if (mFragments.isEmpty()) {
            for (buyCard in buyCardList) {
                val fragment = SaveMoneyDetailsFragment()
                // Each page receives its grade serialized as JSON under "data.fragment".
                fragment.arguments = Bundle().apply {
                    putString(
                        "data.fragment",
                        Json.encodeToString(BuyCard.serializer(), buyCard)
                    )
                }
                mFragments.add(fragment)
            }
        }
        viewModel = mViewModel
        // The indicator and pager adapter are rebuilt and rebound on every successful refresh.
        initMagicIndicator(mViewModel?.data?.buyGradeList)
        // The first refresh selects grade 0 and preselects that grade's first price. Later
        // refreshes restore gradeIndex, so after tapping tab 2 a refresh returns to page 2.
        if (mViewModel?.firstRefresh == true) {
            switchPages(0)
            buyCardList.firstOrNull()?.buyMoneyList?.apply {
                if (this.isNotEmpty()) {
                    mViewModel?.buyMoney?.set(this[0])
                }
            }
        } else {
            switchPages(mViewModel?.gradeIndex ?: 0)
        }
        mViewModel?.firstRefresh = false
    }

    private fun initMagicIndicator(buyCardList: List<BuyCard>?) {
        // Nothing is built for a null or empty grade list.
        if (buyCardList.isNullOrEmpty()) return
        mBinding?.indicator?.setBackgroundResource(R.color.colorGray)
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return buyCardList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Titles are gray, and the part covered by the indicator is drawn in the primary
                // colour.
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = buyCardList[index].name
                clipPagerTitleView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.store_666666_solid
                    )
                )
                clipPagerTitleView.clipColor =
                    ContextCompat.getColor(requireContext(), R.color.base_primary_solid)
                clipPagerTitleView.textSize = resources.getDimension(R.dimen.sp_14)
                clipPagerTitleView.setOnClickListener {
                    // The tapped index is kept in the view model so the next refresh can restore
                    // it.
                    mViewModel?.gradeIndex = index
                    switchPages(index)
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val lpi = LinePagerIndicator(context)
                // The line height comes from the dp_40 dimension run through dip2px, and
                // subtracting 2 * 0f leaves it unchanged; with zero radius and offset the
                // indicator is a square-cornered white block behind the selected title.
                lpi.lineHeight =
                    UIUtil.dip2px(
                        context,
                        resources.getDimension(R.dimen.dp_40).toDouble()
                    ) - 2 * 0f
                lpi.roundRadius = UIUtil.dip2px(context, 0.0).toFloat()
                lpi.yOffset = 0f
                lpi.setColors(ContextCompat.getColor(requireContext(), R.color.white))
                return lpi
            }
        }
        // Adjust mode spreads the tabs evenly across the indicator width.
        commonNavigator.isAdjustMode = true
        mBinding?.indicator?.navigator = commonNavigator
        // Links tab selection and pager scrolling, with the pager adapter built over mFragments.
        ViewPager2Helper.bind(
            mBinding?.indicator,
            mBinding?.vpImportContent,
            ViewPager2Helper.getAdapter(mFragments, requireActivity())
        )
    }

    private fun switchPages(index: Int) {
        // buyCard is set before the empty check, so tv_get_fulibi claims for the selected grade
        // even when no pages exist; a missing list or grade falls back to an empty BuyCard.
        mViewModel?.buyCard?.set(mViewModel?.info?.get()?.buyGradeList?.getOrNull(index) ?: BuyCard())
        if (mFragments.isEmpty()) return
        // Switches with a smooth scroll; the grade stored in buyCard comes from info, not from the
        // data used to build the pages.
        mBinding?.vpImportContent?.setCurrentItem(index, true)
    }

    override fun onUserLogged() {
        super.onUserLogged()
        // A login triggers a reload by calling the base refresh directly.
        super.onRefresh()
    }

    override fun onUserLogout() {
        super.onUserLogout()
        // A logout also triggers a reload through the base refresh.
        super.onRefresh()
    }

    override fun getLayoutResId(): Int = R.layout.save_money_card_fragment
}
