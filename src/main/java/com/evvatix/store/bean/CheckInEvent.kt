/*
 * Holds one check-in result, decoded with kotlinx.serialization.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class CheckInEvent(
    val get_integral: Int,
    val lottery_results: List<LotteryResult>,
    val my_sign_days: Int
)
