/*
 * Shared helpers for the SDK: emptiness checks, process-name lookup, click debouncing, main-thread
 * dispatch, clipboard and browser launch. The only state is a Handler on the main looper, which
 * mainThread uses to post Worker instances. Worker wraps each task so that anything it throws is
 * logged instead of propagating. Callers such as the payment dialog rely on mainThread to move
 * work from background threads onto the UI thread.
 */
package com.evvatix.store.sdk

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

object BRUtils {
    /**
     * Bound to the main looper, so everything posted through it runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun fmtNull(obj: Any?): String {
        // Empty values become an empty string and everything else uses toString; for example, an
        // empty list gives "" and 0 gives "0".
        return if (isEmpty(obj)) ""
        else obj.toString()
    }

    @JvmStatic
    fun isEmpty(obj: Any?): Boolean {
        if (obj == null) return true //如果为null。返回true
        if (obj is Map<*, *>) return obj.isEmpty() //如果是Map类型的，直接通过map的size判断
        if (obj is Collection<*>) return obj.isEmpty() //如果为集合类型，通过isEmpty()方法判断
        if (obj is Array<*>) return obj.isEmpty() //如果为数组类型的，通过数组的长度判断
        if (obj is CharSequence) return TextUtils.isEmpty(obj)
        return false //如果是其他类型的不为null的对象，返回false
    }

    @JvmStatic
    fun isNotEmpty(obj: Any?): Boolean {
        return !isEmpty(obj)
    }

    @JvmStatic
    fun getProcessName(context: Context?): String {
        var processName: String
        val pid = Process.myPid()
        try {
            val file = File("/proc/$pid/cmdline")
            val bufferedReader = BufferedReader(FileReader(file))
            processName = bufferedReader.readLine()
            // cmdline is NUL-separated, and trimming every char at or below a space strips the
            // trailing NULs and whitespace.
            processName = processName.trim { it <= ' ' }
            bufferedReader.close()
            return processName
        } catch (t: Throwable) {
            LogUtils.w(t)
        }
        val manager = context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == pid) {
                processName = processInfo.processName
                return processName
            }
        }
        try {
            val field = Utils.getApp().javaClass.getField("mLoadedApk")
            field.isAccessible = true
            val loadedApk = field.get(Utils.getApp())
            val fieldActivityThread = loadedApk.javaClass.getDeclaredField("mActivityThread")
            fieldActivityThread.isAccessible = true
            val activityThread = fieldActivityThread[loadedApk]
            val method = activityThread.javaClass.getDeclaredMethod("getProcessName")
            return method.invoke(activityThread) as String
        } catch (t: Throwable) {
            LogUtils.w(t)
        }
        return ""
    }

    /**
     * @param view     控件View
     * @param listener 点击监听
     * @description 设置View的点击事件，防连点
     */
    @JvmStatic
    fun setOnClick(view: View?, listener: View.OnClickListener?) {
        if (isEmpty(view)) return

        view?.isClickable = true
        view?.isFocusable = true

        // Each setOnClick call gets its own two-slot history of click times, with the older time
        // first and the newest last. Each click shifts the history left and then records the
        // current time.
        val interval = LongArray(2)
        view?.setOnClickListener { v ->
            System.arraycopy(
                interval,
                1,
                interval,
                0,
                interval.size - 1
            )
            interval[interval.size - 1] = SystemClock.uptimeMillis()
            // Compares the current time against the previous click. For clicks at 1000 and 1300
            // ms, 1300 − 1000 = 300 < 500, so the second click is ignored. Ignored clicks still
            // update the history, so steady taps every 300 ms pass only the first. The first click
            // passes because slot 0 starts at 0.
            if ((SystemClock.uptimeMillis() - interval[0]) < 500L) { //两次点击间隔小于500毫秒,忽略本次点击
                return@setOnClickListener
            }
            listener?.onClick(v)
        }
    }

    inline fun mainThread(worker: Worker?) = mainThread(worker, 0L)

    inline fun isMainThread() = (Looper.myLooper() === Looper.getMainLooper())

    /**
     * On the main thread with no delay, the worker runs synchronously before this returns.
     * Otherwise it is posted to the main handler. A null worker does nothing.
     */
    fun mainThread(worker: Worker?, delayed: Long = 0L) {
        if (isMainThread() && delayed <= 0L) {
            worker?.run()
        } else {
            if (worker == null) return
            handler.postDelayed(worker, delayed)
        }
    }

    abstract class Worker : Runnable {
        /**
         * Any Throwable from onRunning is caught and logged, so neither a direct run nor a posted
         * run propagates it.
         */
        override fun run() {
            try {
                onRunning()
            } catch (t: Throwable) {
                onFailure(t)
            }
        }

        @Throws(Throwable::class)
        protected abstract fun onRunning()

        protected inline fun onFailure(t: Throwable) {
            LogUtils.e(t)
        }
    }

    @JvmStatic
    fun setClipboard(text: String?) {
        val clipboard = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is stored with an empty label.
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
    }

    @JvmStatic
    fun openBrowser(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the view intent open outside the current task; it is started from the
        // current top activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse(url)
        ActivityUtils.getTopActivity().startActivity(intent)
    }
}
