/*
 * Points data holder; every property defaults to an empty string, false or null, so any of them
 * can be omitted.
 */
package com.evvatix.store.bean

data class PointsMainInfo(
    val account: String= "",
    val avatar: String= "",
    val background: String= "",
    val is_open: Boolean= false,
    val list: List<Commodity>? = null,
    val my_integral: String= "",
    val nickname: String= "",
    val rule_content: String= ""
)
