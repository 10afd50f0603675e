/*
 * Passes text, optional second text, size and background colour unchanged to the layout's
 * setNumber.
 */
package com.evvatix.store.utils

import android.widget.LinearLayout

object ViewUtil {
    fun setCustomNumber(parentLayout: LinearLayout, text: String, twoTxt: String?, size: Float, bgColor: Int) {

        parentLayout.setNumber(text, twoTxt, size, bgColor)
    }
}
