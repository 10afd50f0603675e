/*
 * Hosts one streamed cloud-game session: it reads the game ids from the launching Bundle, asks the
 * view model for the remaining play time and a signed token, and then starts VeGameEngine inside
 * the container view. Lifecycle callbacks pause, resume, rotate and stop the engine, and every
 * exit path goes through the overridden finish(), which tears down the floating panel, the engine
 * and the timer. The engine reports back through the IGamePlayerListener and IStreamListener
 * callbacks. Only after onServiceInit fires are the audio, clarity and message-channel services
 * stored, so the debug buttons and clarity switching do nothing before then. A CountDownTimer and
 * the floating panel from FloatManager share mTimeLeft, which is counted in seconds and also sent
 * back to the server through updateTimeLeft.
 */
package com.evvatix.store.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.evvatix.base.ui.activity.BaseActivity
import com.evvatix.store.R
import com.evvatix.store.bean.PayInfo
import com.evvatix.store.bean.SdkRoleInfo
import com.evvatix.store.bean.StoreGame
import com.evvatix.store.manager.FloatManager
import com.evvatix.store.manager.UserManager
import com.evvatix.store.sdk.BRUIPayment
import com.evvatix.store.ui.dialog.ClarityPopupWindow
import com.evvatix.store.ui.dialog.ConfirmDialog
import com.evvatix.store.ui.viewmodel.GameDetailViewModel
import com.evvatix.store.utils.ScreenUtil
import com.evvatix.store.utils.StoreUtils
import com.evvatix.store.utils.UIRouter
import com.evvatix.store.widget.FloatLayout
import com.volcengine.androidcloud.common.log.AcLog
import com.volcengine.androidcloud.common.model.StreamStats
import com.volcengine.cloudcore.common.mode.LocalAudioStreamError
import com.volcengine.cloudcore.common.mode.LocalAudioStreamState
import com.volcengine.cloudcore.common.mode.LocalStreamStats
import com.volcengine.cloudcore.common.mode.QueueInfo
import com.volcengine.cloudgame.GamePlayConfig
import com.volcengine.cloudgame.VeGameEngine
import com.volcengine.cloudphone.apiservice.AudioService
import com.volcengine.cloudphone.apiservice.IMessageChannel
import com.volcengine.cloudphone.apiservice.StreamProfileChangeCallBack
import com.volcengine.cloudphone.apiservice.StreamProfileManager
import com.volcengine.cloudphone.apiservice.outinterface.IGamePlayerListener
import com.volcengine.cloudphone.apiservice.outinterface.IStreamListener

/**
 * Acts as its own engine listener and stream listener, so the engine calls its callbacks directly.
 * Those callbacks are where the session's services are picked up and where a remote exit or error
 * ends the activity.
 */
class CloudGameActivity : BaseActivity(), IGamePlayerListener, IStreamListener {
    companion object {
        /**
         * Builds the launch Bundle that initGamePlayConfig later reads. "gameId" is the key that
         * initGamePlayConfig and onBackPressed cast to a non-null String, and "cloudGameId" has to
         * be present or the engine is never started.
         */
        @JvmStatic
        fun args(data: StoreGame): Bundle {
            return Bundle().also {
                it.putString("strart.activity", CloudGameActivity::class.java.name)
                it.putString("cloudGameId", data.cloudGameId)
                it.putString("cloudMark", data.cloudGameMark)
                it.putString("gameId", data.id)
                it.putString("gameName", data.name)
            }
        }
    }

    /**
     * Assigned in initView before initGamePlayConfig runs, because the engine start is posted on
     * this view and renders into it.
     */
    lateinit var mContainer: FrameLayout
    /**
     * Created only when the remaining time is positive, and cancelled in both finish() and
     * onDestroy so that no tick outlives the activity.
     */
    var countDownTimer: CountDownTimer? = null
    private var mSwShowOrHide: SwitchCompat? = null
    private var mLlButtons: LinearLayoutCompat? = null
    private var mBtnMute: Button? = null
    private var mBtnVolumeUp: Button? = null
    private var mBtnVolumeDown: Button? = null
    private var mTvTimeLeft: AppCompatTextView? = null
    private var mSwSendAudio: SwitchCompat? = null
    private var mBtnStartSendAudio: Button? = null
    private var mBtnStopSendAudio: Button? = null
    private var mBtnGetSettings: Button? = null
    private var mBtnChangeAudioPlaybackDevice: Button? = null
    /**
     * Null until onServiceInit, so every use checks for null first or runs only after that
     * callback.
     */
    private var mAudioService: AudioService? = null
    /**
     * Remaining play time in seconds. The value -1 means unlimited, and 0 or any other negative
     * value ends the session at start-up. The countdown rewrites it on each tick.
     */
    private var mTimeLeft: Long = 0
    /**
     * Clarity service taken from the engine in onServiceInit. The clarity popup calls it to switch
     * the stream profile.
     */
    private var mClarityService: StreamProfileManager? = null
    private val TAG = "AudioServiceActivity"
    /**
     * Message channel to the running game. It carries pay, init and role messages in both
     * directions.
     */
    private var mMessageChannel: IMessageChannel? = null
    /**
     * Time in milliseconds of the last back press that did not exit. onBackPressed compares it
     * against a 1500 ms window.
     */
    private var lastBackPress: Long = 0
    /**
     * Current video stream profile id. It is passed to GamePlayConfig at start, changed by the
     * clarity popup and mapped to a label for the floating panel. Its default of 16 shows the
     * super_hd string.
     */
    var streamProfileId = 16

    /**
     * Created on first use and scoped to this activity through ViewModelProvider. It supplies the
     * game detail, the token, the time-left updates and the role uploads.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(GameDetailViewModel::class.java)
    }
    override fun getContentView(): Any {
        return R.layout.cloud_game_activity

    }

    /**
     * The order matters here: views must be bound before the panel is reset and before
     * initGamePlayConfig posts work on mContainer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.adaptHolePhone(this)
        initView()
        // Clears any floating panel left from earlier, before a new one is shown once the token
        // arrives.
        FloatManager.getInstance(this)?.clean()
        initGamePlayConfig()
    }

    /**
     * Binds the debug control views and wires their listeners. The audio actions call
     * mAudioService, which stays null until onServiceInit, so they have no effect before the
     * engine reports its services.
     */
    private fun initView() {

        mContainer = findViewById(R.id.container)
        mSwShowOrHide = findViewById(R.id.sw_show_or_hide)
        mLlButtons = findViewById(R.id.ll_buttons)
        mBtnMute = findViewById(R.id.btn_mute)
        mBtnVolumeUp = findViewById(R.id.btn_volume_up)
        mBtnVolumeDown = findViewById(R.id.btn_volume_down)
        mSwSendAudio = findViewById(R.id.sw_send_audio)
        mBtnStartSendAudio = findViewById(R.id.btn_start_send_audio)
        mBtnStopSendAudio = findViewById(R.id.btn_stop_send_audio)
        mBtnGetSettings = findViewById(R.id.btn_get_settings)
        mBtnChangeAudioPlaybackDevice = findViewById(R.id.btn_change_audio_playback_device)

        // The switch only shows or hides the button row. It has no effect on the engine.
        mSwShowOrHide?.setOnCheckedChangeListener { buttonView, isChecked ->
            mLlButtons?.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // Flips the current mute state: it reads isAudioMuted and passes the opposite value.
        mBtnMute?.setOnClickListener {
            VeGameEngine.getInstance().muteAudio(
                !VeGameEngine.getInstance().isAudioMuted()
            )
        }
        mBtnVolumeUp?.setOnClickListener {
            VeGameEngine.getInstance().volumeUp()
        }
        mBtnVolumeDown?.setOnClickListener {
            VeGameEngine.getInstance().volumeDown()
        }
        // Enables or disables audio sending through the audio service. Nothing happens if the
        // service is not ready yet.
        mSwSendAudio?.setOnCheckedChangeListener { buttonView, isChecked ->
            mAudioService?.setEnableSendAudioStream(isChecked)
        }
        // Starting the audio send goes through the RECORD_AUDIO permission request, so the stream
        // starts only after the permission is granted.
        mBtnStartSendAudio?.setOnClickListener {
            if (mAudioService != null) {
                requestPermissionAndStartSendAudio()
            }
        }
        mBtnStopSendAudio?.setOnClickListener {
            mAudioService?.stopSendAudioStream()
        }
        // Gathers the five current audio values from the service and shows them together in one
        // centred toast.
        mBtnGetSettings?.setOnClickListener {
            if (mAudioService != null) {
                val localAudioVolume = mAudioService!!.getLocalAudioPlaybackVolume()
                val remoteAudioPlaybackVolume = mAudioService!!.getRemoteAudioPlaybackVolume()
                val localAudioCaptureVolume = mAudioService!!.getLocalAudioCaptureVolume()
                val isSendingAudioStream = mAudioService!!.isSendingAudioStream()
                val isEnableSendAudioStream = mAudioService!!.isEnableSendAudioStream()
                val debugStr: String = """
    本地设备播放音量: $localAudioVolume
    远端实例播放音量: $remoteAudioPlaybackVolume
    本地设备采集音量: $localAudioCaptureVolume
    是否发送音频流: $isSendingAudioStream
    是否正在发送音频流: $isEnableSendAudioStream
    """.trimIndent()
                StoreUtils.centerShort(
                    debugStr
                )
            }
        }
        mBtnChangeAudioPlaybackDevice?.setOnClickListener {
            if (mAudioService != null) {
                // toggle the playback device between 3 and 2
                mAudioService!!.setAudioPlaybackDevice(
                    if (mAudioService!!.getAudioPlaybackDevice() == 3) 2 else 3
                )
            }
        }
    }

    /**
     * Validates the launch data, then chains two async calls: the game detail yields the remaining
     * time, and the token callback sets up the floating panel and the countdown and finally starts
     * the engine. Each failure path calls finish(), which also cleans up the panel and the engine.
     */
    private fun initGamePlayConfig() {
        val extras = intent.extras
        val account = UserManager.getUser()?.account

        // A missing Bundle, a missing user or an empty account all show the start-error toast and
        // close the activity before any network call is made.
        if (extras == null || UserManager.getUser() == null || account.isNullOrEmpty()) {
            StoreUtils.centerShort(getString(R.string.cloud_game_start_error))
            finish()
            return
        }
        // The cast throws if "gameId" is missing or is not a String. args() always puts it in.
        val gameId = extras.get("gameId") as String
        // The outer lambda's it is the remaining time from the game detail. It is stored only
        // after the token call returns a non-null sign.
        viewModel.cloudGameDetail(gameId) {
            viewModel.getCloudGameToken() { sign ->
                if (sign != null) {
                    mTimeLeft = it
                    // The panel is shown before the timer starts, so the tick callbacks have a
                    // tv_timeleft view to update.
                    FloatManager.getInstance(this)?.showCloudGameFloatView()
                    // Refreshes the panel each time it is tapped. The minutes use integer
                    // division: for example, 125 seconds left shows 2.
                    FloatManager.getInstance(this)?.setOnFloatClick {
                        FloatManager.getInstance(this)?.setText(
                            R.id.tv_timeleft,
                            "试玩剩余时长：" + mTimeLeft / 60 + "分"
                        )
                        // Maps the profile id to a label: 2 to smooth, 6 to normal and 14 to hd.
                        // 16 and any other id show super_hd.
                        val clarity = when (streamProfileId) {
                            2 -> {
                                this.getString(R.string.smooth)
                            }
                            6 -> {
                                this.getString(R.string.normal)
                            }
                            14 -> {
                                this.getString(R.string.hd)
                            }
                            16 -> {
                                this.getString(R.string.super_hd)
                            }
                            else -> {
                                this.getString(R.string.super_hd)
                            }
                        }
                        FloatManager.getInstance(this)?.setText(R.id.tv_clarity, clarity)
                    }

                    // NoDuplicateClickListener filters out repeated taps before onNoDulicateClick
                    // dispatches on the clicked view's id.
                    FloatManager.getInstance(this)
                        ?.setOnItemClickListener(object :
                            FloatLayout.NoDuplicateClickListener() {
                            override fun onNoDulicateClick(v: View?) {
                                when (v?.id) {
                                    // Exiting asks for confirmation through exitGame, which saves
                                    // the remaining time before finishing.
                                    R.id.ll_exit_game -> {
                                        FloatManager.getInstance(this@CloudGameActivity)
                                            ?.ViewFastDouble(v)
                                        exitGame(gameId)
                                    }
                                    // Opens the download page for this game through UIRouter,
                                    // passing the clicked view.
                                    R.id.ll_download -> {
                                        FloatManager.getInstance(this@CloudGameActivity)
                                            ?.ViewFastDouble(v)
                                        UIRouter.toDownload(this@CloudGameActivity, v, gameId)
                                    }
                                    // A new popup is built on each tap and anchored centred on the
                                    // tapped item.
                                    R.id.ll_clarity -> {
                                        var clarityPopupWindow =
                                            ClarityPopupWindow(
                                                this@CloudGameActivity,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        clarityPopupWindow.showUpOnCenter(v)
                                        // The popup reports the chosen view and profile id.
                                        // Picking the current profile returns early, so no switch
                                        // request is sent.
                                        clarityPopupWindow.setListener() { view, streamProfileId ->
                                            if (this@CloudGameActivity.streamProfileId == streamProfileId) {
                                                return@setListener
                                            }
                                            this@CloudGameActivity.streamProfileId = streamProfileId
                                            mClarityService?.switchVideoStreamProfileId(
                                                streamProfileId
                                            )

                                            // The label comes from the chosen view's tag, which
                                            // must hold a string resource id as an Int, or the
                                            // cast throws.
                                            FloatManager.getInstance(this@CloudGameActivity)
                                                ?.setText(
                                                    R.id.tv_clarity,
                                                    this@CloudGameActivity.getString(view?.tag as Int)
                                                )
                                        }
                                        // Marks the current profile as selected in the popup. The
                                        // listener above changes this same field.
                                        clarityPopupWindow.setItemSelect(this@CloudGameActivity.streamProfileId)

                                    }
                                    R.id.iv_close_float -> {
                                        FloatManager.getInstance(this@CloudGameActivity)
                                            ?.ViewFastDouble(v)
                                    }
                                }
                            }
                        })

                    // Only a positive time starts the countdown. The else branch handles -1
                    // (unlimited) and ends the session for any other value.
                    if (mTimeLeft > 0) {

                        // The timer runs for mTimeLeft seconds and ticks every 15 s. For example,
                        // 600 s becomes 600000 ms with about 40 ticks, and each tick reports the
                        // time left to the server.
                        countDownTimer = object : CountDownTimer(mTimeLeft * 1000, 15000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Converts the remaining milliseconds to whole seconds, so 584999
                                // ms becomes 584 s and the panel shows 9 minutes.
                                mTimeLeft = millisUntilFinished / 1000
                                FloatManager.getInstance(this@CloudGameActivity)?.setText(
                                    R.id.tv_timeleft,
                                    "云玩剩余时长：" + mTimeLeft / 60 + "分"
                                )
                                if (mTimeLeft >= 0) {
                                    viewModel.updateTimeLeft(gameId, mTimeLeft.toString()) {}
                                }
                            }

                            // When time runs out, the panel shows the end text, the server is told
                            // 0 seconds are left and the activity finishes, which also stops the
                            // engine.
                            override fun onFinish() {
                                FloatManager.getInstance(this@CloudGameActivity)
                                    ?.setText(R.id.tv_timeleft, "试玩结束")
                                viewModel.updateTimeLeft(gameId, "0") {}
                                finish()
                            }
                        }
                        countDownTimer?.start()
                    } else {
                        // -1 means no time limit
                        if (mTimeLeft == -1L) {
                            // Unlimited play shows a fixed label and starts no timer, so the
                            // session then ends only by exit, error or pod exit.
                            FloatManager.getInstance(this)
                                ?.setText(R.id.tv_timeleft, "云玩剩余时长：无限制")
                        } else {
                            // A remaining time of 0 or below -1 shows the time-over toast and
                            // leaves before the engine is started.
                            StoreUtils.centerShort(getString(R.string.cloud_game_over))
                            finish()
                            return@getCloudGameToken
                        }
                    }

                    // Both values may be null. A null cloudGameId stops here, leaving the panel
                    // and timer running but no game stream.
                    val cloudGameId = extras.get("cloudGameId") as String?
                    val cloudMark = extras.get("cloudMark") as String?
                    if (cloudGameId == null) {
                        return@getCloudGameToken
                    }
                    // The engine starts 100 ms later on the container's handler. It uses the
                    // account, the ak, sk and token from the sign, and the current streamProfileId
                    // as the starting clarity. This activity is passed as both the stream listener
                    // and the game listener.
                    mContainer.postDelayed({
                        val gamePlayConfig = GamePlayConfig.Builder()
                            .userId(account)
                            .ak(sign.result.ak)
                            .sk(sign.result.sk)
                            .token(sign.result.token)
                            .container(mContainer)
                            .roundId(cloudMark)
                            .videoStreamProfileId(streamProfileId)
                            .gameId(cloudGameId)
                            .streamListener(this)
                            .build()
                        /**
                         * 启动云游
                         */
                        VeGameEngine.getInstance().start(gamePlayConfig, this)
                    }, 100)
                } else {
                    // A null sign means no token was returned, so the activity closes without
                    // starting anything.
                    finish()
                    return@getCloudGameToken
                }
            }
        }
    }


    /**
     * Shows a confirm dialog. Only a confirmed exit saves the remaining time and finishes, and
     * cancelling keeps the game running.
     */
    internal fun exitGame(gameId: String) {
        ConfirmDialog.Builder()
            .setTitle(R.string.exit_game_title)
            .setMessage(R.string.exit_game_message)
            .setOnConfirmListener { dialog,confirm ->
                if (confirm) {
                    // Skips the update when the time is negative, such as -1 for unlimited, so the
                    // server is not sent a negative count.
                    if (mTimeLeft >= 0) {
                        viewModel.updateTimeLeft(gameId, mTimeLeft.toString()) {}
                    }
                    finish()
                }
            }.onShow()
    }

    /**
     * Resumes the stream and keeps the screen on only while the activity is in the foreground.
     * onPause reverses both steps.
     */
    override fun onResume() {
        super.onResume()
        VeGameEngine.getInstance().resume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        VeGameEngine.getInstance().pause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The timer is cancelled on every destroy. The engine is stopped here only when finish() was
     * not the cause, because finish() has already stopped it.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        if (!isFinishing) {
            VeGameEngine.getInstance().stop()
        }
        super.onDestroy()
    }

    /**
     * All exits funnel through this override, including the timer end, errors, pod exit and
     * confirmed exit. It removes and clears the floating panel, stops the engine and cancels the
     * timer before the normal finish.
     */
    override fun finish() {
       FloatManager.getInstance(this)?.removeView()
       FloatManager.getInstance(this)?.clean()

        VeGameEngine.getInstance().stop()
        countDownTimer?.cancel()

        super.finish()
    }

    /**
     * Passes the new orientation value to the engine, so the remote picture can follow the device
     * rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AcLog.d(TAG, "[onConfigurationChanged] newConfig: " + newConfig.orientation)
        VeGameEngine.getInstance().rotate(newConfig.orientation)
    }

    /**
     * 游戏进入成功回调
     */
    override fun onPlaySuccess(
        roundId: String,
        clarityId: Int,
        extraMap: Map<String, String>,
        gameId: String,
        reservedId: String,
    ) {
        // Only logs the values. No UI changes on a successful start.
        AcLog.d(
            TAG,
            "[onPlaySuccess] roundId " + roundId + " clarityId " + clarityId + "extra:" + extraMap + "gameId : " + gameId + " reservedId" + reservedId
        )
    }

    /**
     * 游戏错误回调
     */
    override fun onError(errorCode: Int, errorMessage: String) {
        // Every engine error ends the session. Code 10007 picks the not-enough message, and all
        // other codes pick the generic start-error message. Both toasts append the code.
        AcLog.e(TAG, "[onError] errorCode: $errorCode, errorMessage: $errorMessage")
        if (errorCode == 10007){
            StoreUtils.centerShort(getString(R.string.cloud_game_not_enough_and_try) + "：" + errorCode)
        }else{
            StoreUtils.centerShort(getString(R.string.cloud_game_start_error_and_try) + "：" + errorCode)
        }
        finish()
    }

    override fun onWarning(warningCode: Int, warningMessage: String) {
        AcLog.d(TAG, "[onWarning] warningCode: $warningCode, warningMessage: $warningMessage")
    }

    /**
     * Network types 3 through 6 show the mobile-network tip. Other types are only logged.
     */
    override fun onNetworkChanged(networkType: Int) {
        AcLog.d(TAG, "[onNetworkChanged] networkType: $networkType")
        if (networkType == 3
            || networkType == 4
            || networkType == 5
            || networkType == 6
        ) {
            StoreUtils.centerShort(R.string.user_mobile_network_tip)
        }
    }

    /**
     * Called by the engine once its services exist. This is the only place the audio, clarity and
     * message-channel fields are set, and each service is wired only if the engine returns it.
     */
    override fun onServiceInit() {
        AcLog.d(TAG, "[onServiceInit]")
        mAudioService = VeGameEngine.getInstance().getAudioService()
        if (mAudioService != null) {
            mAudioService!!.setAudioControlListener(object : AudioService.AudioControlListener {
                override fun onRemoteAudioPlaybackVolumeChanged(volume: Int) {
                    AcLog.d(TAG, "[onRemoteAudioPlaybackVolumeChanged] volume: $volume")
                }

                // The remote side can ask for microphone audio, which goes through the same
                // permission request as the start button.
                override fun onRemoteAudioStartRequest() {
                    AcLog.d(TAG, "[onRemoteAudioStartRequest]")
                    requestPermissionAndStartSendAudio()
                }

                override fun onRemoteAudioStopRequest() {
                    AcLog.d(TAG, "[onRemoteAudioStopRequest]")
                    mAudioService!!.stopSendAudioStream()
                }

                override fun onAudioPlaybackDeviceChanged(device: Int) {
                    AcLog.d(TAG, "[onAudioPlaybackDeviceChanged] device: $device")
                }

                override fun onLocalAudioStateChanged(
                    localAudioStreamState: LocalAudioStreamState,
                    localAudioStreamError: LocalAudioStreamError,
                ) {
                    AcLog.d(
                        TAG,
                        "[onLocalAudioStateChanged] localAudioStreamState: $localAudioStreamState, localAudioStreamError: $localAudioStreamError"
                    )
                }
            })
        }
        // The clarity listener shows a toast on every profile-change callback, whatever the
        // success flag says. Errors are only logged.
        mClarityService = VeGameEngine.getInstance().getClarityService()
        if (mClarityService != null) {
            mClarityService!!.setStreamProfileChangeListener(object :
                StreamProfileChangeCallBack {
                override fun onVideoStreamProfileChange(
                    success: Boolean,
                    from: Int,
                    to: Int,
                ) {
                    AcLog.d(
                        TAG,
                        "[onVideoStreamProfileChange] success: $success, from: $from, to: $to"
                    )
                    StoreUtils.centerShort("切换成功")
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    AcLog.d(
                        TAG,
                        "[onError] errorCode: $errorCode, errorMessage: $errorMessage"
                    )
                }
            })
        }
        // Messages from the game are JSON payloads whose type field selects the action. Empty
        // payloads are skipped, unknown types are ignored, and every message is logged afterwards.
        mMessageChannel = VeGameEngine.getInstance().getMessageChannel()
        if (mMessageChannel != null) {
            mMessageChannel!!.setMessageListener(object : IMessageChannel.IMessageReceiver {
                override fun onReceiveMessage(iChannelMessage: IMessageChannel.IChannelMessage) {
                    iChannelMessage.run {
                        if(this.payload.isNotEmpty()) {
                            val payInfo =
                                GsonUtils.fromJson(iChannelMessage.payload, PayInfo::class.java)
                            when (payInfo.type) {
                                "onPay" -> {
                                    // Opens the payment UI for the parsed PayInfo. The result code
                                    // picks a success, cancel or error toast, and any other code
                                    // shows nothing.
                                    BRUIPayment(payInfo, { code, data ->
                                        when (code) {
                                            PayInfo.Code.success -> StoreUtils.centerShort(R.string.payment_result_success)
                                            PayInfo.Code.cancel -> StoreUtils.centerShort(R.string.payment_result_cancel)
                                            PayInfo.Code.error -> StoreUtils.centerShort(R.string.payment_result_error)
                                            else -> {}
                                        }
                                    }).onShow()
                                }

                                "onInitEnd" -> {
                                    // Answers the game's init-end message with the user token and
                                    // account as JSON, sent back over the same channel.
                                    val userTokenInfo = """
                    {
                      "userToken": "${UserManager.getUserToken()}",
                      "account": "${UserManager.getUser().account}"
                    }
                    """.trimIndent()
                                    mMessageChannel?.sendMessage(userTokenInfo, true)
                                }

                                "onUpRole" -> {
                                    // Parses the same payload again, this time as SdkRoleInfo, and
                                    // passes it to the view model. The result callback is left
                                    // empty.
                                    GsonUtils.fromJson(iChannelMessage.payload, SdkRoleInfo::class.java)
                                        .run {
                                            viewModel.onUpRole(this) { code, data ->

                                            }
                                        }
                                }
                            }
                        }
                    }
                    AcLog.d(TAG, "[onReceiveMessage] message: $iChannelMessage")
                }

                override fun onSentResult(success: Boolean, messageId: String) {
                    AcLog.d(TAG, "[onSentResult] success: $success, messageId: $messageId")
                }

                override fun ready() {
                    AcLog.d(TAG, "[ready]")
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    AcLog.d(TAG, "[onError] errorCode: $errorCode, errorMessage: $errorMessage")
                    // Channel errors are shown to the user as well as logged, with the raw code
                    // and message.
                    StoreUtils.centerShort("[onError] errorCode: $errorCode, errorMessage: $errorMessage")

                }

                override fun onRemoteOnline(channelUid: String) {
                    AcLog.d(TAG, "[onRemoteOnline] channelUid: $channelUid")
                }

                override fun onRemoteOffline(channelUid: String) {
                    AcLog.d(TAG, "[onRemoteOffline] channelUid: $channelUid")
                }
            })
        }
    }

    override fun onQueueUpdate(queueInfoList: List<QueueInfo>) {
        AcLog.d(TAG, "[onQueueUpdate] list: $queueInfoList")
    }

    /**
     * Shows the remainTime value from the queue callback in a toast.
     */
    override fun onQueueSuccessAndStart(remainTime: Int) {
        AcLog.d(TAG, "[onQueueSuccessAndStart] remainTime: $remainTime")
        StoreUtils.centerShort("当前排队信息: $remainTime")
    }

    override fun onFirstAudioFrame(audioStreamId: String) {
        AcLog.d(TAG, "[onFirstAudioFrame] audioStreamId: $audioStreamId")
    }

    override fun onFirstRemoteVideoFrame(videoStreamId: String) {
        AcLog.d(TAG, "[onFirstRemoteVideoFrame] videoStreamId: $videoStreamId")
    }

    override fun onStreamStarted() {
        AcLog.d(TAG, "[onStreamStarted]")
    }

    override fun onStreamPaused() {
        AcLog.d(TAG, "[onStreamPaused]")
    }

    override fun onStreamResumed() {
        AcLog.d(TAG, "[onStreamResumed]")
    }

    override fun onStreamStats(streamStats: StreamStats) {
        AcLog.d(TAG, "[onStreamStats] streamStats: $streamStats")
    }

    override fun onLocalStreamStats(localStreamStats: LocalStreamStats) {
        AcLog.d(TAG, "[onLocalStreamStats] localStreamStats: $localStreamStats")
    }

    override fun onStreamConnectionStateChanged(state: Int) {
        AcLog.d(TAG, "[onStreamConnectionStateChanged] connectionState: $state")
    }

    override fun onDetectDelay(elapse: Long) {
        AcLog.d(TAG, "[onDetectDelay] detectDelay: $elapse")
    }

    override fun onRotation(rotation: Int) {
        AcLog.d(TAG, "[onRotation] rotation: $rotation")
        // Passes the rotation value reported by the remote side to setRotation.
        setRotation(rotation)
    }

    /**
     * The pod ending always closes the activity. Reason codes 40003 and 40004 show the timeout
     * message, and all other codes show the generic error message.
     */
    override fun onPodExit(reasonCode: Int, reasonMessage: String) {
        AcLog.d(TAG, "[onPodExit] reasonCode: $reasonCode, reasonMessage: $reasonMessage")
        when (reasonCode) {
            40003, 40004 -> {
                StoreUtils.centerShort(R.string.cloud_game_timeout)
            }
            else -> {
                StoreUtils.centerShort(R.string.cloud_game_error_and_try)
            }
        }
        finish()
    }

    override fun onNetworkQuality(quality: Int) {
        AcLog.d(TAG, "[onNetworkQuality] quality: $quality")
    }


    /**
     * Requests RECORD_AUDIO and starts sending only when the permission is granted. A denial shows
     * a no-permission toast. It uses mAudioService with !!, so callers must make sure the service
     * is set.
     */
    private fun requestPermissionAndStartSendAudio() {
        PermissionUtils.permission("android.permission.RECORD_AUDIO")
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    mAudioService!!.startSendAudioStream()
                }

                override fun onDenied() {
                    StoreUtils.centerShort("无录音权限")

                }
            }).request()
    }

    /**
     * With no Bundle it falls back to the default back behaviour. Otherwise a second press within
     * 1500 ms opens the exit dialog.
     */
    override fun onBackPressed() {
        val extras = intent.extras
        if (extras == null) {
            super.onBackPressed()
            return
        }
        // For example, presses at t=0 and t=1200 ms open the exit dialog, while t=0 then t=1600 ms
        // counts as a new first press.
        val now = System.currentTimeMillis()
        if (now - lastBackPress < 1500) {
            exitGame(extras.get("gameId") as String)
        } else {
            // A first press shows the press-again toast, restarts the window and forwards a BACK
            // key event to the cloud game.
            StoreUtils.centerShort(getString(R.string.back_again_to_exit))
            lastBackPress = now
            VeGameEngine.getInstance().sendKeyEvent(KeyEvent.KEYCODE_BACK)
        }
    }
}
