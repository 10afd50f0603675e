/*
 * Shows a list of exchange records for a points balance passed in the arguments. ExchangeRecordVM
 * supplies the list adapter, and initViewModel wires it as the press listener, installs it and
 * seeds its points field. After each refresh, including one served from cache, the view model is
 * bound to the layout again.
 */
package com.evvatix.store.ui.fragment

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ColorUtils
import com.evvatix.base.ui.activity.BaseActivity
import com.evvatix.base.ui.holder.BaseDBHolder
import com.evvatix.store.R
import com.evvatix.store.databinding.ExchangeRecordFragmentBinding
import com.evvatix.store.ui.viewmodel.ExchangeRecordVM
import com.chad.library.adapter.base.BaseQuickAdapter

class ExchangeRecordFragment : StoreBindingFragment<ExchangeRecordFragmentBinding, ExchangeRecordVM>() {

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(ExchangeRecordVM::class.java)
        mViewModel?.onPressedListener = this
        setViewModel(mViewModel)
        // The getString default and the elvis together give "0" when the key is missing or the
        // arguments are null.
        mViewModel?.points?.set(arguments?.getString(BundleKey.points, "0") ?: "0")
        mainColor = ColorUtils.getColor(R.color.white)
    }

    override fun onRefreshSuccess(isCache: Boolean) {
        super.onRefreshSuccess(isCache)
        mBinding?.setVariable(6, mViewModel)
    }

    override fun <D, VH : BaseDBHolder<*>> getRVAdapter(): BaseQuickAdapter<D, VH> {
        // The cast is unchecked; the D and VH a caller expects must match the view model's
        // recordAdapter.
        return mViewModel?.recordAdapter as BaseQuickAdapter<D, VH>
    }

    override fun onClick(view: View?, data: Any?, index: Int) {
        super.onClick(view, data, index)

        when (view?.id) {
        }
    }

    override fun getLayoutResId(): Int = R.layout.exchange_record_fragment

    internal class BundleKey : BaseActivity.BundleKey {
        companion object {
            /**
             * JvmStatic lets Java callers read the key as a static field.
             */
            @JvmStatic
            val points = "data.points"
        }
    }
}
