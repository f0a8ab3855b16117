/*
 * Shows one article and its related articles. The article id comes from the launching intent, and
 * every onStart asks the view model to load it. The observer set up in onCreate fills the title,
 * author and date, renders the content as HTML in the WebView, and fills the related list. Tapping
 * a related item reopens this screen with that item's id. A child click opens a list of report
 * reasons, shows a blocking loading popup, then confirms with a toast after a random delay.
 */
package com.elvitec.tiyu.ui.activity.information

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityArticleDetailsBinding
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.information.ArticleRelevantBean
import com.elvitec.tiyu.ui.adapter.ArticleHotAdapter
import com.elvitec.tiyu.ui.dialog.LoadingPopup
import com.elvitec.tiyu.ui.viewmodel.ArticleDetailsViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArticleDetailsActivity : Hilt_ArticleDetailsActivity<ActivityArticleDetailsBinding>(R.layout.activity_article_details) {
    private val viewModel by viewModels<ArticleDetailsViewModel>()
    /**
     * Created on first use, which happens in onCreate when it is attached to the list.
     */
    private val articleAdapter by lazy { ArticleHotAdapter() }
    private lateinit var mWebView: WebView
    private lateinit var articleId: String
    /**
     * Holds only the most recently shown loading popup; each showLoading call replaces it, so the
     * coroutine dismisses whichever popup was shown last.
     */
    private var loadingPopup: BasePopupView? = null

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init();

        // The layout binds to the view model and to the proxy, so back, like and dislike buttons
        // in the layout reach the proxy's methods.
        binding.vm = viewModel
        binding.click = ArticleDetailsPoxy()

        // If the extra is missing, Kotlin's null toString() stores the text "null", and that text
        // is what gets sent to loadArticleInfo and the like calls.
        articleId = intent.getStringExtra("ArticleId").toString()

        mWebView = binding.webview
        val webSettings: WebSettings = mWebView.settings
        webSettings.setJavaScriptEnabled(true)
        webSettings.setSupportZoom(false)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setDisplayZoomControls(false)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.isSmoothScrollbarEnabled = true
        layoutManager.isAutoMeasureEnabled = true
        binding.recommendList.layoutManager = layoutManager
        // Turned off so the list scrolls with its parent instead of on its own, and the
        // auto-measuring layout manager lets it take its full content height.
        binding.recommendList.isNestedScrollingEnabled = false
        binding.recommendList.adapter = articleAdapter

        // A new instance of this activity is started with the tapped article's id, and finish()
        // closes the current one, so repeated taps do not pile up article screens on the back
        // stack.
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ArticleRelevantBean
            val intent = Intent(this, ArticleDetailsActivity::class.java)
            intent.putExtra("ArticleId", bean.id)
            startActivity(intent)
            finish()

        }
        articleAdapter.setOnItemChildClickListener { adapter, view, position ->
            XPopup.Builder(this)
                .asCenterList(
                    "请选择举报原因",
                    arrayOf("色情低俗", "政治敏感", "广告", "令人恶心", "违法乱纪", "拉黑", "其他")
                ) { _, reason ->
                    showLoading()
                    // Simulated processing time before confirming the report
                    val delayMillis = (1000..3000).random().toLong()
                    // The coroutine is tied to the activity lifecycle, so if the activity is
                    // destroyed before the 1000 to 3000 ms delay ends, neither the dismiss nor the
                    // toast runs.
                    lifecycleScope.launch {
                        delay(delayMillis)
                        loadingPopup?.dismiss()
                        showToast("举报成功，您的举报原因是$reason，将会在24小时之内给出回复")
                    }

                }
                .show()
        }
        // The observer reads every field null-safely, so a null result leaves the text views
        // empty.
        viewModel.getArticleDetails().observe(this) {
            binding.titleText.text = it?.info?.title
            binding.authorText.text = it?.info?.admin_name
            binding.dateText.text = it?.info?.updated_at
            mWebView.loadDataWithBaseURL(
                null,
                wrapHtml(it?.info?.content),
                "text/html",
                "utf-8",
                null
            )
            val data = it?.relevant_article
            // An empty or null related list leaves the adapter's previous items in place; it does
            // not clear them.
            if (data != null && data.size > 0)
                articleAdapter.setList(data)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning from another screen reloads the article.
        viewModel.loadArticleInfo(articleId)
    }

    /**
     * Adds a viewport that fits the device width with zoom turned off, and CSS that scales images
     * to full width and removes default margins. String concatenation turns a null html into the
     * text "null".
     */
    private fun wrapHtml(html: String?): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>" +
                html +
                "</body></html>"
    }

    /**
     * Target of the layout's click bindings; as an inner class it can reach articleId, viewModel
     * and finish().
     */
    inner class ArticleDetailsPoxy {

        fun onBack() {
            finish()
        }

        fun onLike() {
            viewModel.likeArticle(articleId, "1")
        }

        fun onDislike() {
            viewModel.stepOnArticle(articleId, "2")
        }
    }

    private fun showLoading() {
        // Back presses and outside touches are ignored, so the popup stays up until the delayed
        // coroutine dismisses it.
        loadingPopup = XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingPopup(this))
            .show()
    }

}
