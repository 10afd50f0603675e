/*
 * Carries one feedback entry and its reply through kotlinx.serialization.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRecord(
    val type: String,
    val content: String,
    val state: Int,
    val reply: String,
    val create_time: String
)
