package com.evvatix.store.ui.viewmodel

import androidx.databinding.ObservableField

class State<T> @JvmOverloads constructor(value: T, private val mIsDebouncing: Boolean = false) : ObservableField<T>(value) {

    override fun set(value: T) {
        // ObservableField does not notify when the same instance is set again, so notify here
        val changed = get() === value
        // The value is stored before any extra notify so observers read the new one.
        super.set(value)
        // With debouncing on, setting the same instance again sends no notification.
        if (!mIsDebouncing) {
            if (changed) {
                notifyChange()
            }
        }
    }
}
