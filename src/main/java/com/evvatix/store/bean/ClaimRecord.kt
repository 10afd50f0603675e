/*
 * Serializable claim record whose five fields, receive_time included, are all kept as Strings.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class ClaimRecord(
    val handle_coin: String,
    val handle_type: String,
    val receive_time: String,
    val remark: String,
    val user_id: String
)
