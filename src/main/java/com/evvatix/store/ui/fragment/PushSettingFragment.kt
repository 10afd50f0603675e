/*
 * Shows the push notification setting as a single switch backed by the SPUtils key
 * "sp.pust.switch", which defaults to false. The stored value is applied before the listener is
 * attached, so restoring it does not trigger a write. Clicks are handled only by the base class.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.evvatix.store.R
import com.evvatix.store.databinding.StorePushSettingFragmentBinding
import com.evvatix.store.ui.viewmodel.StoreSettingViewModel

class PushSettingFragment : StoreBindingFragment<StorePushSettingFragmentBinding, StoreSettingViewModel>() {

    companion object {}

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this)[StoreSettingViewModel::class.java]
    }

    override fun onInitView(view: View, arguments: Bundle?) {
        super.onInitView(view, arguments)
        val viewModel: StoreSettingViewModel? = mViewModel
        mBinding?.sbPustOpen?.isChecked = SPUtils.getInstance().getBoolean("sp.pust.switch", false)
        // Each toggle is saved at once, and nothing else reacts to it here.
        mBinding?.sbPustOpen?.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.getInstance().put("sp.pust.switch", isChecked)
        }
    }

    override fun getLayoutResId(): Int = R.layout.store_push_setting_fragment

    override fun onClick(view: View, data: Any?, index: Int) {
        super.onClick(view, data, index)
        // No view ids are handled here, so every click ends in the base handling.
        when (view.id) {
            else -> {}
        }
    }

}
