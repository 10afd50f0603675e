/*
 * Creates a payment order for the given PayInfo and walks the user through paying for it. Showing
 * this loading dialog calls onCreateOrder, which asks the shared view model to create the order.
 * On success, the price and order number from the result are copied into PayInfo by reflection,
 * and a web dialog opens at the result's payment URL. On failure, a confirm dialog offers a retry.
 * The page reports its outcome through the JavaScript-annotated methods, which dismiss the web
 * dialog and map a state code onto the listener's success, cancel or error.
 */
package com.evvatix.store.sdk

import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.evvatix.store.R
import com.evvatix.store.bean.PayInfo
import com.evvatix.store.ui.dialog.ConfirmDialog
import com.evvatix.store.ui.viewmodel.SdkViewModel
import com.evvatix.store.utils.ScreenUtil

class BRUIPayment(val pay: PayInfo, listener: ((PayInfo.Code, PayInfo) -> Unit)?) :
    BRUILoading(R.string.jmsdk_order_create) {

    /**
     * Resolved lazily on first use, so it is scoped to whichever activity is on top at that
     * moment, and that activity must be an AppCompatActivity for the cast to succeed.
     */
    private val viewModel: SdkViewModel by lazy {
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity
        ViewModelProvider(activity)[SdkViewModel::class.java]
    }

    private var payWebView: BRUIWebView? = null
    private var payListener: ((PayInfo.Code, PayInfo) -> Unit)? = listener

    init {
        // Tapping outside the loading dialog does not close it while the order is being created.
        setCanceledOnTouchOutside(false)
    }

    override fun onShow() {
        super.onShow()
        onCreateOrder()
    }

    private fun onCreateOrder() {
        viewModel.createOrder(pay) { result, e ->
            if (result != null) {
                // Field names must match fields declared directly on each class, because
                // getDeclaredField ignores superclasses; a mismatch is only logged, and
                // onCreateSuccess still runs.
                setReflectParam(result, "orderMoneyFen", pay, "productPrice")
                setReflectParam(result, "orderNum", pay, "orderNum")
                onCreateSuccess(result)
            } else {
                // When no exception is supplied, the error message shown is an empty string.
                onCreateFailure(e, e?.message ?: "")
            }
        }
    }

    /**
     * Reads one field of `from` and writes it into a field of `to`, bypassing access checks;
     * incompatible types throw inside the try and are logged.
     */
    private fun setReflectParam(from: Any, fField: String, to: Any, tField: String) {
        try {
            val fromField = from.javaClass.getDeclaredField(fField)
            fromField.isAccessible = true
            val toField = to.javaClass.getDeclaredField(tField)
            toField.isAccessible = true
            toField.set(to, fromField.get(from))
        } catch (t: Throwable) {
            LogUtils.e(t, "Order assignment failed")
        }
    }

    private fun onCreateSuccess(order: JMOrderResult) {
        payWebView = object : BRUIWebView(getString(R.string.sdk_payment_title)) {
            override fun setWindowAttrs(attrs: WindowManager.LayoutParams) {
                super.setWindowAttrs(attrs)
                // Wider than tall anchors the dialog bottom-left, otherwise bottom-right; for
                // example, 2400×1080 gives bottom-left.
                if (ScreenUtil.getScreenWidth() > ScreenUtil.getScreenHeight()) {
                    attrs.gravity = Gravity.BOTTOM or Gravity.LEFT
                } else {
                    attrs.gravity = Gravity.BOTTOM or Gravity.RIGHT
                }
            }

            override fun onCancel(dialog: DialogInterface) {
                super.onCancel(dialog)
                // A cancel is reported as state 2 with the current order number, so it follows the
                // same path as a cancel from the page.
                gamePayFinishJS(pay.orderNum, 2)
            }

            override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
                // Only the back key-down is consumed, so back never closes the payment page;
                // key-ups and other keys go to the base class.
                return if (keyCode == KeyEvent.KEYCODE_BACK && KeyEvent.ACTION_DOWN == event.action) {
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }

            @JavascriptInterface
            @Suppress("unused")
            fun gamePayFinishJS(orderNum: String?, payState: Int) {
                LogUtils.d("%s %d", orderNum, payState)
                try {
                    val fld = pay::class.java.getDeclaredField("orderNum")
                    fld.isAccessible = true
                    fld.set(pay, orderNum)
                } catch (t: Throwable) {
                    LogUtils.w(t, "订单赋值错误!")
                }
                BRUtils.mainThread(object : BRUtils.Worker() {
                    override fun onRunning() {
                        // The web dialog is dismissed before the listener runs.
                        payWebView!!.dismiss()
                        when (payState) {
                            1 -> payListener?.invoke(PayInfo.Code.success, pay)
                            2 -> {
                                payListener?.invoke(PayInfo.Code.cancel, pay)
                            }

                            else -> payListener?.invoke(PayInfo.Code.error, pay)
                        }
                    }
                })
            }

            @JavascriptInterface
            @Suppress("unused")
            fun hideCloseButtonJS() {
                LogUtils.d("")
                BRUtils.mainThread(object : BRUtils.Worker() {
                    override fun onRunning() {
                        // Resolves to the web dialog's setCancelable, so cancel gestures on it are
                        // turned off once the page asks for this.
                        setCancelable(false)
                    }
                })
            }

        }
        payWebView?.setCanceledOnTouchOutside(false)
        // loadUrl's result is chained straight into onShow, so the page is shown only when
        // payWebView is non-null.
        payWebView?.loadUrl(order.paymentUrl)?.onShow()
    }

    private fun onCreateFailure(e: Throwable?, fmtMessage: String) {
        ConfirmDialog.Builder()
            .setTitle(R.string.payment_result_title)
            .setMessage(getString(R.string.payment_result_error) + "：" + fmtMessage)
            .setPositive(R.string.download_event_retry, null)
            .setOnConfirmListener { _, isOK ->
                if (isOK) {
                    // Retry keeps this loading dialog open and runs the whole order request again.
                    onCreateOrder()
                } else {
                    // Declining closes the loading dialog and reports the payment as cancelled.
                    dismiss()
                    payListener?.invoke(PayInfo.Code.cancel, pay)
                }
            }.onShow()
    }
}
