/*
 * Immutable serializable record carrying an avatar, integral and name, all as strings.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

/**
 * With no defaults, decoding fails when any field is missing.
 */
@Serializable
data class SignNotic(val avatar:String,val integral:String,val name: String)
