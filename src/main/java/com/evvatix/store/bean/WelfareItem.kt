/*
 * Serializable welfare summary; none of its four fields has a default, so decoding needs each one.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class WelfareItem(
    val create_time: String,
    val id: String,
    val picture: String,
    val title: String
)
