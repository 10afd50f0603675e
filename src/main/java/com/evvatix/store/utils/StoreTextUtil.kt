/*
 * Builds app web addresses in two ways: by joining a base URL with a router path, and by appending
 * user and app details, read at call time, as query parameters.
 */
package com.evvatix.store.utils

import android.text.TextUtils
import java.net.URLEncoder
import com.blankj.utilcode.util.AppUtils
import com.evvatix.store.data.EnvData
import com.evvatix.store.manager.DataManager
import com.evvatix.store.manager.UserManager

object StoreTextUtil {
    @JvmStatic
    fun contains(content: CharSequence, substance: CharSequence): Boolean {
        return content.indexOf(substance.toString()) > -1
    }

    /**
     * 返回WebUrl
     *
     * @param url 路由地址
     * @return 地址
     */
    @JvmStatic
    fun appWebRouterUrl(url: String?, router: String?): String {
        url ?: ("https://boxapp.example" + (router ?: "/adview"))

        // An empty or null url also resets the shared boxAppUrl setting before falling back to the
        // default host.
        if (TextUtils.isEmpty(url)) {
            DataManager.getStoreInit().common.boxAppUrl = "https://boxapp.example"
            return "https://boxapp.example" + (router ?: "/adview")
        }

        // A trailing slash is dropped, so joining with a router that starts with a slash, such as
        // the default /adview, does not double it.
        return if (url != null && url.endsWith("/")) {
            url.substring(0, url.length - 1) + (router ?: "/adview")
        } else url + (router ?: "/adview")
    }

    @JvmStatic
    fun paramInUrl(baseUrl: String?): String? {
        if (baseUrl.isNullOrEmpty()) {
            return null
        }
        var baseUrl = baseUrl
        // The query string starts here, so baseUrl must not already carry one.
        baseUrl += "?isShow=0"
        val userToken = UserManager.getUserToken()
        val value = UserManager.getLoginData().value
        var loginName = if (value == null) null else value.loginName
        if (loginName == null) {
            loginName = UserManager.getUser().account
        }
        val versionCode = AppUtils.getAppVersionCode().toString()
        val reqSys = EnvData.getInstance().requestOrigin
        // Only the token, login name and phone number are URL-encoded; a null among them is
        // written as the text null by String.format.
        val cparams = String.format(
            "%s&userToken=%s&gameId=%s&loginName=%s&channelCode=%s&sdkVersionCode=%s&reqSys=%s&native=%s&cpServerId=%s&cpRoleId=%s&phoneNum=%s",
            baseUrl, encodeParam(userToken), "1", encodeParam(loginName), "csbm", versionCode, reqSys, "1", "1", "1",
                encodeParam(UserManager.getUser().phoneNum)
        )

        return cparams
    }

    private fun encodeParam(value: Any?): String? =
        value?.let { URLEncoder.encode(it.toString(), "UTF-8") }
}
