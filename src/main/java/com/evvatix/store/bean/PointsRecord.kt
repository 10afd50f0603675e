package com.evvatix.store.bean

import kotlinx.serialization.Serializable

/**
 * Data class representing points usage record
 */
@Serializable
data class PointsRecord(
    val create_time: String = "",
    val goods_image: String = "",
    val goods_name: String = "",
    val id: String = "",
    val integral: String = "",
    val integral_goods_id: String = "",
    val num: String = "",
    val order_number: String = "",
    val order_remark: String = "",
    val order_status: String = "",
    val unit: String = "",
    val user_id: String = ""
)
