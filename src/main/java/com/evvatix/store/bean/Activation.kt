/*
 * Holds one activation record as five strings, none optional or defaulted.
 */
package com.evvatix.store.bean

data class Activation(
    val channel_id: String,
    val code: String,
    val id: String,
    val status: String,
    val time: String,
)
