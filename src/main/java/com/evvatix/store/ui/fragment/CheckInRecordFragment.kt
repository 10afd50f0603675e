/*
 * Shows the check-in record list. initViewModel seeds the view model's points and days from the
 * fragment arguments, using the keys in BundleKey. The list adapter comes from the view model
 * through getRVAdapter, and the view model is rebound to the layout after each refresh.
 */
package com.evvatix.store.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.evvatix.base.ui.activity.BaseActivity
import com.evvatix.base.ui.holder.BaseDBHolder
import com.evvatix.store.R
import com.evvatix.store.databinding.CheckInRecordFragmentBinding
import com.evvatix.store.ui.viewmodel.CheckInRecordVM
import com.chad.library.adapter.base.BaseQuickAdapter

class CheckInRecordFragment : StoreBindingFragment<CheckInRecordFragmentBinding, CheckInRecordVM>() {

    /**
     * These key strings must match the keys the caller uses to put points and days into the
     * arguments.
     */
    class BundleKey : BaseActivity.BundleKey {
        companion object {
            @JvmStatic
            val points = "data.points"

            @JvmStatic
            val days = "data.days"
        }
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this)[CheckInRecordVM::class.java]
        mViewModel?.onPressedListener = this
        viewModel = mViewModel
        // A missing key gives "0" through the default argument, and absent arguments give "0"
        // through the elvis fallback.
        mViewModel?.points?.set(arguments?.getString(BundleKey.points, "0") ?: "0")
        mViewModel?.days?.set(arguments?.getString(BundleKey.days, "0") ?: "0")
        mainColor = ColorUtils.getColor(R.color.white)
    }

    override fun onRefreshSuccess(isCache: Boolean) {
        super.onRefreshSuccess(isCache)
        mBinding?.setVariable(6, mViewModel)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <D, VH : BaseDBHolder<*>> getRVAdapter(): BaseQuickAdapter<D, VH> {
        // This depends on initViewModel having run. A null view model or recordAdapter fails this
        // cast instead of returning null.
        return mViewModel?.recordAdapter as BaseQuickAdapter<D, VH>
    }

    override fun onClick(view: View?, data: Any?, index: Int) {
        super.onClick(view, data, index)
        // The when has no branches, so clicks are handled only by the superclass.
        when (view?.id) {

        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.check_in_record_fragment
    }
}
