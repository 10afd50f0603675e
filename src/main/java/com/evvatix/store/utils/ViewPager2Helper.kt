/*
 * Wires a ViewPager2 to a MagicIndicator and builds fragment adapters for it. bind sets the
 * adapter, forwards every page-change callback to the indicator, and removes that callback when
 * the hosting activity is destroyed. getAdapter wraps an existing fragment list for use as that
 * adapter.
 */
package com.evvatix.store.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {
    @JvmStatic
    fun bind(
        magicIndicator: MagicIndicator?,
        viewPager2: ViewPager2?,
        adapter: FragmentStateAdapter?
    ) {
        // Nothing happens, not even setting the adapter, unless the pager's context is itself a
        // FragmentActivity, because the lifecycle used for cleanup comes from that cast.
        if (viewPager2 != null && viewPager2.context is FragmentActivity) {
            viewPager2.adapter = adapter
            val viewPager2Callback: ViewPager2.OnPageChangeCallback =
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        // A null indicator is allowed; the pager then scrolls with no indicator
                        // updates.
                        magicIndicator?.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        magicIndicator?.onPageSelected(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        magicIndicator?.onPageScrollStateChanged(state)
                    }
                }
            viewPager2.registerOnPageChangeCallback(viewPager2Callback)

            //监听Activity destroy 时释放内存
            (viewPager2.context as FragmentActivity).lifecycle.addObserver(object :
                LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        viewPager2.unregisterOnPageChangeCallback(viewPager2Callback)
                    }
                }
            })
        }
    }

    @JvmStatic
    fun <D : Fragment> getAdapter(
        fragments: List<D>?, activity: FragmentActivity
    ): FragmentStateAdapter? {
        // A null list gives a null adapter, which bind would then set on the pager.
        if (fragments == null) {
            return null
        }
        return object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands back the list's own instance at each position rather than creating a new
                // fragment; the page count reads the list size at each call.
                return fragments[position]
            }
        }
    }
}
