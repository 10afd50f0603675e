/*
 * Shows a floating button over an activity by adding a FloatLayout to the window manager, and pops
 * a side panel next to it when the button is tapped. Both show methods build the layout around
 * this class's shared windowParams and windowManager, then set isDisplay so a second show is
 * ignored until removeView clears it. A tap inflates a left or right panel depending on the stored
 * side preference, wires the panel's buttons to the listener from setOnItemClickListener, and
 * shows the panel anchored to the float. The companion object holds a lazily created single
 * instance and a time-based repeat-click filter.
 */
package com.evvatix.store.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.blankj.utilcode.util.LogUtils
import com.evvatix.store.R
import com.evvatix.store.utils.ResourceUtil
import com.evvatix.store.utils.ScreenUtil
import com.evvatix.store.utils.StoreUtils
import com.evvatix.store.widget.FloatLayout

class FloatManager(context: Activity) {

    /**
     * The same params object is handed to every FloatLayout, so width and position changes made
     * here and inside the layout act on one shared state.
     */
    private val windowParams = WindowManager.LayoutParams()
    private lateinit var windowManager: WindowManager

    private var isDisplay: Boolean = false//判断悬浮窗体是否在显示
    private var isHide: Boolean = false//判断悬浮窗体是否在隐藏
    private var isRight: Boolean = false//判断悬浮窗体是否靠右隐藏
    private val mPreferenceManager = PreferebceManager()

    private val postDelayedTime = 20
    var floatLayout: FloatLayout? = null

    /**
     * Set to "1" when shown with caller ids, or "0" by the no-argument show, which also stores "0"
     * for each id.
     */
    private var type: String? = null
    private var sdkuid: String? = null
    private var serverid: String? = null
    private var roleid: String? = null
    private var cText: String? = null

    /**
     * Holds the float's width from before it is widened to the panel's width on API 28+, so
     * dismissPopupWindow can put it back.
     */
    private var floatLayoutWidth = 0
    private val context = context

    /**
     * Applied only when a panel is inflated, so it must be set before the tap; a later call
     * affects only panels inflated afterwards.
     */
    private var clickListener: FloatLayout.NoDuplicateClickListener? = null

    private lateinit var contentView: View
    private var popupWindow: PopupWindow? = null

    private var mAnimationDrawable: AnimationDrawable? = null

    init {
        windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * The panel view exists only after the first tap, so this returns null until then instead of
     * throwing on the uninitialized property.
     */
    fun getContentView(): View? {
        return if (::contentView.isInitialized) contentView else null
    }

    /**
     * Needs a float already shown; with no layout the !! throws.
     */
    fun upUIView() {
        floatLayout!!.setLeftRightResource()
        windowManager.updateViewLayout(floatLayout, windowParams)
    }

    /**
     * 显示悬浮窗
     * @param serverId
     * @param roleid
     * @param sdkuid
     */
    fun showCloudGameFloatView(serverId: String?, roleid: String?, sdkuid: String?) {
        // While displayed, calls are ignored and the ids from the first call are kept.
        if (isDisplay) return
        floatLayout = FloatLayout(context, windowParams, windowManager)
        floatLayout!!.setNoDuplicateClickListener(cloudGameFloatViewClick)
        windowManager.addView(floatLayout, windowParams)
        isDisplay = true
        serverid = serverId
        this.roleid = roleid
        this.sdkuid = sdkuid
        type = "1"
    }

    fun showCloudGameFloatView() {
        if (isDisplay) return
        floatLayout = FloatLayout(context, windowParams, windowManager)
        floatLayout!!.setNoDuplicateClickListener(cloudGameFloatViewClick)
        // Places the float a third of the way down, for example y = 640 on a 1920 px tall screen,
        // and at the right edge (x = screen width) or the left edge (x = 0) per the stored side.
        windowParams.y = ScreenUtil.getHeightMetrics(context) * 1 / 3
        if (mPreferenceManager.isDisplayRight())
            windowParams.x = ScreenUtil.getWidthMetrics(context)
        else
            windowParams.x = 0
        windowManager.addView(floatLayout, windowParams)
        isDisplay = true
        serverid = "0"
        roleid = "0"
        sdkuid = "0"
        type = "0"
    }

    fun removeView() {
        // Written before the display check, so the flag is stored even when nothing is shown.
        StoreUtils.getAppSP().put("isnew", false)
        if (!isDisplay) return
        mAnimationDrawable?.run {
            if (isRunning) stop()
        }
        popupWindow?.run {
            dismiss()
            popupWindow = null
        }
        // The layout's timer is cancelled before the view is detached.
        floatLayout?.run {
            cancelTimerCount()
            windowManager.removeView(floatLayout)
        }
        isDisplay = false
    }

    /**
     * Restores the float's saved width and its floating background on API 28+, then closes the
     * panel and restarts the layout's timer.
     */
    private fun dismissPopupWindow() {
        if (Build.VERSION.SDK_INT >= 28) {
            windowParams.width = floatLayoutWidth
            windowManager.updateViewLayout(floatLayout, windowParams)
            floatLayout!!.view.setBackgroundResource(R.drawable.brsdk_floating)
        }
        if (popupWindow != null) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
        floatLayout?.startTimerCount()
    }

    fun cancelTimerCount() {
        floatLayout?.cancelTimerCount()
    }

    /**
     * All four panel controls share one listener.
     */
    private fun initCloudGameView() {
        val tvTime = contentView.findViewById<AppCompatTextView>(R.id.tv_timeleft)
        val llDownload = contentView.findViewById<LinearLayoutCompat>(R.id.ll_download)
        val llClarity = contentView.findViewById<LinearLayoutCompat>(R.id.ll_clarity)
        val llExitGame = contentView.findViewById<LinearLayoutCompat>(R.id.ll_exit_game)
        val ivClose = contentView.findViewById<AppCompatImageView>(R.id.iv_close_float)
        ivClose.setOnClickListener(clickListener)
        llDownload.setOnClickListener(clickListener)
        llExitGame.setOnClickListener(clickListener)
        llClarity.setOnClickListener(clickListener)
    }

    /**
     * Any exception is swallowed, including the case where no panel has been inflated yet; an id
     * not in the panel is ignored.
     */
    fun setText(resId: Int, text: String) {
        try {
            val scb = contentView.findViewById<AppCompatTextView>(resId)
            if (scb != null) {
                scb.text = text
            }
        } catch (e: Exception) {
        }
    }

    private val cloudGameFloatViewClick = object : FloatLayout.NoDuplicateClickListener() {
        override fun onNoDulicateClick(v: View) {
            // Handles a tap while a panel is already open.
            if (popupWindow != null) {
                // The open panel is replaced; the float stays fully shown, as on the first tap.
                dismissPopupWindow()
                // Stops the timer that dismissPopupWindow just restarted, so the float stays put
                // while the new panel is open.
                floatLayout!!.cancelTimerCount()
            }
            floatLayout!!.setHideNewPoint()
            isRight = mPreferenceManager.isDisplayRight()
            // A new panel view is inflated on every tap, so text set through setText earlier is
            // lost.
            contentView = if (isRight)
                View.inflate(
                    context, ResourceUtil.getLayoutId(context, "float_cloud_game_right"),
                    null
                )
            else
                View.inflate(
                    context, ResourceUtil.getLayoutId(context, "float_cloud_game_left"),
                    null
                )
            initCloudGameView()
            popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow!!.isTouchable = true
            popupWindow!!.isClippingEnabled = false

            if (Build.VERSION.SDK_INT >= 28) {
                // Posted so contentView.width is read once the panel has been laid out; the
                // float's window then takes the panel's width with an empty background.
                contentView.post {
                    floatLayout!!.view.background = ColorDrawable()
                    floatLayoutWidth = windowParams.width
                    windowParams.width = contentView.width
                    windowManager.updateViewLayout(floatLayout, windowParams)
                }

            }
            if (isRight) {
                popupWindow!!.animationStyle = ResourceUtil.getStyleId(context, "sp_popupWindowRightAnimation")
                popupWindow!!.showAtLocation(floatLayout, Gravity.RIGHT, 0, 0)
            } else {
                popupWindow!!.animationStyle = ResourceUtil.getStyleId(context, "sp_popupWindowAnimation")
                popupWindow!!.showAtLocation(floatLayout, Gravity.LEFT, 0, 0)
            }
            // Runs after the panel is shown; it does nothing unless setOnFloatClick was called.
            onFloatClick?.invoke(v)
        }
    }

    /**
     * Closes the panel unless the same view id was tapped within the last 5 seconds.
     */
    fun ViewFastDouble(v: View){
        if (isFastDoubleClick(v.id)) {
            return
        }
        dismissPopupWindow()
    }

    companion object {
        /**
         * Repeat-click window in milliseconds.
         */
        private const val DIFF =5000L

        private var instance: FloatManager? = null

        /**
         * Stored in the companion, so the click record is shared by every caller and instance.
         */
        private var lastClickTime: Long = 0
        private var lastButtonId = -1

        /**
         * 双击判断
         */
        fun isFastDoubleClick(): Boolean {
            return isFastDoubleClick(-1, DIFF)
        }

        fun isFastDoubleClick(buttonId: Int): Boolean {
            return isFastDoubleClick(buttonId, DIFF)
        }

        /**
         * The first call always returns false because lastClickTime starts at 0. Example: button 7
         * tapped at t=1000 is recorded; at 3000 the gap is 2000 < 5000, so it returns true without
         * updating the record; at 7000 the gap is 6000, so it returns false and records 7000. A
         * different id always returns false and replaces the record.
         */
        fun isFastDoubleClick(buttonId: Int, diff: Long): Boolean {
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            Log.v("xxxx", "lastButtonId = $lastButtonId  buttonId = $buttonId")
            if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
                LogUtils.d("isFastDoubleClick短时间内按钮多次触发")
                return true
            } else {
                lastClickTime = time
                lastButtonId = buttonId
                return false
            }
        }

        /**
         * The activity from the first call is kept for all later calls until clean() clears the
         * instance.
         */
        fun getInstance(context: Activity): FloatManager? {
            if (instance == null) {
                synchronized(FloatManager::class.java) {
                    if (instance == null) {
                        instance = FloatManager(context)
                    }
                }
            }
            return instance
        }
    }

    /**
     * Only drops the shared reference; shown views are not removed here.
     */
    fun clean() {
        instance = null;
    }

    fun setOnItemClickListener(noDuplicateClickListener: FloatLayout.NoDuplicateClickListener){
        clickListener = noDuplicateClickListener
    }

    var isOneClick = true

    private var onFloatClick: ((View) -> Unit)? = null
    fun setOnFloatClick(click: (View) -> Unit) {
        onFloatClick = click
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
            }
        }
    }
}
