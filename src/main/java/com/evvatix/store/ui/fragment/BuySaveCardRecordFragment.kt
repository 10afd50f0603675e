/*
 * Shows one of three record lists on a single screen, picked by an integer type passed in the
 * fragment arguments. The type is stored on the view model, and a matching adapter from the view
 * model is attached to the RecyclerView. The list gets a vertical linear layout and an item
 * decoration. The toolbar title comes from the arguments, or from a string resource if none is
 * given.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvatix.base.ui.activity.BaseActivity
import com.evvatix.store.R
import com.evvatix.store.databinding.StoreRecordFragmentBinding
import com.evvatix.store.ui.viewmodel.RecordViewModel
import com.evvatix.store.widget.LinearItemDecoration

class BuySaveCardRecordFragment : StoreBindingFragment<StoreRecordFragmentBinding, RecordViewModel>() {

    /**
     * type=1 memberBuyTime
     * type=2 ClaimTime
     * type=3 feedbackTime
     */
    class BundleKey : BaseActivity.BundleKey {
        companion object {
            @JvmStatic
            val recordType = "data.record.type"
            @JvmStatic
            val RECORD_TYPE_BUY = 1
            @JvmStatic
            val RECORD_TYPE_CLAIM = 2
            @JvmStatic
            val RECORD_TYPE_FEEDBACK = 3
        }
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(RecordViewModel::class.java)
        setViewModel(mViewModel)
    }

    override fun onInitView(view: View, arguments: Bundle?) {
        super.onInitView(view, arguments)
        // A missing bundle or a missing key both fall back to 1, so the buy-record list is the
        // default.
        mViewModel?.recordType = arguments?.getInt(BundleKey.recordType, 1) ?: 1
        // A type outside 1 to 3 matches no branch, so no adapter is attached and the list stays
        // empty.
        when(mViewModel?.recordType) {
            BundleKey.RECORD_TYPE_BUY -> {
                mBinding?.minePlayGameList?.adapter = mViewModel?.recordAdapter as RecyclerView.Adapter<*>?
            }
            BundleKey.RECORD_TYPE_CLAIM -> {
                mBinding?.minePlayGameList?.adapter = mViewModel?.claimRecordAdapter as RecyclerView.Adapter<*>?
            }
            BundleKey.RECORD_TYPE_FEEDBACK -> {
                mBinding?.minePlayGameList?.adapter = mViewModel?.feedbackRecordAdapter as RecyclerView.Adapter<*>?
            }
        }
        // The decoration is added before the layout manager is set; the RecyclerView uses both
        // once it lays out its items.
        mBinding?.minePlayGameList
            ?.addItemDecoration(LinearItemDecoration(requireContext(), 4))
        mBinding?.minePlayGameList?.layoutManager = LinearLayoutManager(requireContext())
        // The empty-state layout is set only on the buy-record adapter; the claim and feedback
        // adapters are not given one here.
        mViewModel?.recordAdapter?.setEmptyView(R.layout.store_empty_layout)
        // The title is found by id inside the inflated root rather than through a binding field,
        // and the "page.title" argument takes priority over the default string.
        mBinding?.root?.findViewById<TextView>(R.id.toolbarTitle)?.text = arguments?.getString("page.title") ?: getString(R.string.vip_record_title)
    }

    override fun onClick(v: View?, data: Any?, position: Int) {
        super.onClick(v, data, position)
    }

    override fun getLayoutResId(): Int {
        return R.layout.store_record_fragment
    }

}
