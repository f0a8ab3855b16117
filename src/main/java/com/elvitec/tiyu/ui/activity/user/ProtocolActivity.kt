/*
 * Shows one of two agreement pages in a WebView, picked by the "ProtocolType" int extra. onCreate
 * sets up the title bar and the WebView settings. onStart then sets the title and loads the page,
 * so the page reloads each time the activity becomes visible.
 */
package com.elvitec.tiyu.ui.activity.user

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityProtocolBinding
import com.skydoves.bindables.BindingActivity

class ProtocolActivity : BindingActivity<ActivityProtocolBinding>(R.layout.activity_protocol) {

    private var protocolType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            ImmersionBar.with(this@ProtocolActivity)
                .titleBar(titleBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
            click = ProtocolPoxy()
        }

        mWebView = binding.webview
        mWebView.settings.javaScriptEnabled = true // 启用JavaScript
        configureWebView()
    }

    override fun onStart() {
        super.onStart()

        protocolType = intent.getIntExtra("ProtocolType", 1)
        // A value of 1, or a missing extra, selects the privacy policy, and any other value
        // selects the user agreement.
        if (protocolType == 1) {
            binding.titleBar.setCenterText(getString(R.string.privacy_policy))
            binding.webview.loadUrl("http://protocol.example/private.html")
        } else {
            binding.titleBar.setCenterText(getString(R.string.user_privacy_policy))
            binding.webview.loadUrl("http://protocol.example/user.html")
        }
    }

    inner class ProtocolPoxy {
        fun onBackClick() {
            finish()
        }
    }

    lateinit var mWebView: WebView

    fun configureWebView() {
        binding.webview.settings.apply {
            javaScriptEnabled = true
            // A wide viewport with overview mode fits the page layout to the screen width, and
            // zoom is turned off below.
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            // A cached copy is used whenever one exists, even if expired, and the network only
            // when nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
        }
    }

}
