/*
 * Describes a serializable card; every field has a default, so kotlinx.serialization still decodes
 * input missing any key.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class BuyCard(
    val buyMoneyList: List<BuyMoney> ?=null,
    val id: String="",
    val isVIP: Int = 2,
    val level: String="",
    val name: String="",
    val validDes: String="",
)
