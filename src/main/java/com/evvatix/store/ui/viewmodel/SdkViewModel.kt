/*
 * Creates a payment order for the SDK. It parses the PayInfo's publicParameters JSON into an
 * SdkParameter and merges those device and SDK fields with the product and role fields into one
 * PostBody. That body is posted through getSdkPayApi().createOrder, and the resulting
 * JMOrderResult or the error is handed to the callback.
 */
package com.evvatix.store.ui.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.evvatix.store.bean.PayInfo
import com.evvatix.store.bean.SdkParameter
import com.evvatix.store.data.EnvData
import com.evvatix.store.network.support.PostBody
import com.evvatix.store.sdk.JMOrderResult
import com.evvatix.store.utils.StoreUtils

class SdkViewModel : StoreViewModel<JMOrderResult>() {


    fun createOrder(pay: PayInfo?, block: (order: JMOrderResult?, error: Throwable?) -> Unit) {
        // A null PayInfo returns without calling block.
        if (pay == null) return
        // Null publicParameters are parsed as an empty JSON object, so every parameter field keeps
        // SdkParameter's default value.
        val parameter =
            GsonUtils.fromJson(pay.publicParameters ?: "{}", SdkParameter::class.java)

        // gamePlatform and runRomSystem are always "android". A null payWayCode is sent as an
        // empty string, while other nullable fields are passed to add unchanged.
        val body = PostBody.of()
            .add("extInfo", pay.extInfo)
            .add("product", pay.productName)
            .add("productId", pay.productId)
            .add("orderMoneyFen", pay.productPrice)
            .add("serverId", pay.serverId)
            .add("roleId", pay.roleId)
            .add("roleName", pay.roleName)
            .add("payWayCode", pay.payWayCode ?: "")
            .add("appId", parameter.appId)
            .add("appKey", parameter.appKey)
            .add("gamePlatform", "android")
            .add("sdkPlatform", parameter.sdkPlatform)
            .add("sdkVersion", parameter.sdkVersion)
            .add("sdkVersionCode", parameter.sdkVersionCode)
            .add("runRomSystem", "android")
            .add("channelCode", EnvData.getInstance().getChannelCode())
            .add("network", parameter.network)
            .add("phoneModel", parameter.phoneModel)
            .add("deviceId", parameter.deviceId)
            .add("mac", parameter.mac)
            .add("adid", parameter.adid)
            .add("imei", parameter.imei)
            .add("oaid", parameter.oaid)
            .add("simulator", parameter.simulator)
            .add("gVerCode", parameter.gVerCode)
            .add("gVerName", parameter.gVerName)
            .add("userToken", parameter.userToken)
            .add("trumpetToken", parameter.trumpetToken)

        onSubscribe(
            getSdkPayApi().createOrder(body),
            {
                it.checkSuccess()
                // it.data can itself be null, so a null order reaches block with a null error.
                block.invoke(it.data, null)
            }, {
                // Failures are toasted and logged before block gets a null order and the error.
                StoreUtils.centerShort(StoreUtils.fmtError(it))
                LogUtils.w(it)
                block.invoke(null, it)
            }, null)
    }

}
