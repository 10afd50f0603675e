/*
 * Sets up AutoSize screen adaptation from a given Context. It uses the multi-process compatible
 * init, adapts custom fragments, ignores the system font scale, and logs each target's class name
 * before and after it is adapted.
 */
package com.evvatix.store.utils

import android.app.Activity
import android.content.Context

import java.util.Locale

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.AutoSizeLog

object InitUtil {
    @JvmStatic
    fun screenAdaptation(content: Context) {

        AutoSize.initCompatMultiProcess(content)

        AutoSizeConfig.getInstance().setCustomFragment(true)
            .setExcludeFontScale(true)
            .setOnAdaptListener(object : onAdaptListener {
                override fun onAdaptBefore(target: Any, activity: Activity) {
                    // Locale.ENGLISH keeps the log text the same whatever the device locale.
                    AutoSizeLog.d(
                        String.format(
                            Locale.ENGLISH,
                            "%s onAdaptBefore!",
                            target.javaClass.name
                        )
                    )
                }

                override fun onAdaptAfter(target: Any, activity: Activity) {
                    AutoSizeLog.d(
                        String.format(
                            Locale.ENGLISH,
                            "%s onAdaptAfter!",
                            target.javaClass.name
                        )
                    )
                }
            })
    }
}
