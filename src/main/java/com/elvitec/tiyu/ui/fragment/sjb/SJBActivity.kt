/*
 * Shows a web page loaded from Constants.getWebBaseUrl() plus "world/point" inside a WebView, with
 * a loading view covering it until loading finishes. onCreate sets up the status bar, binds the
 * view model and an SJBPoxy click handler whose close finishes the activity, then configures and
 * loads the WebView. After each page finishes loading, injected JavaScript hides or disables
 * several page elements, and the WebView is then made visible.
 */
package com.elvitec.tiyu.ui.fragment.sjb

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.Constants
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivitySjbBinding
import com.elvitec.tiyu.ui.viewmodel.SJBViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException

@AndroidEntryPoint
class SJBActivity : Hilt_SJBActivity<ActivitySjbBinding>(R.layout.activity_sjb) {


    private val viewModel: SJBViewModel by viewModels()

    /**
     * Declared inner so close can call finish on the enclosing activity; it is bound to the layout
     * as click.
     */
    inner class SJBPoxy{
        fun close() {
            finish()
        }
    }

    private fun setupWebView() {
        binding.loadingView.visibility = View.VISIBLE
        val settings = binding.webviewSjb.settings
        settings.javaScriptEnabled =true
        settings.useWideViewPort = true // 关键点
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        // Cached resources are used even when expired, and the network is used only when nothing
        // is cached.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true //支持自动加载图片
        settings.defaultTextEncodingName = "utf-8"

        binding.webviewSjb.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The function is defined by this first loadUrl and run by the second, so the two
                // calls must stay in this order; if any selector matches nothing, querySelector
                // returns null and the script stops at that line.
                val jsCode = "javascript:function hideOther() {" +
                        "document.querySelector('.world-dift > div:first-of-type').style.display = 'none';" +
                        "document.querySelector('.nav-bot-box').style.display = 'none';" +
                        "document.querySelector('.ulinkBut').style.opacity = '0';" +
                        "document.querySelector('.ulinkBut').style.pointerEvents = 'none';}"
                view?.loadUrl(jsCode)
                view?.loadUrl("javascript:hideOther()")
                // This runs on every finished page load, including later navigations inside the
                // WebView.
                binding.loadingView.visibility = View.GONE
                binding.webviewSjb.visibility = View.VISIBLE
            }
        }

        try {
            binding.webviewSjb.loadUrl(Constants.getWebBaseUrl() + "world/point")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this)
        bar.titleBar(binding.titleBar)
        bar.statusBarColor(R.color.white)
        bar.statusBarDarkFont(true)
        bar.init()
        binding.vm = viewModel
        binding.click = SJBPoxy()
        initData()
        setupWebView()
    }

    private fun initData() {

    }

}
