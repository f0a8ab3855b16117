/*
 * Covers the match side of the app from the launcher against the local backend and chat server. It
 * tests the schedule with its type tabs, state pages, calendar and paging, and match details
 * opened from the schedule and from home. It also tests the football and basketball live rooms
 * with chat and stats, the competition reports, and the world-cup page. Each test starts logged
 * out; screens are reached by clicking shown texts or known ids, and every wait goes through
 * App.waitFor. The helpers at the end read the rows and ids of a schedule page, find views by text
 * across the whole tree, and keep the live room's ActivityController so it can be paused and
 * resumed after a login.
 */
package com.elvitec.tiyu.jobs

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvitec.tiyu.App
import com.elvitec.tiyu.Constants
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.activity.competition.CompetitionActivity
import com.elvitec.tiyu.ui.activity.competition.CompetitionBasketDetailsActivity
import com.elvitec.tiyu.ui.activity.competition.CompetitionFootDetailsActivity
import com.elvitec.tiyu.ui.activity.live.LiveActivity
import com.elvitec.tiyu.ui.activity.live.LiveNewActivity
import com.elvitec.tiyu.ui.activity.user.LoginActivity
import com.elvitec.tiyu.ui.adapter.MatchAdapter
import com.elvitec.tiyu.ui.fragment.intelligence.IntelligenceFragment
import com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment
import com.elvitec.tiyu.ui.fragment.sjb.SJBActivity
import com.elvitec.tiyu.ui.view.ProgressWheel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Schedule, match details, live room with chat and stats, competition reports, world-cup page. */
@RunWith(RobolectricTestRunner::class)
class MatchJobsTest {
    @Before
    fun aFreshProcessIsLoggedOut() {
        // This runs before each test, so a user kept by an earlier test never appears as logged
        // in.
        UserInfoManager.instance.userInfo = null
    }

    @Test
    fun theScheduleShowsTheChosenDaysMatchesOfTheChosenTypeAndState() {
        val schedule = openSchedule(App.launch())
        assertTrue(texts(schedule.requireView()).containsAll(listOf("足球", "篮球", "电竞", "全部比赛", "正在比赛")))
        val all = page(schedule, "-1")
        // rows reads only laid-out rows, in list order, as home and away names.
        App.waitFor { rows(all).takeIf { it == listOf("红星联 金狮队", "蓝海城 白鹰竞技") } }

        (all.requireView().v<View>(R.id.tv_day2).parent as View).performClick()
        // ids reads the adapter's data and not the laid-out rows, so matches below the screen
        // count too; the second day has these five, in this order.
        App.waitFor { ids(all).takeIf { it == listOf("108", "109", "110", "107", "111") } }
        // load-more brings the next page, then nothing more; its animation runs on the looper's clock
        val refresh = all.requireView().v<SmartRefreshLayout>(R.id.swipe_refresh_layout)
        // The first load-more adds 112 and the second finds nothing new, so after both the list
        // must hold the same six ids.
        repeat(2) {
            assertTrue(refresh.autoLoadMore())
            // Advancing the looper clock by 100 ms on each poll lets the load-more animation
            // finish; the state is back to None once it has.
            App.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); refresh.state.takeIf { it == RefreshState.None } }
            assertEquals(listOf("108", "109", "110", "107", "111", "112"), ids(all))
        }

        click(schedule.requireView(), "正在比赛")
        // The 正在比赛 tab shows state page 1, where only the match being played is listed.
        App.waitFor { rows(page(schedule, "1")).takeIf { it == listOf("红星联 金狮队") } }

        click(schedule.requireView(), "篮球")
        // Choosing another type creates new pages. The wait is for a state -1 page that is not the
        // football one (an identity check) and already has its view.
        val basketball = App.waitFor { page(schedule, "-1").takeIf { it !== all && it.view != null } }
        App.waitFor { rows(basketball).takeIf { it == listOf("北港骑士 东城猛龙", "东城猛龙 南山雄狮") } }

        val calendar = basketball.requireView().v<View>(R.id.tv_day6).parent.parent as ViewGroup
        // Child 6 of the day strip, which is tv_day6's grandparent, opens a DatePickerDialog.
        calendar.getChildAt(6).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The date is two days from the device's Calendar. Calendar.MONTH is zero-based, which is
        // what updateDate takes.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        App.waitFor { rows(basketball).takeIf { it == listOf("西岸飞鹰 北港骑士") } }
    }

    @Test
    fun aDayWithoutMatchesOfThatStateShowsTheEmptyView() {
        val schedule = openSchedule(App.launch())
        click(schedule.requireView(), "正在比赛")
        val live = page(schedule, "1")
        App.waitFor { rows(live).takeIf { it.isNotEmpty() } }
        (live.requireView().v<View>(R.id.tv_day2).parent as View).performClick()
        // Both conditions are awaited together so that rows still shown from the first day can't
        // pass the check early.
        App.waitFor { texts(live.requireView()).takeIf { "暂无数据" in it && rows(live).isEmpty() } }
    }

    @Test
    fun aMatchFromTheScheduleShowsItsHeaderAndOneBeingPlayedFromHomeItsAnimation() {
        val main = App.launch()
        val schedule = openSchedule(main)
        val all = page(schedule, "-1")
        App.waitFor { rows(all).takeIf { it.size == 2 } }
        // Index 1 is the second laid-out row, 蓝海城 against 白鹰竞技, a match not yet started.
        row(all.requireView(), 1).performClick()
        val details = App.next(main)
        assertTrue(details is LiveNewActivity)
        App.waitFor { texts(details).takeIf { it.containsAll(listOf("蓝海城", "白鹰竞技", "未开始")) } }
        assertTrue(details.v<View>(R.id.clayout_match).isShown)
        // A match that has not started shows its header and loads the match web page with its id
        // as a query.
        assertTrue(matchPage(details).startsWith(Constants.getWebBaseUrl() + "#/match?match_id="))

        // The 红星联 match, opened from the home list, shows the animation header and loads live/105
        // into the webview.
        val playing = openFromHome(main, "红星联")
        assertTrue(playing is LiveNewActivity)
        App.waitFor { playing.v<View>(R.id.clayout_match_anim).takeIf { it.isShown } }
        assertEquals(Constants.getWebBaseUrl() + "live/105", shadowOf(playing.v<WebView>(R.id.webview)).lastLoadedUrl)

        val game = openFromHome(main, "闪电战队")
        // The URL is awaited rather than read at once, since it may be set only after the data
        // comes in.
        App.waitFor { shadowOf(game.v<WebView>(R.id.webview)).lastLoadedUrl?.takeIf { it == Constants.getWebBaseUrl() + "animation/301" } }
    }

    @Test
    fun theFootballLiveRoomShowsTheChatHistoryTheLoginPromptAndTheStats() {
        val room = openLiveRoom(App.launch(), "红星联")
        App.waitFor { texts(room).takeIf { it.containsAll(listOf("这球踢得好", "欢迎游客进入直播间")) } }
        // The chat list shows its newest messages first in view; scrolling to position 0 brings
        // the oldest, 开场就进球了, into layout.
        room.v<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
        App.waitFor { texts(room).takeIf { "开场就进球了" in it } }
        // While logged out, the input carries the login prompt as its text.
        assertEquals("请先登录，登录后可参与聊天", room.v<EditText>(R.id.edit_text).text.toString())
        App.waitFor { shadowOf(room.v<WebView>(R.id.webview)).lastLoadedUrl?.takeIf { it == Constants.getWebBaseUrl() + "cartoon/105" } }

        click(room.window.decorView, "赛况")
        val events = room.v<RecyclerView>(R.id.rv_event)
        App.waitFor { texts(events).takeIf { "1-0" in it } }
        val onTarget = listOf(R.id.tv_home_san, R.id.tv_away_san).map { room.v<TextView>(it).text.toString().toInt() }
        // This uses integer division with multiplication first. For example, shots of 4 and 3 give
        // 4 × 360 / 7 = 205, and a sum of zero would throw ArithmeticException here.
        assertEquals(onTarget.max() * 360 / onTarget.sum(), room.v<ProgressWheel>(R.id.pw_san).percentage)
        val wide = listOf(R.id.tv_home_score1, R.id.tv_away_score1).map { room.v<TextView>(it).text.toString().toInt() }
        val bar = room.v<ProgressBar>(R.id.progress_bar_h1)
        // The bar's maximum is both sides' total and its progress is the home side's value.
        assertEquals(listOf(wide.sum(), wide[0]), listOf(bar.max, bar.progress))

        click(room.window.decorView, "聊球")
        // The 登录 text is clicked only after switching back to the 聊球 tab, where it sits.
        click(room.window.decorView, "登录")
        assertTrue(App.next(room) is LoginActivity)
    }

    @Test
    fun aLoggedInUserSendsAMessageThatTheRoomReceives() {
        val main = App.launch()
        val controller = liveRoomController(main, "红星联")
        val room = controller.get()
        click(room.window.decorView, "登录")
        logIn(App.next(room))
        // The room is paused and resumed through its controller, as on returning from the login
        // screen. After that, the wait for 发送 shows the room now treats the user as logged in.
        controller.pause().resume()
        App.waitFor { texts(room).takeIf { "发送" in it } }

        room.v<EditText>(R.id.edit_text).setText("好球")
        click(room.window.decorView, "发送")
        // The sent message must come back into the chat list, and the input must be empty
        // afterwards.
        App.waitFor { texts(room.v<View>(R.id.recycler_view)).takeIf { "好球" in it } }
        assertEquals("", room.v<EditText>(R.id.edit_text).text.toString())
    }

    @Test
    fun theChatServersRefusalOfAnEmptyMessageIsShown() {
        val controller = liveRoomController(App.launch(), "红星联")
        val room = controller.get()
        click(room.window.decorView, "登录")
        logIn(App.next(room))
        controller.pause().resume()
        App.waitFor { texts(room).takeIf { "发送" in it } }
        // A line starting with 欢迎 is awaited before sending, so the empty message goes out only
        // once the room has received its welcome.
        App.waitFor { texts(room).takeIf { it.any { t -> t.startsWith("欢迎") } } }
        // The input is still empty here; the chat server's refusal comes back as a toast.
        click(room.window.decorView, "发送")
        App.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "消息不能为空" } }
    }

    @Test
    fun theBasketballLiveRoomShowsTheQuarterTableAndTheRates() {
        val room = openLiveRoom(App.launch(), "北港骑士")
        click(room.window.decorView, "赛况")
        val quarters = room.v<RecyclerView>(R.id.rv_match_bask)
        App.waitFor { texts(quarters).takeIf { it.containsAll(listOf("北港骑士", "东城猛龙", "54", "60")) } }
        val rates = room.v<RecyclerView>(R.id.rv_bask_score)
        App.waitFor { texts(rates).takeIf { it.containsAll(listOf("三分球得分", "两分球得分", "罚球得分")) } }
        val threes = listOf(R.id.tv_home_san, R.id.tv_away_san).map { room.v<TextView>(it).text.toString().toInt() }
        // Here the division comes first, so the same shots of 4 and 3 give 360 / 7 × 4 = 51 × 4 =
        // 204; the order matches this room's wheel.
        assertEquals(360 / threes.sum() * threes.max(), room.v<ProgressWheel>(R.id.pw_san).percentage)
    }

    @Test
    fun theCompetitionListsOpenTheFootballAndBasketballTeamReports() {
        val main = App.launch()
        val schedule = openSchedule(main)
        competitionImage(schedule).performClick()
        val football = App.next(main)
        assertTrue(football is CompetitionActivity)
        App.waitFor { texts(football).takeIf { it.containsAll(listOf("城市联赛", "足球杯赛")) } }
        // The row is found across all shown lists by its team names, so it doesn't matter which
        // tab's list loaded first.
        row(football, "红星联").performClick()
        val report = App.next(football)
        assertTrue(report is CompetitionFootDetailsActivity)
        App.waitFor { texts(report).takeIf { it.containsAll(listOf("红星联", "历史交锋胜率", "本赛季胜率")) } }

        click(schedule.requireView(), "篮球")
        competitionImage(schedule).performClick()
        val basketball = App.next(main)
        App.waitFor { texts(basketball).takeIf { it.containsAll(listOf("篮球联赛", "篮球杯")) } }
        row(basketball, "东城猛龙", "西岸飞鹰").performClick()
        val basketReport = App.next(basketball)
        assertTrue(basketReport is CompetitionBasketDetailsActivity)
        // 东城猛龙 has no other finished game, 西岸飞鹰 one, so the away side has all of the points
        App.waitFor { texts(basketReport).takeIf { it.containsAll(listOf("东城猛龙", "最近10场平均进球数", "0.0%", "100.0%")) } }
    }

    @Test
    fun theCentreButtonOpensTheWorldCupPageFromTheStandIn() {
        val main = App.launch()
        main.v<View>(R.id.img_sjb).performClick()
        val sjb = App.next(main)
        assertTrue(sjb is SJBActivity)
        // The URL is read at once, with no wait, so the page must be loaded while the activity is
        // created.
        assertEquals(Constants.getWebBaseUrl() + "world/point", shadowOf(sjb.v<WebView>(R.id.webview_sjb)).lastLoadedUrl)
    }

    // ---- helpers ----

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * This helper throws at once when the id is missing under this view, instead of returning
     * null.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    private fun openSchedule(main: Activity): IntelligenceFragment {
        // Selecting action_information opens the schedule. The wait ends when the fragment has its
        // view and shows 全部比赛, which means its tabs are built.
        main.v<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.action_information
        return App.waitFor {
            (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<IntelligenceFragment>()
                .firstOrNull()?.takeIf { it.view != null && "全部比赛" in texts(it.requireView()) }
        }
    }

    /** The schedule page of [state] ("-1" all, "1" live) for the selected type. */
    private fun page(schedule: IntelligenceFragment, state: String): Fragment = App.waitFor {
        // lastOrNull is used because pages of the same state from a type chosen earlier can still
        // be held by the manager, and the newest comes last.
        schedule.childFragmentManager.fragments.filterIsInstance<MatchFragment>()
            .lastOrNull { it.arguments?.getString("state") == state && it.view != null }
    }

    /** "home away" of each shown match row. */
    private fun rows(page: Fragment): List<String> {
        val list = page.requireView().v<RecyclerView>(R.id.recycler_view)
        // Children without tv_home_name are skipped; only laid-out children are read, not adapter
        // positions.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_home_name) != null }
            .map { it.v<TextView>(R.id.tv_home_name).text.toString() + " " + it.v<TextView>(R.id.tv_away_name).text }
    }

    /** The ids of the matches the page's list holds. */
    private fun ids(page: Fragment) = (page.requireView().v<RecyclerView>(R.id.recycler_view).adapter as MatchAdapter).data.map { it.id }

    /**
     * index counts laid-out children, so it only reaches rows that are currently on screen.
     */
    private fun row(root: View, index: Int): View = root.v<RecyclerView>(R.id.recycler_view).getChildAt(index)

    /**
     * The competition image is the second child of the parent that holds the tl_main_first tab
     * layout.
     */
    private fun competitionImage(schedule: IntelligenceFragment): View =
        (schedule.requireView().v<View>(R.id.tl_main_first).parent as ViewGroup).getChildAt(1)

    /** The first list row that shows all of [teams] (the pager keeps its other tabs' lists alive beside it, loaded in any order). */
    private fun row(activity: Activity, vararg teams: String): View = App.waitFor {
        // Only shown lists are searched, and the first laid-out row whose texts include all the
        // names is returned; waitFor keeps polling while none is found.
        all(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.firstOrNull { texts(it).containsAll(teams.toList()) }
    }

    private fun openFromHome(main: Activity, home: String): Activity {
        // This is the home page's match list. The wait is for the laid-out row showing [home],
        // which is then opened.
        val list = main.v<RecyclerView>(R.id.rv_match)
        val row = App.waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { home in texts(it) } }
        row.performClick()
        return App.next(main)
    }

    /**
     * Callers that never pause the room can keep just the activity.
     */
    private fun openLiveRoom(main: Activity, home: String): Activity = liveRoomController(main, home).get()

    /** Home → match details → its header → the live room, kept by its controller so it can be paused and resumed. */
    private fun liveRoomController(main: Activity, home: String): ActivityController<Activity> {
        val details = openFromHome(main, home)
        // The details page's animation header opens the live room once it shows.
        App.waitFor { details.v<View>(R.id.clayout_match_anim).takeIf { it.isShown } }.performClick()
        val intent = App.waitFor { shadowOf(details).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().visible()
        assertTrue(controller.get() is LiveActivity)
        return controller
    }

    private fun logIn(login: Activity) {
        login.v<EditText>(R.id.et_phone).setText("13800000001")
        // The password field has no id used here and is found by its hint among all EditTexts.
        fields(login.window.decorView).first { it.hint == "请输入密码" }.setText("abc123")
        // button = true limits the click to a Button, since other 登录 texts may be shown on the
        // login screen.
        click(login.window.decorView, "登录", button = true)
        // The login screen finishing is taken as the sign that the login worked.
        App.waitFor { login.isFinishing.takeIf { it } }
    }

    /**
     * This is the last URL the match details' webview was asked to load, or null if none.
     */
    private fun matchPage(details: Activity) = shadowOf(details.v<WebView>(R.id.webview_match)).lastLoadedUrl

    /**
     * Returns the view and every descendant in pre-order, hidden ones included; callers filter by
     * isShown.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun fields(root: View) = all(root).filterIsInstance<EditText>()

    private fun texts(activity: Activity) = App.texts(activity)

    /**
     * Unlike App.texts, this keeps empty texts and follows tree order rather than screen position.
     */
    private fun texts(root: View) = all(root).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /** Clicks the shown view that says [text] (a button when [button]). */
    private fun click(root: View, text: String, button: Boolean = false) {
        // first throws NoSuchElementException when no shown view has exactly this text, so a
        // missing label fails the test right here.
        all(root).first { it.isShown && it is TextView && it.text.toString() == text && (!button || it is android.widget.Button) }.performClick()
        // This lets the click's posted work run before the next step.
        App.waitFor { true }
    }
}
