/*
 * Holds a user's avatar and nickname; both have defaults, so either may be absent when decoding.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class UserData(val avatar:String = "",val nickname:String="")
