/*
 * Shows a bottom-anchored popup where the user picks how many units of a Commodity to exchange for
 * points. showPointsExchange builds the window, hands the title, the commodity and a click
 * listener to the data-bound layout, then shows it. The add and subtract buttons edit the count
 * field and call initData to refresh the total. The exchange button passes the count to the caller
 * and dismisses, and the dismiss listener undoes the dimming applied when the window was built.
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
import com.evvatix.store.bean.Commodity
import com.evvatix.store.databinding.PointsExchangePopBinding

class PointsExchangePopupWindow : PopupWindow {
    protected var mContext: Context? = null
    protected var mDirection = 0
    protected var binding: PointsExchangePopBinding? = null

    constructor(context: Context, direction: Int, width: Int) : super(context) {
        mDirection = direction
        init(context, width)
    }

    constructor(context: Context, width: Int) : super(context) {
        init(context, width)
    }

    /**
     * Both constructors share this setup. A width of 0 becomes WRAP_CONTENT, any other value goes
     * to setWidth as given, and the height always wraps content.
     */
    private fun init(context: Context, width: Int) {
        mContext = context
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.anim_bottom_in_out
        isTouchable = true
        binding = DataBindingUtil.inflate<PointsExchangePopBinding>(
            LayoutInflater.from(context),
            R.layout.points_exchange_pop,
            null,
            false
        )
        contentView = binding?.root
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dims the host as soon as the window is built, before it is shown. Only the dismiss
        // listener set in showPointsExchange sets it back to 1.
        setWindowAlpha(0.5f)
        val w = if (width == 0) LayoutParams.WRAP_CONTENT else width
        setWidth(w)
        val h = LayoutParams.WRAP_CONTENT
        setHeight(h)
    }


    /**
     * Rebuilds the exchange button label as count times the commodity's integral. For example, a
     * count of 3 and an integral of 100 put "300" into the exchange_now string, and a missing
     * integral makes the total 0.
     */
    protected fun initData() {
        val count = binding?.etCount?.text.toString().toInt()
        val integral = binding?.data?.integral?.toInt() ?: 0 //积分
        binding?.tvExchange?.text = mContext?.getString(
            R.string.exchange_now,
            "${count * integral}"
        )
    }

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
        fun showPointsExchange(
            context: Context, v: View?, title: String?, commodity: Commodity?,
            callback: ((count: Int, commodity: Commodity?) -> Unit)?
        ) {
            v ?: return
            title ?: return
            commodity ?: return
            // -1, the value of MATCH_PARENT, is passed through as the width, so the popup spans
            // the screen width.
            val window = PointsExchangePopupWindow(context, -1)

            window.binding?.setVariable(3, title)
            window.binding?.setVariable(2, commodity)

            val pressedListener: OnPressedListener =
                object : OnPressedListener.SimplePressedListener() {

                    @SuppressLint("SetTextI18n")
                    override fun onClick(v: View?, data: Any?, adapterPosition: Int) {
                        super.onClick(v, data, adapterPosition)
                        // If the text does not parse as an integer, the click ends here, so none
                        // of the three buttons acts until the field holds a number.
                        val count = window.binding?.etCount?.text.toString().toIntOrNull() ?: return
                        when (v?.id) {
                            R.id.iv_add -> {
                                // Caps the count at the remaining stock: with 5 in stock, a count
                                // of 5 is left unchanged.
                                if (count >= commodity.remaining_stock.toDouble()) return
                                window.binding?.etCount?.setText("${count + 1}")
                                window.initData()
                            }

                            R.id.iv_subtract -> {
                                // Through this button the count never drops below 1.
                                if (count <= 1) return
                                window.binding?.etCount?.setText("${count - 1}")
                                window.initData()
                            }

                            R.id.tv_exchange -> {
                                // The callback runs before dismiss, while the window is still
                                // shown. Dismissing then triggers the alpha restore below.
                                callback?.invoke(count, commodity)
                                window.dismiss()
                            }

                        }
                    }
                }
            window.binding?.setVariable(1, pressedListener)

            window.setOnDismissListener {
                window.setWindowAlpha(1f)
            }

            // Fills the exchange label once before showing, from whatever the count field holds at
            // this point.
            window.initData()
            window.showAtLocation(v, Gravity.BOTTOM, 0, 0)
        }
    }
}
