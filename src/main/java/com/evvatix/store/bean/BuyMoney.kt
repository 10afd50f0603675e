/*
 * Holds seven string fields as a kotlinx.serialization data class.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

/**
 * Every field has an empty default, so decoding accepts input with any key missing.
 */
@Serializable
data class BuyMoney(
    val benefitDes: String = "",
    val receiveCoinButtonDes: String = "",
    val buttonDes: String = "",
    val buyPriceID: String = "",
    val dayDes: String = "",
    val payMoney: String = "",
    val title: String = ""
)
