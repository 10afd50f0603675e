/*
 * Callback that receives a changed text message as a single string.
 */
package com.evvatix.store.utils

interface OnTextListener {
    fun onChanged(message: String)
}
