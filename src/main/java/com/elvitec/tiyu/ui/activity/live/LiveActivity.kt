/*
 * Shows one live match with two swipeable tabs, a chat page and a match-detail page, and fills a
 * score header from match data posted over EventBus. onCreate reads the match id and type from the
 * intent, then calls setupTabs to build the fragments and the tab strip. onMessageLiveEvent
 * receives a basketball or football match. A match with a non-empty cartoon URL swaps the header
 * for a WebView whose loading animation initWeb starts and stops. Otherwise the header is filled
 * with status, teams, scores and logos. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.elvitec.tiyu.ui.activity.live

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityLiveBinding
import com.elvitec.tiyu.event.MessageEvent
import com.elvitec.tiyu.event.MessageType
import com.elvitec.tiyu.model.live.basket.BasketBean
import com.elvitec.tiyu.model.live.foot.FootBean
import com.elvitec.tiyu.ui.adapter.AdapterViewPager
import com.elvitec.tiyu.ui.fragment.live.BasketballMatchFragment
import com.elvitec.tiyu.ui.fragment.live.ChatFragment
import com.elvitec.tiyu.ui.fragment.live.FootballMatchFragment
import com.elvitec.tiyu.ui.view.ScaleTransitionPagerTitleView
import com.elvitec.tiyu.ui.viewmodel.LiveViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播
 */
@AndroidEntryPoint
class LiveActivity : Hilt_LiveActivity<ActivityLiveBinding>(R.layout.activity_live) {

    /**
     * matchId
     */
    lateinit var matchId: String

    /**
     * 比赛类型："1" 为足球，其他为篮球
     */
    lateinit var type: String

    /**
     * viewmodel
     */
    val viewModel: LiveViewModel by viewModels()

    /**
     * 选项卡标题
     */
    private val tabTitles = arrayListOf("聊球", "赛况")


    /**
     * 设置选项卡
     */
    fun setupTabs() {
        // Page order here must match tabTitles: index 0 is the chat page and index 1 is the match
        // page, so tab 1 ("赛况") opens the football or basketball fragment.
        val fragments = ArrayList<Fragment>()

        fragments.add(
            ChatFragment.newInstance(matchId)
        )
        // Only the exact string "1" picks football; any other value, including "null" from a
        // missing extra, falls through to basketball.
        if (type == "1") {
            binding.layoutRoot.background = ContextCompat.getDrawable(this, R.drawable.football_bg)
            fragments.add(FootballMatchFragment.newInstance(matchId))
        } else {
            binding.layoutRoot.background = ContextCompat.getDrawable(this, R.drawable.basketball_bg)
            fragments.add(BasketballMatchFragment.newInstance(matchId))
        }

        // The adapter gets the activity's supportFragmentManager, so the two pages are
        // activity-level fragments.
        val adapter = AdapterViewPager(
            supportFragmentManager,
            fragments
        )
        binding.viewPager.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive while swiping, so neither
        // the chat page nor the match page is rebuilt.
        binding.viewPager.offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.8f
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll, so scrollPivotX has little effect with two tabs.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            // The tab count comes from tabTitles, not from fragments; both hold two entries.
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                // The line height is 3 dp converted to pixels, for example about 9 px on a
                // 3.0-density screen.
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.roundRadius = 3f
                indicator.setColors(context?.resources?.getColor(R.color.colorPrimary))
                return indicator
            }

            // Each title fades from color_8a8a8f to colorPrimary as its page is selected, and
            // scales through ScaleTransitionPagerTitleView.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = tabTitles[index]
                colorTransitionPagerTitleView.textSize = 18f
                colorTransitionPagerTitleView.normalColor =
                    context.resources.getColor(R.color.color_8a8a8f)
                colorTransitionPagerTitleView.selectedColor =
                    context.resources.getColor(R.color.colorPrimary)
                // Tapping a title only changes the ViewPager page; the binding below then moves
                // the indicator to match.
                colorTransitionPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // The bind runs after the navigator is attached, so ViewPager scroll and selection events
        // drive the tab strip.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * 初始化
     */
    fun initWeb() {
        //加载动画
        val drawable = binding.ivCover.drawable as AnimationDrawable
        // ivCover's drawable must be an AnimationDrawable, or the cast above throws
        // ClassCastException; the animation runs until the page finishes loading.
        drawable.start()

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true //支持js
        webSettings.builtInZoomControls = false// 设置是否显示缩放按钮
        webSettings.displayZoomControls = false// 不显示缩放按钮
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true //缩放至屏幕的大小
        webSettings.setSupportZoom(false) //不支持缩放
        // Cached content is used when present, even if stale; the network is used only when
        // nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //优先使用缓存
        webSettings.javaScriptCanOpenWindowsAutomatically = true//是否js自动打开窗口
        webSettings.loadsImagesAutomatically = true//是否自动加载图片
        webSettings.defaultTextEncodingName = "utf-8"//设置编码格式

        // Each call installs a fresh client that captures this call's drawable, so onPageFinished
        // stops the animation that was started here.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
                drawable.stop()
                // Both the live image and the animated cover are hidden once the page is done,
                // revealing the WebView.
                binding.ivLive.visibility = View.GONE
                binding.ivCover.visibility = View.GONE
            }
        }
    }

    /**
     * 页面初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * 沉浸式状态栏
         */
        ImmersionBar.with(this).apply {
            // titleBar makes ImmersionBar pad the title bar below the status bar; white bar with
            // dark icons keeps them readable.
            this.titleBar(binding.titleBar)
            this.statusBarColor(R.color.white)
            this.statusBarDarkFont(true)
            this.init()
        }

        //绑定变量
        binding.vm = viewModel
        // The layout's click bindings call into this LivePoxy instance, for example onBackClick.
        binding.click = LivePoxy()

        /**
         * 注册EventBus
         */
        EventBus.getDefault().register(this)

        // matchId must be set before setupTabs, because the fragments are created with it; reading
        // the lateinit property earlier would throw.
        matchId = intent.getStringExtra("matchId").toString()
        // getStringExtra returns null when the extra is absent, and toString() on that null gives
        // the string "null".
        type = intent.getStringExtra("type").toString()
        setupTabs()
    }

    /**
     * 逻辑处理
     */
    inner class LivePoxy {

        /**
         * 返回
         */
        fun onBackClick() {
            // Closing the activity leads to onDestroy, which unregisters from EventBus.
            finish()
        }
    }

    /**
     * 接收来自Fragment或其他模块的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageLiveEvent(event: MessageEvent) {
        // Only ShowLog and ShowToast are handled; every other message type is ignored.
        when (event.type) {
            MessageType.ShowLog -> {
                // ShowLog also carries the login state after a sign-up: only a match is read here.
                val basketBean = event.getSerializable("basketMatch") as? BasketBean ?: return
                // TextUtils.isEmpty treats null as empty, so when this branch runs cartoon is
                // non-null and the !! below holds.
                if (!TextUtils.isEmpty(basketBean.cartoon)) {
                    initWeb()
                    // The animation view replaces the header: layoutContent becomes visible and
                    // layoutRoot, the score header, is hidden.
                    binding.webView.loadUrl(basketBean.cartoon!!)
                    binding.layoutContent.visibility = View.VISIBLE
                    binding.layoutRoot.visibility = View.GONE
                    // Software layering plus a transparent color and zero alpha lets the page draw
                    // over whatever sits behind the WebView.
                    binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
                    binding.webView.setBackgroundColor(Color.TRANSPARENT);
                    binding.webView.background.alpha=0
                } else {
                    binding.layoutContent.visibility = View.GONE
                    binding.layoutRoot.visibility = View.VISIBLE

                    // View names do not follow their content: tvOnline shows the match time,
                    // tvCount the home team, tvHomeScore and tvTime the home and away scores, and
                    // ivFollow and ivShare the home and away logos.
                    binding.tvStatus.text = basketBean.match_status_text
                    binding.tvOnline.text = basketBean.match_time
                    binding.tvCount.text = basketBean.home_name

                    // Scores come from the "total" entry of the score map; if the map or that key
                    // is missing, both scores show "-".
                    if (basketBean.score?.get("total") != null) {
                        binding.tvHomeScore.text = basketBean.score?.get("total")?.home
                        binding.tvTime.text = basketBean.score?.get("total")?.away
                    } else {
                        binding.tvHomeScore.text = "-"
                        binding.tvTime.text = "-"
                    }

                    // The round default image appears while loading and also replaces a logo that
                    // fails to load.
                    Glide.with(this).load(basketBean.home_logo)
                        .placeholder(R.drawable.round_default_match)
                        .error(R.drawable.round_default_match)
                        .into(binding.ivFollow)
                    binding.tvName.text = basketBean.away_name
                    Glide.with(this).load(basketBean.away_logo)
                        .placeholder(R.drawable.round_default_match)
                        .error(R.drawable.round_default_match)
                        .into(binding.ivShare)
                }
            }
            MessageType.ShowToast -> {
                // ShowToast also carries the toast after a password reset: only a match is read here.
                val footBean = event.getSerializable("footBoll") as? FootBean ?: return
                // Same switch as the basketball case: a non-empty cartoon URL shows the WebView,
                // anything else fills the header.
                if (!TextUtils.isEmpty(footBean.cartoon)) {
                    initWeb()
                    binding.webView.loadUrl(footBean.cartoon!!)
                    binding.layoutContent.visibility = View.VISIBLE
                    binding.layoutRoot.visibility = View.GONE
                    binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
                    binding.webView.setBackgroundColor(Color.TRANSPARENT);
                    binding.webView.background.alpha=0
                } else {
                    binding.layoutContent.visibility = View.GONE
                    binding.layoutRoot.visibility = View.VISIBLE

                    binding.tvStatus.text = footBean.match_status_text
                    binding.tvOnline.text = footBean.match_time
                    binding.tvCount.text = footBean.home_name
                    // Football scores are read as direct fields and converted with toString(),
                    // with no "-" fallback as in the basketball case.
                    binding.tvHomeScore.text = footBean.home_score.toString()

                    Glide.with(this).load(footBean.home_logo)
                        .placeholder(R.drawable.round_default_match)
                        .error(R.drawable.round_default_match)
                        .into(binding.ivFollow)
                    binding.tvName.text = footBean.away_name
                    // The away score goes into tvTime, matching where the basketball case puts it.
                    binding.tvTime.text = footBean.away_score.toString()
                    Glide.with(this).load(footBean.away_logo)
                        .placeholder(R.drawable.round_default_match)
                        .error(R.drawable.round_default_match)
                        .into(binding.ivShare)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Unregistering before super.onDestroy pairs with the register call in onCreate, so a
     * destroyed activity stops receiving match events.
     */
    override fun onDestroy() {
        /**
         * 注销EventBus
         */
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

}
