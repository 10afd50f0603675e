/*
 * Serializable holder for one welfare entry's full details; every field defaults to an empty
 * string, so absent keys still decode.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class WelfareInfoDetail(
    val id: String = "",
    val title: String = "",
    val picture: String = "",
    val content: String = "",
    val status: String = "",
    val listorder: String = "",
    val create_time:String = ""
)
