/*
 * Keeps the dialog's background bitmap state and sends an activation code to the server. On
 * success it marks the cached user as activated, stores a preference flag and reports the outcome
 * through a callback. Clicks go to the base class first, then to the optional listener.
 */
package com.evvatix.store.ui.viewmodel

import android.graphics.Bitmap
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.bean.SignRecord
import com.evvatix.store.bean.StoreUser
import com.evvatix.store.network.RVData
import com.evvatix.store.network.support.PostBody
import com.evvatix.store.utils.StoreUtils

class WebViewDialogVM : StoreViewModel<RVData<SignRecord>>() {
    var onPressedListener: OnPressedListener? = null
    var bgBitmap: State<Bitmap?> = State(null)

    /**
     * 激活用户
     * @param code 激活码
     */
    fun activation(code: String?, block: (Boolean, Throwable?) -> Unit) {
        // A null code returns at once, so block is never called and the caller gets no result.
        code ?: return
        onSubscribe(getApi().activation(PostBody.of().add("code", code)), {
            it.checkSuccess()
            if (it.isSuccess) {
                (userData.value as StoreUser?)?.isActivation = "1"
                StoreUtils.getAppSP().put("show.activation", true)
                block(true, null)
            } else {
                // A response that is not successful reports false with no error attached.
                block(false, null)
            }
        }, {
            // A failed request shows a centered toast and logs the error, then passes false and
            // the error to block.
            StoreUtils.centerShort(StoreUtils.fmtError(it))
            LogUtils.w(it)
            block(false, it)
        }, null)
    }


    override fun onClick(view: View?, data: Any?, index: Int) {
        super.onClick(view, data, index)
        onPressedListener?.onClick(view, data, index)
    }

}
