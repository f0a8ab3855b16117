/*
 * Shows a notice's HTML body in a WebView. onCreate reads the noticeId extra, asks the view model
 * to load that bulletin, configures the WebView and then observes the result. Each emitted detail
 * is wrapped in a minimal HTML page and loaded.
 */
package com.elvitec.tiyu.ui.activity.personal

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityNoticeDetailsBinding
import com.elvitec.tiyu.model.home.BulletinDetailBean
import com.elvitec.tiyu.ui.viewmodel.NoticeDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * @desc 公告详情
 */
@AndroidEntryPoint
class NoticeDetailsActivity :
    Hilt_NoticeDetailsActivity<ActivityNoticeDetailsBinding>(R.layout.activity_notice_details) {

    private val viewModel: NoticeDetailsViewModel by viewModels()
    private lateinit var mWebView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            val statusBarConfig = ImmersionBar.with(this@NoticeDetailsActivity)
            statusBarConfig.titleBar(titleBar)
            statusBarConfig.statusBarColor(R.color.white)
            statusBarConfig.statusBarDarkFont(true)
            statusBarConfig.init()

            vm = viewModel
            click = NoticeDetailsPoxy()
        }

        val noticeId = intent.getStringExtra("noticeId")
        // noticeId is null when the extra is absent and is passed on unchanged.
        viewModel.loadBulletinDetail(noticeId)

        // mWebView is assigned here, before the observer below can call showContent.
        mWebView = binding.webview
        mWebView.settings.run {
            // Zoom is turned off here as well as by the user-scalable=no viewport in wrapHtml.
            javaScriptEnabled = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
        }

        viewModel.getBulletinDetail().observe(this@NoticeDetailsActivity) {
            showContent(it)
        }
    }

    private fun showContent(bulletinDetail: BulletinDetailBean?) {
        // A null detail gives null content.
        val webData = bulletinDetail?.content_h5
        // With a null base URL, relative links and images in the content do not resolve against
        // any server.
        mWebView.loadDataWithBaseURL(null, wrapHtml(webData), "text/html", "utf-8", null)
    }

    /**
     * 在内容前后拼接html标签
     */
    private fun wrapHtml(html: String?): String {
        // The viewport fits the page to the device width, and the CSS stretches images to full
        // width with their aspect ratio kept and removes default margins; the content is inserted
        // as raw body markup.
        return "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head>" +
                "<body>" +
                html +
                "</body>" +
                "</html>"
    }

    /**
     * Reached through the binding's click variable.
     */
    inner class NoticeDetailsPoxy {
        fun onBackClick() {
            finish()
        }
    }

}
