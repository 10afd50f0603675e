/*
 * Holds one sign record as strings; every field has a default, so kotlinx.serialization still
 * decodes input lacking any key.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class SignRecord(
    val days:String="",
    val id:String="",
    val integral:String="",
    val sign_time:String="",
    val user_id:String=""
)
