/*
 * Serializable holder grouping buyable cards, rule text, user data and two button event payloads.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates absent keys: missing objects stay null, rule
 * text empty.
 */
@Serializable
data class SaveMoneyData(
    val buyGradeList: List<BuyCard>? = null,
    val buyRuleContent: String = "",
    val userData: UserData? = null,
    val historyButtonData: PageEventKt? = null,
    val claimRecordButtonData: PageEventKt? = null,
)
