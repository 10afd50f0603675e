package com.evvatix.store.bean

import kotlinx.serialization.Serializable

/**
 * 购买记录
 *
 */
@Serializable
data class BuyRecord(
    val name: String,
    val orderMoney: String,
    val paySuccessTime: String,
    val validEndTime: String,
    val validStartTime: String
)
