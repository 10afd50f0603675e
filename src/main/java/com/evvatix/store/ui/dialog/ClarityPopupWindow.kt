/*
 * Shows a popup menu with four clarity options next to an anchor view. Each constructor runs init,
 * which inflates pop_clarity_menu as the content, makes the popup focusable and closable by an
 * outside touch, sets the given width with wrapped height, finds the four option views and
 * measures the content in advance. setListener and setItemSelect share the options' selected
 * state. A click selects one option and passes 2, 6, 14 or 16 to the callback, and setItemSelect
 * turns such a value back into the selected option. showUpOnCenter uses the measured width to
 * place the popup against its anchor.
 */
package com.evvatix.store.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.PopupWindowCompat
import com.evvatix.store.R

class ClarityPopupWindow : PopupWindow {
    private var tv_smooth: AppCompatTextView? = null
    private var tv_normal: AppCompatTextView? = null
    private var tv_hd: AppCompatTextView? = null
    private var tv_super_hd: AppCompatTextView? = null
    protected var mContext: Context? = null
    protected var mDirection = 0
    protected var mContentView: View? = null

    constructor(context: Context, direction: Int, width: Int) : super(context) {
        mDirection = direction
        init(context, width)
    }

    constructor(context: Context, width: Int) : super(context) {
        init(context, width)
    }

    private fun init(context: Context, width: Int) {
        mContext = context
        isFocusable = true
        isOutsideTouchable = true
        // 设置弹窗外可点击
        setBackgroundDrawable(ColorDrawable())
        isTouchable = true
        // This must run before initView and processLogic, which both read the content view it
        // installs.
        loadViewLayout()
        setWidth(width)
        height = WindowManager.LayoutParams.WRAP_CONTENT
        initView()
        processLogic()
    }

    fun loadViewLayout() {
        // The layout is inflated with a null parent, so the layout params of its root are not
        // applied.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.pop_clarity_menu, null)
        contentView = mContentView
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun initView() {
        tv_smooth = contentView.findViewById(R.id.tv_smooth)
        tv_normal = contentView.findViewById(R.id.tv_normal)
        tv_hd = contentView.findViewById(R.id.tv_hd)
        tv_super_hd = contentView.findViewById(R.id.tv_super_hd)
    }

    fun setListener(block: ((v: View?, pos: Int) -> Unit)?) {
        // One listener serves all four options: it dismisses the popup, clears every selection,
        // then selects and tags only the clicked option before calling block.
        val clickListener = View.OnClickListener {
            dismiss()
            tv_smooth?.isSelected = false
            tv_normal?.isSelected = false
            tv_hd?.isSelected = false
            tv_super_hd?.isSelected = false
            // Any other view still reports 16 but selects nothing.
            val pos: Int = when (it?.id) {
                R.id.tv_smooth -> {
                    // The tag is the string resource id itself, not the text.
                    it.setTag(R.string.smooth)
                    tv_smooth?.isSelected = true
                    2
                }

                R.id.tv_normal -> {
                    it.setTag(R.string.normal)
                    tv_normal?.isSelected = true
                    6
                }

                R.id.tv_hd -> {
                    it.setTag(R.string.hd)
                    tv_hd?.isSelected = true
                    14
                }

                R.id.tv_super_hd -> {
                    it.setTag(R.string.super_hd)
                    tv_super_hd?.isSelected = true
                    16
                }

                else -> 16
            }
            // block gets the clicked view and the value; when block is null, only the selection
            // changes.
            block?.invoke(it, pos)
        }

        tv_smooth?.setOnClickListener(clickListener)
        tv_normal?.setOnClickListener(clickListener)
        tv_hd?.setOnClickListener(clickListener)
        tv_super_hd?.setOnClickListener(clickListener)
    }

    fun processLogic() {
        // Measuring here lets showUpOnCenter read measuredWidth before the popup has ever been
        // shown.
        mContentView?.measure(
            makeDropDownMeasureSpec(mContentView?.width ?: 0),
            makeDropDownMeasureSpec(mContentView?.height ?: 0)
        )
    }

    fun showUpOnCenter(v: View) {
        // The negative offset moves the popup left by its own measured width from its
        // START-aligned position, e.g. -300 px for a menu 300 px wide.
        val xOffset = -contentView.measuredWidth
        PopupWindowCompat.showAsDropDown(this, v, xOffset, 0, Gravity.START)
    }

    /**
     * All four are cleared first, so only one stays selected; any value other than 2, 6 or 14
     * selects tv_super_hd, which matches the click listener's fallback of 16.
     */
    fun setItemSelect(streamProfileId: Int) {
        tv_smooth?.isSelected = false
        tv_normal?.isSelected = false
        tv_hd?.isSelected = false
        tv_super_hd?.isSelected = false
        when (streamProfileId) {
            2 -> tv_smooth?.isSelected = true
            6 -> tv_normal?.isSelected = true
            14 -> tv_hd?.isSelected = true
            16 -> tv_super_hd?.isSelected = true
            else -> tv_super_hd?.isSelected = true
        }
    }
}
