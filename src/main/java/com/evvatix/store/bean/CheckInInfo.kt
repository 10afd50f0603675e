/*
 * Holds check-in page data decoded with kotlinx.serialization; only is_today_sign is a var, so it
 * can be updated after decoding.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing a key decodes to an empty string, zero or a null
 * list.
 */
@Serializable
data class CheckInInfo(
    val background:String="",
    val my_integral:String="",
    val calendar:List<Calendar>?=null,
    var is_today_sign:Int=0,
    val lottery_arr:String="",
    val my_sign_days:String="",
    val rule_content:String="",
    val sign_achievements:List<SignAchievement>?=null,
    val sign_notic_list:List<SignNotic>?=null,
    val today_sign_count:Int=0,
    val today_sign_count_desc:String=""
)
