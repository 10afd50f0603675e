/*
 * Base for fragments that inflate their layout through data binding and pair it with a
 * StoreViewModel subtype. onCreateView inflates the binding, registers it, calls the subclass's
 * initViewModel to create mViewModel, binds the ViewModel and the fragment into layout variables,
 * then lets StoreFragment build the view, which reads getContentView to find the inflated root.
 * Subclasses therefore must assign mViewModel inside initViewModel, because the layout variables
 * are set right after that call. onInitView then hands the fragment arguments to the ViewModel.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evvatix.store.ui.viewmodel.StoreViewModel

/**
 * ViewModel 数据绑定 Fragment
 */
abstract class StoreBindingFragment<VD : ViewDataBinding, VM : StoreViewModel<*>> : StoreFragment() {
    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    // 数据绑定实例
    protected var mViewModel: VM? = null
    protected var mBinding: VD? = null

    protected abstract fun initViewModel()

    /**
     * After inflation this returns the binding's root View; before inflation it falls back to the
     * layout id, so callers receive either a View or an Int.
     */
    override fun getContentView(): Any {
        return mBinding?.root ?: getLayoutResId()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the container attaches the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // Registered like the base fragment's bindings, so LiveData in the layout follows this page.
        mBinding?.let { setBinding(it) }
        initViewModel()
        setViewModel(mViewModel)
        // 绑定变量：6 为 ViewModel，1 为点击监听
        mBinding?.setVariable(6, mViewModel)
        mBinding?.setVariable(1, this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onInitView(view: View, arguments: Bundle?) {
        super.onInitView(view, arguments)
        // When arguments is null the elvis returns from the method and the ViewModel's arguments
        // are left unchanged.
        mViewModel?.arguments = arguments ?: return
    }
}
