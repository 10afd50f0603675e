/*
 * Serializable VipInfo record of six String fields, with no logic of its own.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class VipInfo(val button: String, val daily_give_coin: String,
                   val desc: String, val id: String, val rule_content: String,
                   val title: String)
