/*
 * Drives the content screens in Robolectric: home, the news list, article details, search,
 * notices, protocol pages and about-us, starting from App.launch and reaching fragments through
 * the main activity's FragmentManager. List rows are taken from RecyclerViews scrolled into place,
 * pulls on SmartRefreshLayout are played by calling its stored listeners through reflection, and
 * taps climb from a text to the nearest view with a click listener. Navigation is checked through
 * Robolectric's next started intent or App.next, and the main looper is advanced with idle
 * wherever replies or delayed toasts must land. Two tests reseed Store from an edited copy of
 * data.json through withStandInData, which resets Store again afterwards.
 */
package com.elvitec.tiyu.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.elvitec.tiyu.App
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.activity.information.ArticleDetailsActivity
import com.elvitec.tiyu.ui.activity.information.InformationActivity
import com.elvitec.tiyu.ui.activity.live.LiveNewActivity
import com.elvitec.tiyu.ui.activity.main.SearchActivity
import com.elvitec.tiyu.ui.activity.personal.NoticeDetailsActivity
import com.elvitec.tiyu.ui.activity.user.AboutUsActivity
import com.elvitec.tiyu.ui.activity.user.ProtocolActivity
import com.elvitec.tiyu.ui.fragment.home.HomeFragment
import com.elvitec.tiyu.ui.fragment.mine.MineFragment
import com.elvitec.tiyu.ui.fragment.news.NewsFragment
import com.elvitec.tiyu.ui.view.CommonTitleBar
import com.elvitec.tiyu.ui.viewmodel.ArticleDetailsViewModel
import com.elvitec.tiyu.ui.viewmodel.HomeViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.stx.xhb.androidx.XBanner
import java.io.File
import java.time.Duration
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import stubs.server.Store

/** The content screens, from the launcher through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest {
    @Test
    fun homeOpensTheTappedMatchArticleAndBannerAndIsNotRedirected() {
        val main = App.launch()
        val home = fragment<HomeFragment>(main)
        // Waits for HomeViewModel's switchData; an empty director goes with no activity being
        // started at launch, which is checked next.
        val switch = App.waitFor { ViewModelProvider(home)[HomeViewModel::class.java].switchData.value }
        assertEquals("", switch.director)
        assertNull(shadowOf(main).nextStartedActivity)

        // The first match row opens LiveNewActivity with a matchId extra; the intent is read from
        // the main activity's shadow.
        row(home.requireView().findViewById(R.id.rv_match)!!, 0).performClick()
        val match = shadowOf(main).nextStartedActivity
        assertEquals(LiveNewActivity::class.java.name, match.component!!.className)
        assertTrue(match.hasExtra("matchId"))

        row(home.requireView().findViewById(R.id.rv_article)!!, 0).performClick()
        val article = shadowOf(main).nextStartedActivity
        assertEquals(ArticleDetailsActivity::class.java.name, article.component!!.className)
        // The first article row passes its id as the string "1" under ArticleId.
        assertEquals("1", article.getStringExtra("ArticleId"))

        // XBanner's first child is the ViewPager that holds the banner pages.
        val banners = home.requireView().findViewById<XBanner>(R.id.xbanner)!!.getChildAt(0) as ViewPager
        // The banner page view is created asynchronously, so it is waited for before clicking.
        App.waitFor { banners.getChildAt(0) }.performClick()
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // A banner opens an external ACTION_VIEW link, not an in-app screen.
        assertTrue(link.data!!.path!!.startsWith("/web/article/"))
    }

    @Test
    fun homeReloadsOnPullAndItsMoreLinksSwitchTabs() {
        val main = App.launch()
        val home = fragment<HomeFragment>(main).requireView()
        val articles = home.findViewById<RecyclerView>(R.id.rv_article)!!
        // The first load fills the article list with 5 rows.
        App.waitFor { articles.adapter!!.itemCount.takeIf { it == 5 } }
        pull(home.findViewById(R.id.refresh_layout)!!)
        // Each poll advances the looper 50 ms so the refresh reply can land; the count settles at
        // 5 again, so a refresh replaces the list rather than appending to it.
        App.waitFor { idle(50); articles.adapter!!.itemCount.takeIf { it == 5 } }
        assertTrue(textsIn(articles).containsAll(listOf("城市联赛第十轮前瞻", "杯赛抽签结果出炉", "白鹰竞技换帅")))

        val pages = main.findViewById<ViewPager2>(R.id.main_viewpager)!!
        val bar = main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!
        // The schedule link moves the pager to page 1, whose bottom item is action_information;
        // the news link moves it to page 2, whose item is action_sjb.
        tap(home, "查看全部赛程")
        assertEquals(1, pages.currentItem)
        assertTrue(bar.menu.findItem(R.id.action_information).isChecked)
        // The home tab is selected again so the second link is on screen.
        bar.selectedItemId = R.id.action_home
        tap(home, "查看全部资讯")
        assertEquals(2, pages.currentItem)
        assertTrue(bar.menu.findItem(R.id.action_sjb).isChecked)
    }

    @Test
    fun anArticleShowsItsBodyAuthorDateAndRelatedOnesAndCountsLikesAndStepOns() {
        val main = App.launch()
        row(fragment<HomeFragment>(main).requireView().findViewById(R.id.rv_article)!!, 0).performClick()
        val article = App.next(main) as ArticleDetailsActivity
        // The related article's title appearing means the detail and its recommendations have
        // loaded.
        App.waitFor { App.texts(article).takeIf { "金狮队锋线伤情更新" in it } }
        // The date is expected as today's LocalDate.toString(), in yyyy-MM-dd form.
        assertTrue(App.texts(article).containsAll(listOf("城市联赛第十轮前瞻", "编辑部", LocalDate.now().toString())))
        // The body goes to the WebView through loadDataWithBaseURL, which the shadow records.
        assertTrue("红星联主场迎战蓝海城" in shadowOf(article.findViewById<WebView>(R.id.webview)!!).lastLoadDataWithBaseURL.data)

        val counts = ViewModelProvider(article)[ArticleDetailsViewModel::class.java]
        // This tap takes a root view; it climbs to the nearest view with a click listener.
        tap(article.window.decorView, "点赞")
        // Each count arrives as LiveData holding a string, "1" after one tap.
        assertEquals("1", App.waitFor { counts.getLikeCount().value }.count)
        tap(article.window.decorView, "不喜欢")
        assertEquals("1", App.waitFor { counts.getStepOnCount().value }.count)
        assertEquals("success", ShadowToast.getTextOfLatestToast())

        // Opening a related article finishes the current one, so only one detail screen stays on
        // the stack.
        row(article.findViewById(R.id.rv_article_recommend)!!, 0).performClick()
        val related = App.next(article)
        assertTrue(article.isFinishing)
        App.waitFor { related.findViewById<TextView>(R.id.tv_article_title)!!.text.takeIf { it == "金狮队锋线伤情更新" } }
    }

    @Test
    fun reportsAnArticleFromHomeTheRelatedListAndTheNewsList() {
        val main = App.launch()
        val home = fragment<HomeFragment>(main).requireView().findViewById<RecyclerView>(R.id.rv_article)!!
        // The report button is inside each article row, both on home and in the lists below.
        report(main, row(home, 0), "广告")

        row(home, 0).performClick()
        val article = App.next(main)
        report(article, row(article.findViewById(R.id.rv_article_recommend)!!, 0), "其他")

        // The news fragment is found by type, then its tab is selected so its view is shown.
        val news = fragment<NewsFragment>(main).also { openTab(main, it) }
        report(main, row(news.requireView().findViewById(R.id.recyclerView)!!, 0), "拉黑")
    }

    @Test
    fun theNewsListLoadsTheNextPageAndRefreshesToTheFirst() {
        val main = App.launch()
        val news = fragment<NewsFragment>(main).also { openTab(main, it) }.requireView()
        val list = news.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The first page holds 10 rows; loading more adds 2 (12), and a refresh brings it back to
        // 10.
        App.waitFor { list.adapter!!.itemCount.takeIf { it == 10 } }
        assertEquals("篮球联赛常规赛收官", row(list, 0).findViewById<TextView>(R.id.tv_article_title)!!.text)

        pull(news.findViewById(R.id.swipeRefreshLayout)!!, loadMore = true)
        App.waitFor { idle(50); list.adapter!!.itemCount.takeIf { it == 12 } }
        assertEquals("北港骑士后卫受伤", title(list, 11, R.id.tv_article_title))

        pull(news.findViewById(R.id.swipeRefreshLayout)!!)
        App.waitFor { idle(50); list.adapter!!.itemCount.takeIf { it == 10 } }
    }

    @Test
    fun theNewsListShowsItsEmptyViewWhenThereAreNoArticles() = withStandInData({ it.put("articles", JSONArray()) }) {
        val main = App.launch()
        val news = fragment<NewsFragment>(main).also { openTab(main, it) }.requireView()
        assertTrue("暂无数据" in App.waitFor { textsIn(news).takeIf { "暂无数据" in it } })
    }

    @Test
    fun theNewsHeaderOpensTheArticlesByCategory() {
        val main = App.launch()
        val news = fragment<NewsFragment>(main).also { openTab(main, it) }
        // Tapping the news title bar opens InformationActivity on the first category.
        news.requireView().findViewById<View>(R.id.common_title)!!.performClick()
        val information = App.next(main)
        assertTrue(information is InformationActivity)
        App.waitFor { App.texts(information, onScreen = true).takeIf { it.containsAll(listOf("足球", "篮球", "城市联赛第十轮前瞻")) } }
        // The basketball article is not on the first category's page; it appears once the
        // basketball tab is chosen.
        assertFalse("篮球联赛常规赛收官" in App.texts(information, onScreen = true))

        tap(information.window.decorView, "篮球")
        // Choosing the second tab moves the ViewPager to item 1.
        assertEquals(1, information.findViewById<ViewPager>(R.id.vp_information)!!.currentItem)
        App.waitFor { App.texts(information).takeIf { "篮球联赛常规赛收官" in it } }
    }

    @Test
    fun theHomeSearchIconFindsArticlesByKeyword() {
        val search = openSearch()
        search.findViewById<EditText>(R.id.et_search)!!.setText("前瞻")
        tap(search.window.decorView, "搜索")
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)!!
        App.waitFor { textsIn(list).takeIf { "城市联赛第十轮前瞻" in it } }
        // Exactly one article matches the keyword.
        assertEquals(1, list.adapter!!.itemCount)
        row(list, 0).performClick()
        assertEquals("1", shadowOf(search).nextStartedActivity.getStringExtra("ArticleId"))

        search.findViewById<EditText>(R.id.et_search)!!.setText("网球")
        tap(search.window.decorView, "搜索")
        // A keyword with no match leaves only the no-result text in the list.
        App.waitFor { textsIn(list).takeIf { it == listOf("没有找到相关内容") } }
    }

    @Test
    fun searchingWithoutAKeywordAsksForOne() {
        val search = openSearch()
        tap(search.window.decorView, "搜索")
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noticesFromMinePageOnAndOpenTheirDetail() {
        val main = App.launch()
        val mine = fragment<MineFragment>(main).also { openTab(main, it) }
        tap(mine.requireView(), "消息通知")
        val notices = App.next(main)
        val list = notices.findViewById<RecyclerView>(R.id.recyclerView)!!
        App.waitFor { list.adapter!!.itemCount.takeIf { it == 5 } }
        // A load-more brings the notices from 5 to 6; the sixth row belongs to the second page.
        pull(notices.findViewById(R.id.swipeRefreshLayout)!!, loadMore = true)
        App.waitFor { idle(50); list.adapter!!.itemCount.takeIf { it == 6 } }
        assertEquals("隐私政策更新", title(list, 5, R.id.tv_notice_title))

        row(list, 0).performClick()
        val detail = App.next(notices)
        assertTrue(detail is NoticeDetailsActivity)
        val web = shadowOf(detail.findViewById<WebView>(R.id.webview)!!)
        App.waitFor { web.lastLoadDataWithBaseURL?.data?.takeIf { "今晚凌晨升级维护" in it } }

        backTo(notices) // the list keeps both pages, in order
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals("隐私政策更新", title(list, 5, R.id.tv_notice_title))
    }

    @Test
    fun thePrivacyPolicyAndUserAgreementOpenFromMineSettingsAndRegister() {
        // Logged out, the mine page shows the login entry used further down.
        UserInfoManager.instance.userInfo = null // as on a fresh start: nobody is logged in
        val main = App.launch()
        val mine = fragment<MineFragment>(main).also { openTab(main, it) }.requireView()
        tap(mine, "隐私政策")
        assertProtocol(App.next(main), "隐私政策", "private.html")

        tap(mine, "设置")
        val settings = App.next(main)
        tap(settings.window.decorView, "用户协议与隐私政策")
        assertProtocol(App.next(settings), "隐私政策", "private.html")

        tap(mine, "登录")
        val login = App.next(main)
        tap(login.window.decorView, "注册账号")
        val register = App.next(login)
        tap(register.window.decorView, "《用户协议》")
        assertProtocol(App.next(register), "用户协议", "user.html")
        tap(register.window.decorView, "《隐私政策》")
        assertProtocol(App.next(register), "隐私政策", "private.html")
    }

    @Test
    fun aboutUsShowsTheVersionAndOffersTheNewerOneTheConfigNames() {
        val about = openAboutUs()
        assertTrue(App.texts(about).containsAll(listOf("体育V:1.0.0", "V 1.0.0")))
        tap(about.window.decorView, "当前版本")
        // A newer version in the config shows an update dialog, read from the latest shown
        // dialog's window.
        val prompt = App.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView
        assertTrue(textsIn(prompt).containsAll(listOf("修复已知问题", "立即更新")))
        tap(prompt, "立即更新")
        val download = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        // The download intent's URL ends with the file named from the config's newer version.
        assertTrue(download.dataString!!.endsWith("/web/download/tiyu-1.0.1.apk"))
    }

    @Test
    fun aboutUsSaysItIsTheLatestWhenTheConfigNamesTheInstalledVersion() =
        withStandInData({ it.getJSONObject("config").put("android_version", "1.0.0") }) {
            val about = openAboutUs()
            tap(about.window.decorView, "当前版本")
            App.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "已是最新版本" } }
            assertNull(ShadowDialog.getLatestDialog())
        }

    // ---- helpers ----

    private fun openSearch(): Activity {
        val main = App.launch()
        // The search screen opens from the home title bar's tvLeft view, not from a text.
        fragment<HomeFragment>(main).requireView().findViewById<CommonTitleBar>(R.id.common_title)!!.tvLeft.performClick()
        return App.next(main).also { assertTrue(it is SearchActivity) }
    }

    private fun openAboutUs(): Activity {
        val main = App.launch()
        val mine = fragment<MineFragment>(main).also { openTab(main, it) }
        tap(mine.requireView(), "设置")
        val settings = App.next(main)
        tap(settings.window.decorView, "关于我们")
        return App.next(settings).also { assertTrue(it is AboutUsActivity) }
    }

    private fun assertProtocol(page: Activity, title: String, file: String) {
        assertTrue(page is ProtocolActivity)
        assertTrue(title in App.texts(page))
        // The protocol page loads the URL built from the fixed host and [file]; the shadow records
        // the last loaded URL.
        assertEquals("http://protocol.example/$file", shadowOf(page.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl)
    }

    /** Taps the row's report button, picks [reason] in the list that opens, and waits out the simulated request. */
    private fun report(screen: Activity, row: View, reason: String) {
        // The report button opens a reason list, which is searched from the screen's window.
        row.findViewById<View>(R.id.tv_article_report)!!.performClick()
        tap(screen.window.decorView, reason)
        // 3100 ms of looper time are run so the toast posted about 3 s after the choice has shown.
        idle(3100)
        assertEquals("举报成功，您的举报原因是${reason}，将会在24小时之内给出回复", ShadowToast.getTextOfLatestToast())
    }

    /** The main screen's page of this fragment, chosen on the bottom bar. */
    private fun openTab(main: Activity, page: Fragment) {
        val bar = main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id; with ids
        // equal to positions, tag "f3" gives index 3, and that menu item's id is selected.
        bar.selectedItemId = bar.menu.getItem(page.tag!!.removePrefix("f").toInt()).itemId
        // idle(0) runs the work posted by the tab switch.
        idle(0)
    }

    private inline fun <reified T : Fragment> fragment(main: Activity): T =
        App.waitFor { (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null } }

    private fun title(list: RecyclerView, position: Int, id: Int) = row(list, position).findViewById<TextView>(id)!!.text

    /** The list's row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // The row's view holder exists only after the scroll is laid out, so it is waited for.
        list.scrollToPosition(position)
        return App.waitFor { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /** Ends a pull on the layout as the gesture does: its refresh or load-more listener runs (Robolectric plays no drag). */
    private fun pull(layout: SmartRefreshLayout, loadMore: Boolean = false) {
        // The listener fields are read by their private names in SmartRefreshLayout; loadMore
        // picks which one is called.
        val listener = SmartRefreshLayout::class.java.getDeclaredField(if (loadMore) "mLoadMoreListener" else "mRefreshListener")
            .apply { isAccessible = true }.get(layout)
        if (loadMore) (listener as OnLoadMoreListener).onLoadMore(layout) else (listener as OnRefreshListener).onRefresh(layout)
    }

    /** Taps the shown text [text] as a finger would: the nearest view that takes the click. */
    private fun tap(root: View, text: String) {
        // Only the first shown TextView with exactly [text] is considered; the loop climbs to the
        // nearest ancestor with a click listener, which can differ from the nearest clickable one.
        var view: View = find(root) { it.isShown && it is TextView && it.text.toString() == text } ?: error("'$text' is not shown")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // idle(0) runs the work posted by the click before the caller checks the result.
        idle(0)
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun textsIn(root: View): List<String> {
        val texts = mutableListOf<String>()
        // The predicate always returns false, so find walks the whole tree and collects every
        // shown, non-blank text in depth-first order.
        find(root) { if (it.isShown && it is TextView && it.text.isNotBlank()) texts += it.text.toString(); false }
        return texts
    }

    /** The user comes back to [activity] after the screen above it closed: it stops, restarts and resumes as on a device. */
    private fun backTo(activity: Activity) {
        // The hidden lifecycle methods are called in a device's order: pause, stop, restart,
        // resume; the boolean and string arguments fill their parameters.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performStop", from(Boolean::class.javaPrimitiveType, false), from(String::class.java, "test"))
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performRestart", from(Boolean::class.javaPrimitiveType, true))
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume", from(Boolean::class.javaPrimitiveType, false), from(String::class.java, "test"))
        // Real time, not looper time, is slept because the reply arrives off the main thread;
        // idle(0) then delivers it.
        Thread.sleep(300) // any reload's reply
        idle(0)
    }

    /**
     * Advances Robolectric's paused main looper by [millis], running every task due by then; 0
     * runs only what is already due.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs [block] against the stand-in seeded from its data.json as changed by [edit]; reseeds it unchanged after. */
    private fun withStandInData(edit: (JSONObject) -> Unit, block: () -> Unit) {
        // data.json is read relative to the working directory, and [edit] changes the parsed
        // object in place before it is written out.
        val data = JSONObject(File("stubs/server/data.json").readText()).also(edit)
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        // The temporary file is named through the tiyu.stubData property, and Store.reset after
        // setting it puts the edited data into effect.
        System.setProperty("tiyu.stubData", file.path)
        Store.reset()
        try {
            block()
        } finally {
            // The property is cleared before the second reset, so Store reseeds from the unchanged
            // data even when [block] throws.
            System.clearProperty("tiyu.stubData")
            Store.reset()
        }
    }
}
