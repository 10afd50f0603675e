/*
 * Settings screen that lists version, cache, feedback, agreement and personalization entries and
 * routes each tap to a page or action. Callers build its Bundle through args, passing a list of
 * MineAction entries; onInitView matches each entry by its exact text against three Chinese titles
 * and stores the title and event string in the ViewModel's observable fields. Click handling later
 * reads those fields back to open a web view, so a title absent from the list leaves its fields at
 * their initial values. Other taps go to UIRouter pages, a cache clear or a latest-version check.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.evvatix.store.R
import com.evvatix.store.StoreApp
import com.evvatix.store.bean.MineAction
import com.evvatix.store.databinding.StoreSettingFragmentBinding
import com.evvatix.store.ui.viewmodel.StoreSettingViewModel
import com.evvatix.store.utils.UIRouter

/**
 * 设置
 */
class StoreSettingFragment :
    StoreBindingFragment<StoreSettingFragmentBinding, StoreSettingViewModel>() {

    companion object {
        @JvmStatic
        fun args(mineActions: ArrayList<MineAction?>?): Bundle {
            // The base args helper builds the Bundle for this fragment class; the list is stored
            // as a Serializable, and onInitView reads it back under the same key.
            val args: Bundle = args(StoreSettingFragment::class.java)
            args.putSerializable("data.fragment", mineActions)
            return args
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.store_setting_fragment
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(StoreSettingViewModel::class.java)
    }

    override fun onInitView(view: View, arguments: Bundle?) {
        super.onInitView(view, arguments)
        mViewModel?.onCacheRefresh()
        mBinding?.version?.text = "1.5.4(15400)"
        // A missing key yields null and the loop below is skipped.
        val mineActions = arguments?.getSerializable("data.fragment") as ArrayList<MineAction>?
        if (mineActions != null) {
            for (mineAction in mineActions) {
                val title = mineAction.text
                // Titles that match none of the branches are ignored; if two entries share a title
                // the later one wins because each set overwrites the field.
                when (title) {
                    "用户协议" -> {
                        mViewModel?.userAgreement?.set(title)
                        mViewModel?.userAgreementUrl?.set(mineAction.event)
                    }

                    "隐私协议" -> {
                        mViewModel?.privacyAgreement?.set(title)
                        mViewModel?.privacyAgreementUrl?.set(mineAction.event)
                    }

                    "平台介绍" -> {
                        mViewModel?.platformIntroduction?.set(title)
                        mViewModel?.platformIntroductionUrl?.set(mineAction.event)
                    }
                }
            }
        }
    }

    override fun onClick(view: View, data: Any?, index: Int) {
        super.onClick(view, data, index)
        // The personalization branch builds its URL by appending a fixed path to StoreApp's
        // h5ApiHost, read from the application instance at tap time.
        when (view?.id) {
            // 版本号-查看最新版本
            R.id.version -> checkLatestStore()
            // 关于我们
            R.id.aboutUs -> UIRouter.toAboutUs(this, view)
            // 反馈
            R.id.feedback -> UIRouter.toFeedback(this, view)
            // 清除缓存
            R.id.clearCache -> mViewModel?.onCacheClear()
            // 用户协议
            R.id.user_agreement -> {
                // Title and URL are read at tap time, so they reflect whatever onInitView stored
                // from the argument list.
                val userAgreement = mViewModel?.userAgreement?.get()
                val userAgreementUrl = mViewModel?.userAgreementUrl?.get()
                UIRouter.toWebView(this, view, userAgreement, userAgreementUrl)
            }

            // 隐私协议
            R.id.privacy_agreement -> {
                val privacyAgreement = mViewModel?.privacyAgreement?.get()
                val privacyAgreementUrl = mViewModel?.privacyAgreementUrl?.get()
                UIRouter.toWebView(this, view, privacyAgreement, privacyAgreementUrl)
            }

            // 平台介绍
            R.id.platform_introduction -> {
                val platformIntroduction = mViewModel?.platformIntroduction?.get()
                val platformIntroductionUrl = mViewModel?.platformIntroductionUrl?.get()
                UIRouter.toWebView(this, view, platformIntroduction, platformIntroductionUrl)
            }

            // 推送设置
            R.id.pust_setting -> UIRouter.toPageEvent(
                this,
                view,
                UIRouter.RouterEvent.page(PushSettingFragment::class.java)
            )
            // 个性化设置
            R.id.referral_management ->
                UIRouter.toPageEvent(
                    this,
                    view,
                    UIRouter.RouterEvent.web((Utils.getApp() as StoreApp).h5ApiHost + "/account/personalized")
                )
        }
    }
}
