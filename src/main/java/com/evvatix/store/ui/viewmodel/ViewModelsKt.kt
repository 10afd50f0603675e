/*
 * Declares title and tipDescribe extension properties on StoreViewModel<Any>, whose getters and
 * setters forward to those names.
 */
@file:JvmName("ViewModelsKt")

package com.evvatix.store.ui.viewmodel

var StoreViewModel<Any>.title: State<String>
    get() = title
    set(value) {
        title = value
    }

var StoreViewModel<Any>.tipDescribe: State<String>
    get() = tipDescribe
    set(value) {
        tipDescribe = value
    }
