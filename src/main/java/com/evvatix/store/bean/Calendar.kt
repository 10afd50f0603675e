/*
 * Holds one calendar day's date, weekday, is_today flag and status, serializable with
 * kotlinx.serialization.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class Calendar(
    val date: String,
    val is_today: Boolean,
    val status: Boolean,
    val week: String
)
