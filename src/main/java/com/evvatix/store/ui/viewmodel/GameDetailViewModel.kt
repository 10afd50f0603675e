/*
 * Drives a game detail screen. getApi loads the game by id, and each other method sends one
 * request through onSubscribe and reports the outcome to a callback from the caller. On failure,
 * these methods show a toast and log the error. The requests cover a cloud-game token, remaining
 * cloud play time and its update, uploading an SDK role, paging game servers, claiming a gift and
 * fetching download info. startDownload retries every three seconds while the server answers code
 * 2, and keeps a timer and a dialog-closing action that onCleared releases.
 */
package com.evvatix.store.ui.viewmodel

import android.os.CountDownTimer

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.evvatix.base.event.OnValueListener
import com.evvatix.store.R
import com.evvatix.store.bean.Download
import com.evvatix.store.bean.GameInfo
import com.evvatix.store.bean.SdkParameter
import com.evvatix.store.bean.SdkRoleInfo
import com.evvatix.store.bean.VeGameSign
import com.evvatix.store.data.EnvData
import com.evvatix.store.network.Http
import com.evvatix.store.network.data.GameServer
import com.evvatix.store.network.support.PostBody
import com.evvatix.store.utils.DialogHelper
import com.evvatix.store.utils.StoreUtils

import io.reactivex.Observable

class GameDetailViewModel : StoreViewModel<GameInfo>() {

    /**
     * Receives the download info when startDownload succeeds. It is set only through
     * setOnDownload.
     */
    private var onDownload: OnValueListener<Download>? = null

    /**
     * Holds the pending retry started by startDownload. It is null when no retry is waiting.
     */
    private var retryTimer: CountDownTimer? = null

    /**
     * Closes the loading dialog of a pending retry, and is kept so onCleared can close that dialog
     * if the timer never fires.
     */
    private var retryLoading: (() -> Unit)? = null

    override fun getApi(page: Int, limit: Int): Observable<Http<GameInfo>> {
        val body = PostBody.of().apply {
            // Falls back to "0" when the screen was opened without a gameId.
            add("gameId", readArgument("gameId", "0"))
            // Tags the request as coming from the new-launch list whenever subscribeData was
            // passed in.
            if (arguments.getSerializable("subscribeData") != null) {
                add("fromType", "new_launch_list")
            }
        }
        return api.getGameInfo(body)
    }

    fun getCloudGameToken(block: (VeGameSign?) -> Unit) {
        onSubscribe(userApi.getCloudToken(PostBody.of()), {
            it.checkSuccess()
            // The block gets the token data on success and null on failure, so callers must handle
            // null.
            block.invoke(it.data)
        }, {
            StoreUtils.centerShort(StoreUtils.fmtError(it))
            LogUtils.w(it)
            block.invoke(null)
        }, null)
    }

    fun cloudGameDetail(gameId: String?, block: (Long) -> Unit) {
        // The loading shown here is closed in both the success and the error callback.
        onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false)
        onSubscribe(api.getCloudTimeLeft(PostBody.of().add("gameId", gameId)), {
            it.checkSuccess()
            // A missing or unparsable timeLeft becomes -1. For example, "abc" throws
            // NumberFormatException and yields -1, the same value the error path sends.
            val timeLeft = try {
                it.data?.timeLeft?.toLong() ?: -1L
            } catch (e: Exception) {
                -1L
            }
            block.invoke(timeLeft)
            onHideLoading()
        }, {
            StoreUtils.centerShort(StoreUtils.fmtError(it))
            LogUtils.w(it)
            onHideLoading()
            block.invoke(-1)
        }, null)
    }

    /**
     * The block gets true after checkSuccess and false on a request error, so callers learn
     * whether the remainder was stored.
     */
    fun updateTimeLeft(gameId: String?, timeLeft: String?, block: (Boolean) -> Unit) {
        onSubscribe(api.updateTimeLeft(PostBody.of().apply {
            add("gameId", gameId)
            add("remainder", timeLeft)
        }), {
            it.checkSuccess()
            block.invoke(true)
        }, {
            StoreUtils.centerShort(StoreUtils.fmtError(it))
            LogUtils.w(it)
            block.invoke(false)
        }, null)
    }

    fun onUpRole(roleInfo: SdkRoleInfo?, block: (Boolean, Throwable?) -> Unit) {
        // A null roleInfo returns without ever calling block.
        roleInfo ?: return
        // Null publicParameters parse as an empty JSON object, so every SDK and device field below
        // comes from a default SdkParameter.
        val parameter = GsonUtils.fromJson(roleInfo.publicParameters ?: "{}", SdkParameter::class.java)
        // The body mixes role fields from roleInfo, SDK and device fields from parameter, and
        // fixed values that mark an Android cloud game.
        onSubscribe(sdkApi.onUpRole(
            PostBody
                .of()
                .add("sex", roleInfo.gender)
                .add("roleId", roleInfo.roleId)
                .add("roleName", roleInfo.roleName)
                .add("roleLevel", roleInfo.roleLevel)
                .add("roleVip", roleInfo.vipLevel)
                .add("serverId", roleInfo.serverId)
                .add("serverName", roleInfo.serverName)
                .add("balance", roleInfo.balance)
                .add("fightingCapacity", roleInfo.rolePower)
                .add("partyId", roleInfo.partyId)
                .add("partyName", roleInfo.partyName)
                .add("reincarnation", roleInfo.reincarnation)
                .add("profession", roleInfo.profession)
                .add("createTime", roleInfo.createTime)
                .add("uploadType", roleInfo.roleEvent)
                .add("is_cloud_game", "1")
                .add("appId", parameter.appId)
                .add("appKey", parameter.appKey)
                .add("gamePlatform", "android")
                .add("sdkPlatform", parameter.sdkPlatform)
                .add("sdkVersion", parameter.sdkVersion)
                .add("sdkVersionCode", parameter.sdkVersionCode)
                .add("runRomSystem", "android")
                .add("channelCode", EnvData.getInstance().channelCode)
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
        ), {
            it.checkSuccess()
            block.invoke(true, null)
        }, {
            StoreUtils.centerShort(StoreUtils.fmtError(it))
            LogUtils.w(it)
            // The throwable is passed on so the caller can act on the cause as well as the toast.
            block.invoke(false, it)
        }, null)
    }

    fun requestServerList(page: Int, limit: Int, block: (Boolean, GameServer?, Throwable?) -> Unit) {
        // The screen arguments are merged first, and the page number and size are added after
        // them.
        onSubscribe(api.getGameServer(PostBody.of().add(arguments).currPage(page).pageSize(limit)), {
            it.checkSuccess()
            block.invoke(true, it.data, null)
        }, {
            StoreUtils.centerShort(StoreUtils.fmtError(it))
            LogUtils.w(it)
            block.invoke(false, null, it)
        }, null)
    }

    fun onGetGameGift(giftId: String?, listener: (String?) -> Unit) {
        onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false)
        onSubscribe(api.getGameGift(PostBody.of().add("giftId", giftId)), {
            it.checkSuccess()
            onHideLoading()
            StoreUtils.centerShort(it.msg)
            // The listener runs only on success, with the cardNumber entry of the response data.
            // On error, only the toast, the log and the hidden loading happen.
            listener.invoke(it.data.get("cardNumber"))
        }, {
            StoreUtils.centerShort(StoreUtils.fmtError(it))
            LogUtils.w(it)
            onHideLoading()
        }, null)
    }

    fun setOnDownload(listener: OnValueListener<Download>?) {
        onDownload = listener
    }

    fun startDownload(gameId: String?) {
        // A null gameId does nothing: no dialog and no request.
        gameId ?: return
        // This dialog is separate from the view model's own loading, which the success path hides
        // first.
        val loading = DialogHelper.onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false)
        onSubscribe(api.getGameDownload(PostBody.of().add("gameId", gameId)), {
            onHideLoading()
            if (it.code == 2) {
                // download not ready yet: retry after 3 seconds
                retryLoading = { DialogHelper.onHideLoading(loading) }
                // The interval equals the total time, so onTick has nothing to do and only
                // onFinish matters.
                retryTimer = object : CountDownTimer(3000L, 3000L) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        // Both fields are reset before retrying, so onCleared has nothing stale to
                        // cancel or close.
                        retryTimer = null
                        retryLoading = null
                        DialogHelper.onHideLoading(loading)
                        // Each retry shows a new dialog and may schedule another wait, so polling
                        // goes on until the server returns a code other than 2.
                        startDownload(gameId)
                    }
                }.start()
                return@onSubscribe
            } else {
                DialogHelper.onHideLoading(loading)
            }
            it.checkSuccess()
            // Stamps the requested gameId onto the result before handing it to onDownload.
            it.data.id = gameId
            onDownload?.onValue(it.data)
        }, {
            StoreUtils.centerShort(StoreUtils.fmtError(it))
            LogUtils.w(it)
            DialogHelper.onHideLoading(loading)
        }, null)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the timer stops a pending retry from calling startDownload after the view
        // model is gone. retryLoading then closes the dialog that retry left open.
        retryTimer?.cancel()
        retryTimer = null
        retryLoading?.invoke()
        retryLoading = null
    }

}
