package com.evvatix.store.bean

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys still decode.
 */
@Serializable
data class SignCard(
    var isOpen: Boolean = false, //卡片状态 true 打开 false 未打开
    var isClick: Boolean = false, //是否可以点击
    var approximateRate: Int = 0, //近似概率
    var integral: Int = 0,  //积分
    var status:Int = 0, //0 卡片状态
)
