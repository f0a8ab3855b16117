/*
 * Shows one match's details: onCreate reads a match id and a type from the intent, asks
 * LiveViewModel for regular or game details, and observes both LiveData streams. Whichever arrives
 * fills the header through showLiveMatch or showGameMatch. Each of these either plays a live URL
 * in the top WebView or falls back to team names and logos. A second WebView, set up by
 * initMatchWeb, loads a web page addressed by the encrypted match id.
 */
package com.elvitec.tiyu.ui.activity.live

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.library.net.encrypt.AESEncrypt
import com.elvitec.tiyu.Constants
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityLiveNewBinding
import com.elvitec.tiyu.model.live.GameMatchBean
import com.elvitec.tiyu.model.live.LiveMatchBean
import com.elvitec.tiyu.ui.viewmodel.LiveViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@AndroidEntryPoint
class LiveNewActivity : Hilt_LiveNewActivity<ActivityLiveNewBinding>(R.layout.activity_live_new) {

    /**
     * Assigned in onCreate before initMatchWeb reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var matchId: String
    /**
     * "1" or "2" selects regular match details; any other value selects game details, including
     * the text "null" that toString() gives for a missing extra.
     */
    lateinit var type: String

    /**
     * The same instance is handed to the data-bound layout through setViewModel in onCreate.
     */
    private val viewModel: LiveViewModel by viewModels()

    fun getLiveViewModel() = viewModel

    companion object {
        /**
         * A null bean or an empty mlive takes the fallback branch, where each text field is set to
         * null when the bean is null. The activity is passed in for initWeb and as Glide's
         * lifecycle owner.
         */
        fun ActivityLiveNewBinding.showLiveMatch(activity: LiveNewActivity, bean: LiveMatchBean?) {
            val urlStr: String? = bean?.mlive
            if (!TextUtils.isEmpty(urlStr)) {
                activity.initWeb()
                // The !! holds because TextUtils.isEmpty is true for null, so this branch only
                // runs with a non-empty string.
                webview.loadUrl(urlStr!!)
                live.visibility = View.VISIBLE
                imgBg.visibility = View.VISIBLE
                activityMatchDetails.visibility = View.GONE
                // The software layer, transparent colour and zero background alpha together let
                // imgBg show through behind the page.
                webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // 网页设置背景透明
                webview.setBackgroundColor(Color.TRANSPARENT) // 通过颜色透明
                // 设置webview背景颜色透明
                webview.background.alpha = 0
            } else {
                imgBg.visibility = View.GONE
                live.visibility = View.GONE
                activityMatchDetails.visibility = View.VISIBLE
                tvTime.text = bean?.match_status_text
                tvRunTime.text = bean?.match_time
                tvHomeName.text = bean?.home_name
                // In the fallback only status, time, names and logos are filled; the score and
                // error views stay hidden.
                tvHomeScore.visibility = View.GONE
                tvHomeError.visibility = View.GONE
                // A null or failing logo URL shows round_default_match.
                Glide.with(activity).load(bean?.home_logo)
                    .placeholder(R.drawable.round_default_match)
                    .error(R.drawable.round_default_match)
                    .into(imgHomeLogo)
                tvAwayName.text = bean?.away_name
                Glide.with(activity).load(bean?.away_logo)
                    .placeholder(R.drawable.round_default_match)
                    .error(R.drawable.round_default_match)
                    .into(imgAwayLogo)
            }
        }


        fun ActivityLiveNewBinding.showGameMatch(
            activity: LiveNewActivity,
            bean: GameMatchBean?
        ) {
            // Only the first animation's url is used; a null or empty list gives null and so the
            // fallback branch, as in showLiveMatch.
            val urlStr = bean?.mlive?.animations?.getOrNull(0)?.url
            if (!TextUtils.isEmpty(urlStr)) {
                activity.initWeb()
                webview.loadUrl(urlStr!!)
                live.visibility = View.VISIBLE
                imgBg.visibility = View.VISIBLE
                activityMatchDetails.visibility = View.GONE
                webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // 网页设置背景透明
                webview.setBackgroundColor(Color.TRANSPARENT) // 通过颜色透明
                // 设置webview背景颜色透明
                webview.background.alpha = 0
            } else {
                imgBg.visibility = View.GONE
                live.visibility = View.GONE
                activityMatchDetails.visibility = View.VISIBLE
                tvTime.text = bean?.match_status_text
                tvRunTime.text = bean?.match_time
                tvHomeName.text = bean?.home_name
                tvHomeScore.visibility = View.GONE
                tvHomeError.visibility = View.GONE
                Glide.with(activity).load(bean?.home_logo)
                    .placeholder(R.drawable.round_default_match)
                    .error(R.drawable.round_default_match)
                    .into(imgHomeLogo)
                tvAwayName.text = bean?.away_name
                Glide.with(activity).load(bean?.away_logo)
                    .placeholder(R.drawable.round_default_match)
                    .error(R.drawable.round_default_match)
                    .into(imgAwayLogo)
            }
        }
    }

    /**
     * Given to the layout through setPoxy so bound views can finish the activity.
     */
    inner class LivePoxy {
        fun close() {
            finish()
        }
    }

    /**
     * Runs each time a show method gets a live URL, so every update installs a fresh client. The
     * cast throws ClassCastException if imgLoading's drawable is not an AnimationDrawable.
     */
    fun initWeb() {
        val mDrawable: AnimationDrawable =
            (binding.imgLoading.drawable as AnimationDrawable)
        mDrawable.start()
        val webSettings: WebSettings = binding.webview.settings

        webSettings.javaScriptEnabled = true
        //设置加载进来的页面自适应手机屏幕
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        //设置不允许用户缩放页面，默认为true
        webSettings.displayZoomControls = false
        // Cached content is used even when expired; the network is only used when nothing is
        // cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                //结束
                super.onPageFinished(view, url)
                // Stops the animation started in this same call; afterwards imgLoading stays
                // hidden even if another page loads.
                mDrawable.stop()
                binding.imgLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps webviewMatch hidden behind matchLoading until onPageFinished, so the page is shown
     * only after the script below has run.
     */
    fun initMatchWeb() {
        binding.matchLoading.visibility = View.VISIBLE
        binding.webviewMatch.visibility = View.GONE
        val webSettings: WebSettings = binding.webviewMatch.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        //设置不允许用户缩放页面，默认为true
        webSettings.displayZoomControls = false
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        binding.webviewMatch.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Defines hideOther in the page to hide the first element with class service_gf;
                // if none exists, querySelector returns null and the script fails without hiding
                // anything.
                view?.loadUrl("javascript:function hideOther() {document.querySelector('.service_gf').style.display = 'none';}")
                //调用JS中的hideOther方法
                view?.loadUrl("javascript:hideOther()")
                binding.matchLoading.visibility = View.GONE
                binding.webviewMatch.visibility = View.VISIBLE
            }
        }
        try {
            val aes = AESEncrypt()
            // The encrypted id is URL-encoded next, so characters such as +, / or = stay intact as
            // a query value.
            val crypt = aes.encrypt(matchId, AESEncrypt.KEY)
            // The query follows "#", so it belongs to the URL fragment the web page reads, not to
            // the request path.
            val url = Constants.getWebBaseUrl() + "#/match?match_id=" + URLEncoder.encode(crypt, "UTF-8")
            binding.webviewMatch.loadUrl(url)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            // imgBg is used as the title bar so ImmersionBar pads it below a white status bar with
            // dark icons.
            ImmersionBar.with(this@LiveNewActivity).apply {
                titleBar(imgBg)
                statusBarColor(R.color.white)
                statusBarDarkFont(true)
                init()
            }

            setViewModel(getLiveViewModel())
            setPoxy(LivePoxy())
            // The match header, teams or animation, opens the live room with the same extras.
            listOf(activityMatchDetails, live).forEach { it.setOnClickListener { startActivity(Intent(this@LiveNewActivity, LiveActivity::class.java).putExtras(intent)) } }
        }

        matchId = intent.getStringExtra("matchId").toString()
        type = intent.getStringExtra("type").toString()
        // Types other than "1" and "2" go to the game request; only one request is made per
        // onCreate.
        if (!TextUtils.equals(type, "1")
            && !TextUtils.equals(type, "2")
        ) {
            getLiveViewModel().getGameMatchDetails(matchId)
        } else {
            getLiveViewModel().getMatchDetails(matchId)
        }
        // LiveData delivers its latest value when an observer attaches, so observing after the
        // request still receives the result.
        observeData()
        // Runs last, after matchId has been assigned from the intent.
        initMatchWeb()
    }

    fun observeData() {
        // Each emission re-runs showLiveMatch; a null value shows the fallback header with empty
        // fields.
        getLiveViewModel().getMatchDetails().observe(this) {
            binding.showLiveMatch(this, it)
        }

        // Both streams are observed whatever the type, so either one's emissions redraw the same
        // header views.
        getLiveViewModel().getGameMatchDetails().observe(this) {
            binding.showGameMatch(this, it)
        }

    }
}
