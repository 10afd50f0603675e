package com.evvatix.store.bean

import kotlinx.serialization.Serializable

/**
 * 微信分享信息配置bean
 */

@Serializable
data class WXShareConfig(val shareDesc: String, val shareIcon: String, val shareLink: String,
                         val shareTitle: String, val targetScene: Int)
