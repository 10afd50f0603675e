/*
 * Shows a searchable list of available games. The view model is created here, set as the binding's
 * view model, and given this fragment as its press listener, so presses bound in the layout come
 * back to onClick. The list uses the view model's record adapter. Pressing the search button, or
 * the keyboard action key, reloads the list through onRefresh.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evvatix.base.ui.holder.BaseDBHolder
import com.evvatix.store.R
import com.evvatix.store.databinding.AvailableGamesFragmentBinding
import com.evvatix.store.ui.viewmodel.AvailableGamesVM
import com.chad.library.adapter.base.BaseQuickAdapter

class AvailableGamesFragment: StoreBindingFragment<AvailableGamesFragmentBinding, AvailableGamesVM>() {

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(AvailableGamesVM::class.java)
        mViewModel?.onPressedListener = this
        setViewModel(mViewModel)
    }

    override fun onInitView(view: View, arguments: Bundle?) {
        super.onInitView(view, arguments)
        // The keyboard's action key triggers the search button
        mBinding?.searchEdit?.setOnEditorActionListener { v, actionId, event ->
            mBinding?.searchView?.performClick()
            true
        }
    }

    override fun onRefreshSuccess(isCache: Boolean) {
        super.onRefreshSuccess(isCache)

        // Binds the view model again under binding id 6 after each successful refresh, cached or
        // not, so layout expressions that read it are evaluated again.
        mBinding?.setVariable(6, mViewModel)
    }

    override fun <D, VH : BaseDBHolder<*>> getRVAdapter(): BaseQuickAdapter<D, VH> {
        // The base class's generic list setup gets the view model's record adapter through this
        // cast.
        return mViewModel?.recordAdapter as BaseQuickAdapter<D, VH>
    }

    override fun onClick(v: View?, data: Any?, position: Int) {
        super.onClick(v, data, position)
        when(v?.id) {
            R.id.downloadGame -> {

            }
            R.id.searchView -> {
                // Searching works by refreshing the whole list.
                onRefresh()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.available_games_fragment
    }

}
