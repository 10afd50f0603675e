/*
 * Shows a web page inside a binding fragment. onInitView registers JsApi on the web view and loads
 * the url argument, and Back steps through the page's history only when the can.back argument
 * allows it. The web view is destroyed together with the fragment's view. The bridge methods
 * change the view model, the web view or the activity only inside ThreadUtils.runOnUiThread.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ThreadUtils
import com.evvatix.store.R
import com.evvatix.store.databinding.SpecialWebFragmentBinding
import com.evvatix.store.ui.viewmodel.WebViewDialogVM

/**
 * A web page shown over the app (the home ad popup, the activation page). The page reads the data
 * handed over with getDataJson, sends an activation code with activation and closes itself with
 * close, all through the DWebView bridge.
 */
class SpecialWebFragment : StoreBindingFragment<SpecialWebFragmentBinding, WebViewDialogVM>() {

    /**
     * Keys for the fragment's arguments Bundle, read back with readArgument.
     */
    class BundleKey {
        companion object {
            @JvmStatic
            val url = "web.kit.url"

            @JvmStatic
            val dataJson = "data.json"

            @JvmStatic
            val isCanBack = "can.back"
        }
    }

    override fun getLayoutResId(): Int = R.layout.special_web_fragment

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(WebViewDialogVM::class.java)
        mViewModel?.onPressedListener = this
    }

    override fun onInitView(view: View, arguments: Bundle?) {
        super.onInitView(view, arguments)
        // Registered before loadUrl, so the page can call the bridge as soon as it starts.
        mBinding?.webView?.addJavascriptObject(JsApi(), "")
        val url: String? = readArgument(BundleKey.url)
        // A missing or empty url argument leaves the web view blank.
        if (!url.isNullOrEmpty()) {
            mBinding?.webView?.loadUrl(url)
        }
    }

    override fun onKeyEvent(code: Int, event: KeyEvent): Boolean {
        val webView = mBinding?.webView
        // With no can.back argument the value is false, so Back goes straight to super.onKeyEvent.
        val canBack: Boolean = readArgument(BundleKey.isCanBack) ?: false
        if (code == KeyEvent.KEYCODE_BACK && canBack && webView != null && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        // Reached when the key is not Back, when can.back is off, or when the page has no history
        // left.
        return super.onKeyEvent(code, event)
    }

    override fun onDestroyView() {
        // Destroyed before super.onDestroyView, while the binding still refers to the view.
        mBinding?.webView?.destroy()
        super.onDestroyView()
    }

    inner class JsApi {
        @JavascriptInterface
        fun getDataJson(): String = readArgument<String>(BundleKey.dataJson) ?: ""

        @JavascriptInterface
        fun activation(code: Any?) {
            ThreadUtils.runOnUiThread {
                // code is passed on as its toString(), or as null when the page sends nothing. The
                // result goes back to the page through the onActivationResult handler, and only a
                // success then closes the screen.
                mViewModel?.activation(code?.toString()) { success, _ ->
                    mBinding?.webView?.callHandler("onActivationResult", success)
                    if (success) close()
                }
            }
        }

        @JavascriptInterface
        fun close() {
            ThreadUtils.runOnUiThread {
                // isAdded is checked first because requireActivity throws once the fragment is
                // detached, which can happen before this queued runnable runs.
                if (isAdded) requireActivity().finish()
            }
        }
    }
}
