/*
 * Builds and shows a modal check-in dialog whose grid of sign cards comes from a view model held
 * by the builder. The Builder fixes the layout and style, makes both buttons pass true or false to
 * onConfirmListener and then dismiss, and builds and shows the dialog in its onShow. When the
 * views are set up, onInitView parses the info's lottery_arr JSON into SignCard items, gives the
 * grid one column per card and hands the cards to the view model's checkCardAdapter.
 */
package com.evvatix.store.ui.dialog

import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.evvatix.base.ui.dialog.Dialog
import com.evvatix.base.widget.BaseRecyclerView
import com.evvatix.store.R
import com.evvatix.store.bean.SignCard
import com.evvatix.store.ui.viewmodel.CheckInEveryDayViewModel
import java.lang.ref.WeakReference
import org.json.JSONArray

class CheckInDialog private constructor(builder: Builder) : Dialog<CheckInDialog, CheckInDialog.Builder>(builder) {
    private var tv_check_in_tip: AppCompatTextView? = null
    private var rvCheckList: BaseRecyclerView? = null
    private var ivClose: AppCompatImageView? = null
    override fun onInitView() {
        super.onInitView()

        tv_check_in_tip = findViewById(R.id.tv_check_in_tip)
        rvCheckList = findViewById(R.id.rv_check_list)
        ivClose = findViewById(R.id.iv_close)

        // 签到卡片
        val viewModel = builder?.viewModelReference?.get()
        // A cleared weak reference or a missing info leaves these null, and parsing then falls
        // back to an empty array, so no cards are shown.
        val info = viewModel?.info?.get()
        // lottery_arr holds an array of pairs; for example [[10,30],[20,70]] gives two cards, one
        // with integral 10 and approximateRate 30, and one with 20 and 70.
        val array1 = JSONArray(info?.lottery_arr ?: "[]")
        val list = mutableListOf<SignCard>()
        for (i in 0 until array1.length()) {
            val item = array1.optJSONArray(i)
            val colItem = SignCard()
            // Only positions 0 and 1 are read; extra entries are ignored, and a missing one keeps
            // SignCard's default value.
            for (k in 0 until item.length()) {
                // 0：积分 1：概率
                when (k) {
                    0 -> colItem.integral = item.optInt(k)
                    1 -> colItem.approximateRate = item.optInt(k)
                    else -> {}
                }
            }
            list.add(colItem)
        }
        rvCheckList?.let {
            // All cards sit in one row, and maxOf keeps the span count at 1 or more when the list
            // is empty.
            it.layoutManager = GridLayoutManager(context, maxOf(list.size, 1))
        }
        // The adapter is attached first and its data replaced after, both taken from the view
        // model, so a missing view model leaves the grid without an adapter.
        rvCheckList?.adapter = viewModel?.checkCardAdapter
        viewModel?.checkCardAdapter?.setNewInstance(list)

        ivClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun setDialogWindow(window: Window) {
        val wl = window.attributes
        // The width is three quarters of the shorter screen side, e.g. 1080x2340 gives 810 px, so
        // it does not change with orientation.
        wl.width = ScreenUtils.getScreenHeight().coerceAtMost(ScreenUtils.getScreenWidth()) * 3 / 4
        window.attributes = wl
    }

    override fun onShow(): CheckInDialog {
        super.onShow()
        return this
    }

    /**
     * 对话框基建
     */
    class Builder : Dialog.Builder<CheckInDialog, Builder>(
        ActivityUtils.getTopActivity(),
        R.layout.dialog_store_check_in,
        R.style.base_dialog_alpha
    ) {

        var onConfirmListener: ((view: View?, confirm: Boolean) -> Unit)? = null

        /**
         * Held weakly so that the builder does not keep the view model reachable.
         */
        var viewModelReference: WeakReference<CheckInEveryDayViewModel>? = null

        init {
            // Each button reports its choice to onConfirmListener before it dismisses the dialog.
            setPositive(R.string.store_positive_text) {v, dialog, builder ->
                (builder as Builder?)?.onConfirmListener?.invoke(v, true)
                dialog?.dismiss()
                false
            }
            setNegative(R.string.base_cancel_text) {v, dialog, builder ->
                (builder as Builder?)?.onConfirmListener?.invoke(v, false)
                dialog?.dismiss()
                false
            }
            setCancelable(false, false)
            setDismiss{ dialog, builder ->
                //不允许拦截取消事件（比如说遇到某些异常的情况）：true，否则：false
                false
            }
        }

        fun setOnConfirmListener(block: ((view: View?, confirm: Boolean) -> Unit)?): Builder {
            this.onConfirmListener = block
            return this
        }

        /**
         * A null or empty message is replaced by the update_describe_empty string.
         */
        override fun setMessage(message: String?): Builder {
            return super.setMessage(
                if (message.isNullOrEmpty()) StringUtils.getString(R.string.update_describe_empty)
                else message
            )
        }

        fun setViewModel(viewModel: CheckInEveryDayViewModel): Builder {
            // This must be set before onShow creates the dialog, because onInitView reads this
            // reference to fill the grid.
            this.viewModelReference = WeakReference(viewModel)
            return this
        }

        override fun onShow(): CheckInDialog {
            // Each call builds a new CheckInDialog from this builder's current settings and
            // returns it already shown.
            return CheckInDialog(this).onShow()
        }
    }
}
