/*
 * Shows a bottom-anchored tip popup with a title, a description and an optional button label,
 * built and shown by showCommonTip. Constructing the window dims the host Activity. Its dismiss
 * listener restores full alpha and then calls the caller's dismissListener, whether the popup
 * closes from the button or from a touch outside. The button runs btnListener before dismissing,
 * so that callback always comes first.
 */
package com.evvatix.store.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.R
import com.evvatix.store.databinding.CommonTipPopBinding

class TipPopupWindow : PopupWindow {
    protected var mContext: Context? = null
    protected var mDirection = 0
    protected var binding: CommonTipPopBinding? = null

    constructor(context: Context, direction: Int, width: Int) : super(context) {
        mDirection = direction
        init(context, width)
    }

    constructor(context: Context, width: Int) : super(context) {
        init(context, width)
    }

    /**
     * Width 0 means WRAP_CONTENT, any other value is used as given, and the height always wraps
     * content.
     */
    private fun init(context: Context, width: Int) {
        mContext = context
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.anim_bottom_in_out
        isTouchable = true
        binding = DataBindingUtil.inflate<CommonTipPopBinding>(
            LayoutInflater.from(context),
            R.layout.common_tip_pop,
            null,
            false
        )
        contentView = binding?.root
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setWindowAlpha(0.5f)
        val w = if (width == 0) LayoutParams.WRAP_CONTENT else width
        setWidth(w)
        val h = LayoutParams.WRAP_CONTENT
        setHeight(h)
    }


    /**
     * Has no body, though showCommonTip still calls it before showing.
     */
    protected fun initData() {
    }

    /**
     * Only an Activity context has a window to change. For any other context, both the dimming and
     * the restore do nothing.
     */
    private fun setWindowAlpha(alpha: Float) {
        val context = mContext
        if (context is Activity) {
            val window = context.window
            val params = window.attributes
            params.alpha = alpha
            window.attributes = params
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }


    @SuppressLint("SetTextI18n")
    companion object {

        @JvmStatic
        fun showCommonTip(
            context: Context, v: View?, title: String?, describe: String?,
            btnText: String? = null, dismissListener: (() -> Unit)? = null
        ) {
            // Passes a null btnListener, so the button here only dismisses the popup.
            showCommonTip(context, v, title, describe, btnText, dismissListener, null)
        }

        @JvmStatic
        fun showCommonTip(
            context: Context, v: View?, title: String?, describe: String?,
            btnText: String? = null, dismissListener: (() -> Unit)? = null, btnListener: (() -> Unit)? = null
        ) {
            v ?: return
            // Checked before the popup is built, which dims the host until the popup is dismissed.
            title ?: return
            describe ?: return
            // A width of -1 matches MATCH_PARENT, so the tip spans the screen width.
            val window = TipPopupWindow(context, -1)

            window.binding?.setVariable(10, title)
            window.binding?.setVariable(2, describe)
            // A null or empty btnText leaves that binding variable unset.
            if (!btnText.isNullOrEmpty()) {
                window.binding?.setVariable(3, btnText)
            }

            val pressedListener: OnPressedListener =
                object : OnPressedListener.SimplePressedListener() {

                    @SuppressLint("SetTextI18n")
                    override fun onClick(v: View?, data: Any?, adapterPosition: Int) {
                        super.onClick(v, data, adapterPosition)
                        when (v?.id) {
                            R.id.tv_sure -> {
                                // This runs before dismiss, so for this button the order is
                                // btnListener, then the alpha restore, then dismissListener.
                                btnListener?.invoke()
                                window.dismiss()
                            }

                        }
                    }
                }
            window.binding?.setVariable(1, pressedListener)

            window.setOnDismissListener {
                // Restores the host Activity's alpha, which was set to 0.5 when the window was
                // built, before the caller's callback runs.
                window.setWindowAlpha(1f)
                dismissListener?.invoke()
            }

            window.initData()
            window.showAtLocation(v, Gravity.BOTTOM, 0, 0)
        }
    }
}
