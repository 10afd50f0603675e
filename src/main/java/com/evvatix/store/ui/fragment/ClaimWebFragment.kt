/*
 * Shows a claim web page in an embedded web view when a user is logged in, and a login prompt in
 * its place otherwise. onCreateView inflates the binding before delegating to the base class, and
 * getContentView hands back its root. onInitView picks the URL, either a default or the h5 URL of
 * the ClaimMainView menu in the store init data, before the base setup runs. It then registers
 * this fragment as the "appAndroidJS" bridge, whose methods let the page reload, go back, copy
 * text, open a browser, start identity binding or exit. Prompt and web view visibility is set from
 * the login state in onInitView and again in each onResume.
 */
package com.evvatix.store.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evvatix.base.utils.Worker
import com.evvatix.base.widget.BaseToolbarView
import com.evvatix.fast.AutoDataBinding
import com.evvatix.store.R
import com.evvatix.store.bean.StoreLogin
import com.evvatix.store.databinding.ClaimWebkitFragmentBinding
import com.evvatix.store.manager.DataManager
import com.evvatix.store.manager.UserManager
import com.evvatix.store.utils.StoreUtils
import com.evvatix.store.utils.UIRouter
import com.evvatix.store.utils.ViewBinding
import com.evvatix.store.utils.visible

class ClaimWebFragment : SuperWebFragment() {
    private var binding: ClaimWebkitFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before super.onCreateView runs, so the binding is already set if getContentView
        // is asked for the layout during that call.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.claim_webkit_fragment,
            container,
            false
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Yields the inflated root when the binding exists, otherwise the layout resource id, so the
     * result is either a View or an Int.
     */
    override fun getContentView() = binding?.root ?: R.layout.claim_webkit_fragment

    override fun onTopChanged(drawable: Drawable) {}

    override fun setToolbarView(
        toolbar: BaseToolbarView,
        title: TextView
    ) {
        super.setToolbarView(toolbar, title)
        // The title comes from the "page.title" argument, and the toolbar is shown only when that
        // title is not empty.
        title.setText(readArgument("page.title") as CharSequence?)
        ViewBinding.showView(toolbar, !ObjectUtils.isEmpty(title.text))
    }

    override fun onInitView(view: View, arguments: Bundle) {
        // The status bar flag is true only when no page title was given, which is the case where
        // setToolbarView hides the toolbar; it is written before super.onInitView runs.
        arguments.putBoolean(
            "show.status.bar",
            StringUtils.isEmpty(arguments.getString("page.title", ""))
        )
        val menus = DataManager.getStoreInit().menus
        loadUrl = "https://claim.example/preview/"
        // a configured h5 url of the ClaimMainView menu replaces the default page
        for (menu in menus) {
            // Every matching menu overwrites loadUrl, so the last ClaimMainView entry with a
            // non-empty h5Url wins.
            if (menu.event.equals("ClaimMainView") && !menu.h5Url.isNullOrEmpty()) {
                loadUrl = menu.h5Url
            }
        }

        super.onInitView(view, arguments)
        AutoDataBinding.inject(this, this, arguments)
        // Tied to this fragment's lifecycle, and also removed explicitly in onDestroy.
        UserManager.getLoginData().observe(this, onLogin)
        // Exposes the @JavascriptInterface methods below to page scripts under this name.
        binding?.webKitView?.addJsInterface("appAndroidJS", this)
        binding?.setVariable(1, this)
        // Exactly one of the login prompt and the web view is visible at a time.
        binding?.llToLogin?.visible(!UserManager.isLogged())
        binding?.webKitView?.visible(UserManager.isLogged())
    }

    override fun onUserLogged() {}

    override fun onUserLogout() {}

    @JavascriptInterface
    fun reloadWebViewJS() {
        LogUtils.d("")
        ThreadUtils.getMainHandler().post(object : Worker() {
            override fun onRunning() {
                (binding?.webKitView)?.reload()
            }
        })
    }

    @JavascriptInterface
    @Suppress("unused")
    fun goBackWebViewJS() {
        LogUtils.d("")
        ThreadUtils.getMainHandler().post(object : Worker() {
            override fun onRunning() {
                (binding?.webKitView)?.goBack()
            }
        })
    }

    @JavascriptInterface
    @Suppress("unused")
    fun copyTextJS(text: String?) {
        LogUtils.d(text)
        ThreadUtils.getMainHandler().post(object : Worker() {
            override fun onRunning() {
                ClipboardUtils.copyText(text)
                StoreUtils.centerShort(getString(R.string.copy_content_success))
            }
        })
    }

    @JavascriptInterface
    @Suppress("unused")
    fun bindIdentifyJS() {
        LogUtils.d("")
        ThreadUtils.getMainHandler().post(object : Worker() {
            override fun onRunning() {
                UIRouter.toSetIdentify(this@ClaimWebFragment, binding?.webKitView)
            }
        })
    }

    @JavascriptInterface
    fun openUrlByBrowserJS(url: String?) {
        LogUtils.d(url)
        ThreadUtils.getMainHandler().post(object : Worker() {
            override fun onRunning() {
                UIRouter.toBrowser(binding?.webKitView, url)
            }
        })
    }

    @JavascriptInterface
    fun exitWebViewJS() {
        LogUtils.d("")
        ThreadUtils.getMainHandler().post(object : Worker() {
            override fun onRunning() {
                // Treats an exit request from the page like a press of the top navigation back
                // control, with the web view as the source view.
                onTopNavigationPressed(binding?.webKitView)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Visibility is refreshed on every resume so that a login completed on another screen
        // shows the web view on return.
        binding?.llToLogin?.visible(!UserManager.isLogged())
        binding?.webKitView?.visible(UserManager.isLogged())
    }

    override fun onDestroy() {
        UserManager.getLoginData().removeObserver(onLogin)
        super.onDestroy()
    }

    override fun onClick(view: View?, data: Any?, index: Int) {
        super.onClick(view, data, index)

        when (view?.id) {
            // The login button goes through UIRouter.isLogged with the tapped view.
            R.id.tv_to_login -> UIRouter.isLogged(this, view)
        }
    }

    /**
     * Dispatches to onUserLogged or onUserLogout, both empty here, so a login change alters
     * visibility only at the next onResume.
     */
    private val onLogin = Observer<StoreLogin?> {
        if (UserManager.isLogged()) onUserLogged() else onUserLogout()
    }
}
