/*
 * Two PopupWindow extensions: one turns a width or height value into a measure spec, the other
 * wires a RecyclerView with a layout manager and an adapter.
 */
package com.evvatix.store.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.evvatix.base.widget.BaseRecyclerView
import com.evvatix.store.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * WRAP_CONTENT gets UNSPECIFIED mode and anything else EXACTLY, so 300 becomes an EXACTLY spec of
 * size 300.
 */
fun PopupWindow.makeDropDownMeasureSpec(measureSpec: Int): Int {
    val mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
        View.MeasureSpec.UNSPECIFIED
    } else {
        View.MeasureSpec.EXACTLY
    }
    return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
}

fun PopupWindow.setRecyclerView(
    recyclerView: BaseRecyclerView?,
    layoutManager: RecyclerView.LayoutManager?,
    adapter: BaseQuickAdapter<*, *>
) {
    recyclerView?.layoutManager = layoutManager ?: LinearLayoutManager(recyclerView?.context)
    // The adapter is attached, with its empty view and item animation, only when it passes
    // isNotEmpty. A null recyclerView skips the assignments but not the adapter setup.
    if (ObjectUtils.isNotEmpty(adapter)) {
        recyclerView?.adapter = adapter
        //空布局
        adapter.setEmptyView(R.layout.include_empty_layout)
        // Item動畫
        adapter.animationEnable = true
    }
}
