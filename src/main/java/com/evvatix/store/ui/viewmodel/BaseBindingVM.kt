/*
 * An open StoreViewModel with Any data, for subclasses to extend.
 */
package com.evvatix.store.ui.viewmodel

open class BaseBindingVM: StoreViewModel<Any>()
