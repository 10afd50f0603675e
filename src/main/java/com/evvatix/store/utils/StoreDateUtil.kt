/*
 * Keeps a yyyy-MM-dd day stamp in SharedPreferences and reports when at least a given number of
 * days have passed since it was last written. Every true result from the check rewrites the stamp
 * to today, so later checks count from then.
 */
package com.evvatix.store.utils

import com.blankj.utilcode.util.SPUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StoreDateUtil {
    /**
     * 保存上次重置的日期
     */
    const val LAST_RESET_DATE = "lastResetDate"

    /**
     * 保存上次重置的日期
     */
    @JvmStatic
    fun saveLastResetDate() {
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        SPUtils.getInstance().put(LAST_RESET_DATE, currentDate)
    }

    /**
     * 检查距上次重置是否已过指定天数
     * @param restDat 指定的天数
     */
    @JvmStatic
    fun checkAndResetFlags(restDat: Int = 3): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = dateFormat.format(Date())

        val lastResetDateStr = SPUtils.getInstance().getString(LAST_RESET_DATE, null)

        try {
            val lastResetDate = if (lastResetDateStr != null) dateFormat.parse(lastResetDateStr) else null
            val today = dateFormat.parse(currentDate)

            if (lastResetDate != null && today != null) {
                val diffInMillis = today.time - lastResetDate.time
                // Both dates parse to midnight of their day, so rounding absorbs 23- or 25-hour
                // daylight-saving days. A stamp three days old gives 3, which meets the default
                // restDat of 3; two days gives false, and a future stamp gives a negative count
                // and false.
                val diffInDays = Math.round(diffInMillis / (1000.0 * 60 * 60 * 24))

                if (diffInDays >= restDat) {
                    // 重置标志量，更新最后重置日期
                    saveLastResetDate()
                    return true
                }
                return false
            } else {
                // 日期解析失败或上次重置日期不存在，立即重置并更新最后重置日期
                saveLastResetDate()
                return true
            }
        } catch (e: ParseException) {
            // 日期解析失败，立即重置并更新最后重置日期
            saveLastResetDate()
            return true
        }
    }
}
