/*
 * Shows the welfare list in a refreshable recycler view. The view model supplies the adapter and
 * reports clicks back to this fragment, and a tap on a welfare item routes to its detail screen by
 * the item's id. The refresh layout gets a solid light background and the recycler view is made
 * transparent, so the layout's colour shows behind the rows.
 */
package com.evvatix.store.ui.fragment

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ColorUtils
import com.evvatix.base.ui.holder.BaseDBHolder
import com.evvatix.base.widget.BaseRecyclerView
import com.evvatix.base.widget.BaseRefreshLayout
import com.evvatix.store.R
import com.evvatix.store.bean.WelfareItem
import com.evvatix.store.databinding.WelfareListFragmentBinding
import com.evvatix.store.ui.viewmodel.WelfareListInfoViewModel
import com.evvatix.store.utils.UIRouter
import com.chad.library.adapter.base.BaseQuickAdapter

class WelfareListFragment : StoreBindingFragment<WelfareListFragmentBinding,WelfareListInfoViewModel>() {
    override fun initViewModel() {
        mViewModel =ViewModelProvider(this).get(WelfareListInfoViewModel::class.java)
        // Makes this fragment the receiver of the view model's onPressedListener calls, which are
        // handled in onClick below.
        mViewModel?.onPressedListener =this
        viewModel=mViewModel
    }

    override fun setRefreshLayout(refresh: BaseRefreshLayout) {
        super.setRefreshLayout(refresh)
        refresh.setBackgroundColor(ColorUtils.getColor(R.color.store_f7f7f7_solid))
    }

    override fun <D:Any,VH: BaseDBHolder<*>> getRVAdapter(): BaseQuickAdapter<D, VH> {
       // The adapter is owned by the view model; the cast only restates its generic types to match
       // what the caller asks for.
       return mViewModel?.rVAdapter as BaseQuickAdapter<D, VH>
    }

    override fun setRecyclerView(recyclerView: BaseRecyclerView) {
        super.setRecyclerView(recyclerView)
        recyclerView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onClick(view: View, data: Any?, index: Int) {
        super.onClick(view, data, index)
        when(view.id){
            R.id.welfareItem->{
                val welfareItem= data as WelfareItem
                // Only the clicked view and the item's id are passed on, so the detail screen
                // receives the id and not the whole item.
                UIRouter.toWelfareInfoDetail(this,view,welfareItem.id)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.welfare_list_fragment

}
