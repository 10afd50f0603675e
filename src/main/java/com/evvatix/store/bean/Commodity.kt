/*
 * Serializable goods entry; price, integral and remaining_stock are Strings, so any arithmetic on
 * them needs parsing first.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class Commodity(
    val image: String,
    val integral: String,
    val integral_goods_id: String,
    val name: String,
    val price: String,
    val remaining_stock: String,
    val total_redeem: String,
    val content: String
)
