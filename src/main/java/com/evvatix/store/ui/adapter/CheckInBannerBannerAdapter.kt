/*
 * Gives the banner widget one data-bound page per SignNotic. onCreateHolder inflates
 * item_check_in_banner into a holder that sets up its binding once, and onBindView pushes each
 * item into that binding.
 */
package com.evvatix.store.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evvatix.store.R
import com.evvatix.store.bean.SignNotic
import com.evvatix.store.databinding.ItemCheckInBannerBinding
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class CheckInBannerBannerAdapter(val context: Context, datas: List<SignNotic>, var isShowTop: Boolean = false) :
    BannerAdapter<SignNotic, CheckInBannerBannerAdapter.CheckInBannerHolder<ItemCheckInBannerBinding>>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CheckInBannerHolder<ItemCheckInBannerBinding>? {
        // A null parent gives no holder, which the nullable return type of this override allows.
        if (null == parent) {
            return null
        }
        val view = BannerUtils.getView(parent, R.layout.item_check_in_banner)
        return CheckInBannerHolder(view)
    }

    class CheckInBannerHolder<VB : ViewDataBinding>(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var mBinding: VB?

        init {
            // The binding is created first, so that getBinding, which only looks up an existing
            // binding, has something to return.
            DataBindingUtil.bind<VB>(rootView)
            mBinding = DataBindingUtil.getBinding(rootView)
        }
    }

    override fun onBindView(
        holder: CheckInBannerHolder<ItemCheckInBannerBinding>,
        data: SignNotic,
        position: Int,
        size: Int
    ) {
        // The safe call skips binding when the holder has none, and setVariable reports an unknown
        // id only through its boolean result, which is ignored here.
        holder.mBinding?.let {
            // 2 为布局中绑定的数据变量 id
            it.setVariable(2, data)
        }
    }

}
