/*
 * Shows the detail of one welfare campaign. The companion's args builds the bundle that opens this
 * fragment with the campaign id, and initViewModel wires a WelfareInfoDetailViewModel into the
 * binding and turns on wide-viewport mode for the describe view's settings.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.evvatix.store.R
import com.evvatix.store.bean.Campaign
import com.evvatix.store.databinding.WelfareInfoDetailFragmentBinding
import com.evvatix.store.ui.viewmodel.WelfareInfoDetailViewModel

class WelfareInfoDetailFragment : StoreBindingFragment<WelfareInfoDetailFragmentBinding, WelfareInfoDetailViewModel>() {
    companion object {
        /**
         * Inherits the GameInfoFragment key constants and adds id, the key under which args stores
         * the campaign.
         */
        interface BundleKey : GameInfoFragment.BundleKey {
            companion object {
                const val id = "id"
            }
        }

        @JvmStatic
        fun args(campaign:String?): Bundle {
            // Starts from the base bundle for this fragment class and then adds the campaign id; a
            // null campaign is stored as a null string value under id.
            return StoreFragment.args(WelfareInfoDetailFragment::class.java)
                .apply {
                    putString(BundleKey.id,campaign)
                }
        }
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(WelfareInfoDetailViewModel::class.java)
        viewModel=  mViewModel
        // The null-checked chain skips this call when the binding or its describe view's settings
        // are not available at this point.
        mBinding?.describe?.getSettings()?.setUseWideViewPort(true)
    }

    override fun onClick(view: View?, data: Any?, index: Int) {
        super.onClick(view, data, index)
        when(view?.id){
            R.id.getCampaign->{
                val campaign = data as Campaign

            }

        }
    }

    override fun getLayoutResId(): Int =R.layout.welfare_info_detail_fragment

    override fun onRefreshSuccess(isCache: Boolean) {
        super.onRefreshSuccess(isCache)

    }
}
