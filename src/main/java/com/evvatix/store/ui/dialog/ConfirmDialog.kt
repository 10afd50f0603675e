/*
 * Builds and shows a modal confirmation dialog whose progress bar and positive button are found
 * when its views are set up. Its Builder fixes the layout and style and turns off cancelling. It
 * makes the positive and negative buttons pass true or false to onConfirmListener before
 * dismissing, and it builds and shows a new dialog in onShow.
 */
package com.evvatix.store.ui.dialog

import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.evvatix.base.ui.dialog.Dialog
import com.evvatix.store.R

class ConfirmDialog private constructor(builder: Builder) : Dialog<ConfirmDialog, ConfirmDialog.Builder>(builder) {

    /**
     * Readable from outside so callers can drive the progress, but it stays null until onInitView
     * has run.
     */
    var progressBar: ProgressBar? = null
        private set
    private var positiveView: TextView? = null

    override fun onInitView() {
        super.onInitView()
        progressBar = findViewById(R.id.dialogProgress)
        positiveView = findViewById(R.id.dialogPositive)
    }

    override fun setDialogWindow(window: Window) {
        val wl = window.attributes
        // The width is three quarters of the shorter screen side, e.g. 720x1280 gives 540 px.
        wl.width = minOf(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth()) * 3 / 4
        window.attributes = wl
    }

    override fun onShow(): ConfirmDialog {
        super.onShow()
        return this
    }

    /**
     * 对话框基建
     */
    class Builder : Dialog.Builder<ConfirmDialog, Builder>(
        ActivityUtils.getTopActivity(),
        R.layout.dialog_store_confirm,
        R.style.base_dialog_alpha
    ) {

        var onConfirmListener: ((view: View?, confirm: Boolean) -> Unit)? = null

        init {
            setPositive(R.string.store_positive_text) { view, dialog, builder ->
                (builder as Builder?)?.onConfirmListener?.invoke(view, true)
                dialog?.dismiss()
                false
            }
            setNegative(R.string.base_cancel_text) { view, dialog, builder ->
                (builder as Builder?)?.onConfirmListener?.invoke(view, false)
                dialog?.dismiss()
                false
            }
            setCancelable(false, false)
            setDismiss{ _, _ ->
                //不允许拦截取消事件（比如说遇到某些异常的情况）：true，否则：false
                false
            }
        }

        fun setOnConfirmListener(block: ((view: View?, confirm: Boolean) -> Unit)?): Builder {
            this.onConfirmListener = block
            return this
        }

        override fun setMessage(message: String): Builder {
            // An empty message becomes the update_describe_empty string, and the !! throws if the
            // base setMessage returns null.
            return super.setMessage(if (ObjectUtils.isEmpty(message)) StringUtils.getString(R.string.update_describe_empty) else message)!!
        }

        override fun onShow(): ConfirmDialog {
            // Each call shows a new dialog built from this builder's current settings.
            return ConfirmDialog(this).onShow()
        }
    }
}
