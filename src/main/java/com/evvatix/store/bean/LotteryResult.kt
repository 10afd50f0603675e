/*
 * Serializable lottery outcome pairing a win flag with integral and probability numbers.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class LotteryResult(
    val integral : Double,
    val probability : Int,
    val winning : Boolean
)
