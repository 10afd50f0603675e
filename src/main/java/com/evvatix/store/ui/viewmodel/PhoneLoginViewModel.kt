/*
 * A view model for phone-number login. A protocol-agreement flag and the inherited code-readiness
 * flag together decide whether the submit button is enabled. Submitting checks the input, requires
 * agreement, then posts the phone number and SMS code. It also offers carrier one-tap login and a
 * user-info refresh, which report results to caller callbacks. Successful logins update
 * UserManager, report a registration event and write false to the "show.activation" preference.
 */
package com.evvatix.store.ui.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.evvatix.store.R
import com.evvatix.store.bean.StoreLogin
import com.evvatix.store.bean.StoreUser
import com.evvatix.store.manager.UserManager
import com.evvatix.store.network.Http
import com.evvatix.store.network.support.PostBody
import com.evvatix.store.utils.StoreUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.game.GameReportHelper
import io.reactivex.Observable

class PhoneLoginViewModel : PhoneCodeViewModel<StoreUser>() {
    @JvmField val allow = MutableLiveData(false)
    @JvmField val enable = MutableLiveData(false)
    @JvmField val show = MutableLiveData(false)

    override fun setLifecycle(owner: LifecycleOwner) {
        super.setLifecycle(owner)
        // Observing allow recomputes enable whenever the agreement box toggles, so setLifecycle
        // must run before the button state follows that flag.
        allow.observe(owner, { checkSubmitEnable() })
    }

    override fun checkSubmitEnable() {
        // Both flags start false, so the non-null assertions hold unless something stores null.
        // For example, agreement true with the code flag false gives enable false.
        enable.value = allow.value!! && enableCode.value!!
    }

    override fun getPhoneCode(): Observable<Http<Any>> {
        return userApi.getPhoneLoginCode(PostBody.of()
            .add("phone", getPhoneNum()))
    }

    override fun onClick(view: View, data: Any?, index: Int) {
        super.onClick(view, data, index)
        if (view.id == R.id.fl_check) {
            // A null flag counts as false, so the first tap always turns agreement on.
            allow.value = !(allow.value ?: false)
        } else if (view.id == R.id.loginSubmit) {
            // Input validation runs before the agreement check, so invalid input is reported first
            // and the login request is never sent.
            if (!isValidInput()) return
            if (!allow.value!!) {
                StoreUtils.centerShort(StringUtils.getString(R.string.login_protocol_unread))
                return
            }
            doQuickLogin()
        }
    }

    private fun doQuickLogin() {
        onShowLoading(StringUtils.getString(R.string.user_login_waiting), false, false)
        onSubscribe(userApi.doPhoneQuickLogin(PostBody.of()
        .add("phone", getPhoneNum())
            .add("phoneCode", phoneCode.value)),
            {
                // Everything after checkSuccess uses the response directly; a null data payload
                // still reaches updateLogin, and the register flag then falls back to false.
                it.checkSuccess()
                if (it.isSuccess){
                    StoreUtils.getAppSP().put("show.activation",false)
                }
                StoreUtils.centerShort(it.msg)
                UserManager.updateLogin(it.data)
                GameReportHelper.onEventRegister("phoneQuick", it.data?.isRegister ?: false)
                StoreUtils.getAppSP().put("show.activation",false)
            }, {
                // On error the loading dialog is hidden, the throwable is logged and a formatted
                // message is shown.
                onHideLoading()
                LogUtils.w(it)
                StoreUtils.centerShort(StoreUtils.fmtError(it))
            }, null)

    }

    /**
     * 手机号一键登录
     */
    fun doPhoneQuickLogin(token: String?, opToken: String?, operator: String?,
                          phoneOperator: String?, keyStoreMd5: String?, callback: (msg: String?, user: StoreLogin?) -> Unit) {
        // Sends the carrier token pair, operator names and keystore md5 to getPhone, and the
        // response carries a StoreLogin.
        onShowLoading(StringUtils.getString(R.string.user_login_waiting), false, false)
        onSubscribe(userApi.getPhone(PostBody.of()
            .add("opAppKey", "YOUR_OP_APP_KEY")
            .add("token", token)
            .add("opToken", opToken)
            .add("operator", operator)
            .add("md5", keyStoreMd5)
            .add("isDebug", "0")
            .add("phoneOperator", phoneOperator)),
            {
                it.checkSuccess()
                StoreUtils.centerShort(it.msg)
                UserManager.updateLogin(it.data)
                GameReportHelper.onEventRegister("phoneQuick", (it.data?.isRegister ?: false))
                AppLog.onEventV3("active")
                StoreUtils.getAppSP().put("show.activation",false)
                // The callback runs only after login state, analytics and the preference are
                // updated, so the caller sees the stored session.
                callback(it.msg, it.data)
            }, {
                onHideLoading()
                LogUtils.w(it)
                StoreUtils.centerShort(StoreUtils.fmtError(it))
                // The error callback always passes a null user, so callers can tell failure by
                // that null.
                callback(it?.message, null)
            }, null)
    }

    /**
     * 获取用户信息并更新
     */
    fun onUserRefresh(callback: (has: Boolean) -> Unit) {
        onSubscribe(userApi.getUserInfo(PostBody.of()),
            {
                it.checkSuccess()
                // The non-null assertion means a response without data never reaches updateUser or
                // callback(true).
                UserManager.updateUser(it.data!!.user)
                callback(true)
            }, {
                LogUtils.w(it)
                StoreUtils.centerShort(StoreUtils.fmtError(it))
                callback(false)
            }, null)
    }

}
