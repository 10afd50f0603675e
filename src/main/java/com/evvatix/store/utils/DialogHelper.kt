/*
 * Builds and shows a loading dialog with the given message and cancel options, and hides one,
 * returning true only when a non-null dialog was showing and got dismissed.
 */
package com.evvatix.store.utils

import com.evvatix.base.ui.dialog.Loading

object DialogHelper {
    @JvmStatic
    fun onShowLoading(msg: String?, canCancel: Boolean, canOutsideCancel: Boolean): Loading {
        return Loading.Builder()
            .setCancelable(canCancel, canOutsideCancel)
            .setMessage(msg)
            .onShow()
    }

    @JvmStatic
    fun onHideLoading(dialog: Loading?): Boolean {
        if (dialog == null) return false
        if (dialog.isShowing) {
            dialog.dismiss()
            return true
        }
        return false
    }
}
