/*
 * Hosts a three-page pager (buy, sell, record) under a tab strip of custom title views, and opens
 * on the page index passed in the arguments. onInitView reads that index, gives a CommonNavigator
 * an adapter that builds the tab views, and installs the pager adapter. It then ties the indicator
 * and pager together with ViewPagerHelper, so swipes and tab taps stay in step. The titles array
 * sets the page count for both adapters, so tabs and pages always match one to one.
 */
package com.evvatix.store.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.evvatix.store.R
import com.evvatix.store.databinding.ChildTradeFragmentBinding
import com.evvatix.store.ui.viewmodel.BaseBindingVM
import com.evvatix.store.widget.TrumpetTradeTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ChildTradeFragment : StoreBindingFragment<ChildTradeFragmentBinding, BaseBindingVM>() {
    companion object {
        /**
         * Argument key read in onInitView for the index of the page to open first; 0, 1 and 2
         * follow the titles order.
         */
        const val TITLE_TYPE = "type"
    }

    /**
     * Index of the opening page; stays 0 (buy) when the arguments are null or lack the key.
     */
    var type: Int = 0

    /**
     * Labels are resolved once when the fragment is built; their count drives both adapters and
     * the offscreen limit, so a new label needs a matching branch in createFragment.
     */
    private val titles = arrayOf(
        StringUtils.getString(R.string.trumpet_buy_text),
        StringUtils.getString(R.string.trumpet_sale2_text),
        StringUtils.getString(R.string.trumpet_record_text)
    )

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(BaseBindingVM::class.java)
    }

    override fun onInitView(
        view: View,
        arguments: Bundle?
    ) {
        super.onInitView(view, arguments)
        // getInt gives 0 for a missing key, and the elvis covers a null bundle.
        type = arguments?.getInt(TITLE_TYPE) ?: 0
        val commonNavigator = CommonNavigator(requireContext()).apply {
            adapter = getIndicatorAdapter()
        }
        mBinding?.indicator?.navigator = commonNavigator
        mBinding?.container?.adapter = getViewPagerAdapter()
        // Forwards pager scroll and selection events to the indicator, so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(mBinding?.indicator, mBinding?.container)
        // With a limit of 3 for three pages, every page stays created once it has been built,
        // instead of being torn down when off screen.
        mBinding?.container?.offscreenPageLimit = titles.size
        // The indicator is set directly, then the pager jumps without animation, so the first
        // frame already shows the opening tab highlighted.
        mBinding?.indicator?.onPageSelected(type)
        mBinding?.container?.setCurrentItem(type, false)
    }

    override fun getLayoutResId(): Int = R.layout.child_trade_fragment

    private fun getIndicatorAdapter() = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun getTitleView(
            context: Context,
            index: Int
        ): IPagerTitleView {
            return this@ChildTradeFragment.getTitleView(context, index)
        }

        // No underline indicator is drawn; the selected tab shows only through the title view's
        // selected colour and bold text.
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }
    }

    private fun getTitleView(
        context: Context,
        index: Int
    ): IPagerTitleView {
        return TrumpetTradeTitleView(context).apply {
            // A tap smooth-scrolls the pager, and the tab highlight then updates through the
            // ViewPagerHelper binding.
            setOnClickListener { (mBinding?.container)?.setCurrentItem(index, true) }
            selectedColor = ColorUtils.getColor(R.color.base_primary_solid)
            normalColor = ColorUtils.getColor(R.color.store_8a8a8a_solid)
            gravity = Gravity.CENTER
            setPaddingRelative(0, 0, 0, 0)
            setBoldAtSelected(true)
            text = titles[index]
            setTextScale(14, 18)
            setTextSize(18f)
        }
    }

    private fun getViewPagerAdapter(): FragmentPagerAdapter {
        // With this behavior only the visible page reaches RESUMED; the other pages stop at
        // STARTED.
        return object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return createFragment(position)
            }

            override fun getCount(): Int {
                return titles.size
            }
        }
    }

    /**
     * Maps a position to a new page fragment; any position other than 0 or 1 yields the record
     * page.
     */
    private fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TrumpetShopFragment()
            1 -> TrumpetSellFragment()
            else -> TrumpetRecordFragment()
        }
    }
}
