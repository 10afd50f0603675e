/*
 * Holds one achievement record that kotlinx.serialization can encode and decode, with text fields
 * plus numeric and boolean unlock fields.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

@Serializable
data class SignAchievement(
    val achievements_id: String,
    val days_required: String,
    val desc: String,
    val locked_icon: String,
    val my_sign_days: String,
    val name: String,
    val unlocked_icon: String,
    val user_achievements_id: Int,
    val user_achievements_status: Int,
    val user_unlock_status: Boolean
)
