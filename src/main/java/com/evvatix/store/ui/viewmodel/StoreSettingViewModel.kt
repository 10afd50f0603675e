/*
 * Holds the settings screen state: text and URL State fields for the platform introduction and the
 * two agreements, plus a cacheSize LiveData. onCacheRefresh sums the sizes of Constant.cachePaths
 * inside an Observable and publishes the total. onCacheClear shows a blocking loading dialog, then
 * deletes every download task and every cache path. On success it toasts, recomputes the size and
 * hides the dialog. The error path also hides the dialog and toasts the formatted error.
 */
package com.evvatix.store.ui.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.evvatix.base.event.OnPressedListener
import com.evvatix.store.R
import com.evvatix.store.data.Constant
import com.evvatix.store.download.Downloader
import com.evvatix.store.download.bean.Task
import com.evvatix.store.utils.StoreUtils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

class StoreSettingViewModel : StoreViewModel<Any>() {

    var onPressedListener: OnPressedListener? = null

    var platformIntroduction: State<String> = State("")

    var userAgreement: State<String> = State("")

    var privacyAgreement: State<String> = State("")

    var platformIntroductionUrl: State<String> = State("")

    var userAgreementUrl: State<String> = State("")

    var privacyAgreementUrl: State<String> = State("")


    /**
     * 缓存大小
     */
    val cacheSize = MutableLiveData<Long>()

    fun onCacheRefresh() {
        onSubscribe(
            Observable.create { emitter: ObservableEmitter<Long> ->
                var cacheSize = 0L
                // The total is a plain sum over each configured path. For example, paths of 3 MB
                // and 2 MB give 5 MB.
                for (cachePath in Constant.cachePaths) {
                    cacheSize += FileUtils.getLength(cachePath)
                }
                emitter.onNext(cacheSize)
                emitter.onComplete()
            },
            this@StoreSettingViewModel.cacheSize::setValue,
            null, null
        )
    }

    fun onCacheClear() {
        // The dialog is shown before the work starts, and both consumers hide it, so it closes on
        // either outcome.
        onShowLoading(StringUtils.getString(R.string.cache_clear_waiting), false, false)

        onSubscribe(
            Observable.create { emitter: ObservableEmitter<Boolean> ->
                // 删除下载任务
                for (task: Task in Downloader.getTasks()) {
                    // Download tasks are deleted before the cache directories, so their files go
                    // first.
                    task.let(Downloader::delete)
                }
                // 删除所有缓存
                for (cachePath in Constant.cachePaths) {
                    FileUtils.delete(cachePath)
                }
                emitter.onNext(true)
                emitter.onComplete()
            },
            Consumer {
                StoreUtils.centerShort(StringUtils.getString(R.string.cache_clear_success))
                // The refresh runs after deletion so cacheSize reports what remains.
                onCacheRefresh()
                onHideLoading()
            },
            Consumer {
                LogUtils.w(it)
                onHideLoading()
                // 设置错误提示语
                StoreUtils.centerShort(StoreUtils.fmtError(it))
            },
            null
        )
    }

    override fun onClick(view: View, data: Any?, index: Int) {
        super.onClick(view, data, index)
        onPressedListener?.onClick(view, data, index)
    }
}
