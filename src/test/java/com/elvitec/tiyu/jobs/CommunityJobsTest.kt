/*
 * Drives the community tab from the launcher against the local backend. It covers tag tabs,
 * banners and topic cards, the like toggle, topic details with paged comments, and commenting with
 * an emoji. It also covers the user's own posts on the profile and the messages for blank or
 * logged-out actions. Tests that need a session call logIn before launching, and the user is
 * cleared after each test. Views are found by their shown text through find and card, and every
 * wait goes through App.waitFor.
 */
package com.elvitec.tiyu.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elvitec.tiyu.App
import com.elvitec.tiyu.R
import com.elvitec.tiyu.StandIns
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.repository.LoginRepository
import com.elvitec.tiyu.ui.adapter.AdapterViewPager
import com.elvitec.tiyu.ui.activity.user.UserActivity
import com.elvitec.tiyu.ui.activity.video.TopicDetailsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.androidx.XBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Community topics by tag, topic details with comments, my posts; from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CommunityJobsTest {
    @After
    fun logOut() {
        // This clears the user that logIn set, so the test that runs next starts logged out.
        UserInfoManager.instance.userInfo = null
    }

    @Test
    fun topicsByTagShowATabPerTagBannersTopicsAndTheLikeTogglesTheHeart() {
        // Logging in comes before App.launch, so the screens find the kept user from the start.
        logIn()
        val main = community()
        // The tab strip is looked up inside the community pager's parent, which gives that page's
        // own magic_indicator.
        val tabs = (main.findViewById<View>(R.id.vp_graphics)!!.parent as View).findViewById<View>(R.id.magic_indicator)!!
        assertTrue(App.texts(main).containsAll(listOf("足球", "篮球", "观赛")))
        find(page(main), "主队后防需要加强")
        val banners = page(main).findViewById<XBanner>(R.id.xbanner_topic)!!.getChildAt(0) as ViewPager
        assertEquals(2, banners.adapter!!.count)

        // The liked state is read first, so the check works whichever way the heart starts.
        val like = card(main, "今晚的比赛太精彩了").findViewById<TextView>(R.id.tv_like)!!
        val liked = like.isSelected
        like.performClick()
        // The card is looked up again after each click because the list may rebind and replace the
        // view. The heart must flip, then a second click must flip it back.
        App.waitFor { card(main, "今晚的比赛太精彩了").findViewById<TextView>(R.id.tv_like)!!.takeIf { it.isSelected != liked } }
        card(main, "今晚的比赛太精彩了").findViewById<TextView>(R.id.tv_like)!!.performClick()
        App.waitFor { card(main, "今晚的比赛太精彩了").findViewById<TextView>(R.id.tv_like)!!.takeIf { it.isSelected == liked } }

        // Switching to the 篮球 tag must bring that tag's topics into the current page.
        find(tabs, "篮球").performClick()
        find(page(main), "三分雨下个不停")

        // A banner tap opens its link as an ACTION_VIEW intent whose data holds /web/topic/.
        banners.getChildAt(0).performClick()
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString!!.contains("/web/topic/"))
        // a link that no app takes is let go: the tap must not crash the app
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With checkActivities(true), Robolectric throws from startActivity when no activity
        // resolves the intent, so this click passes only if the app handles that.
        banners.getChildAt(0).performClick()
    }

    @Test
    fun topicDetailsShowTheTopicAndPagedCommentsAndTakeACommentWithAnEmoji() {
        logIn()
        val main = community()
        val picture = card(main, "今晚的比赛太精彩了").findViewById<RecyclerView>(R.id.rv_topic_pic)!!
        // A tap on the card's first picture also opens the topic details.
        picture.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val byPicture = App.next(main)
        assertTrue(byPicture is TopicDetailsActivity)
        App.waitFor { App.texts(byPicture).takeIf { it.containsAll(listOf("今晚的比赛太精彩了", "晚安")) } }
        val list = byPicture.findViewById<RecyclerView>(R.id.rv_topic_details)!!
        assertEquals(11, list.adapter!!.itemCount) // the topic and the first 10 comments
        // autoLoadMore starts a load-more without a drag; the item count grows past 11 once the
        // next page of comments arrives.
        byPicture.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.autoLoadMore()
        App.waitFor { list.adapter!!.itemCount.takeIf { it > 11 } }
        // RecyclerView lays out only visible rows and App.texts reads only laid-out views, so the
        // last comment is scrolled into view before looking for 同意.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        App.waitFor { App.texts(byPicture).takeIf { "同意" in it } }

        // The discuss button opens the details with the input already focused, which the next wait
        // checks.
        card(main, "今晚的比赛太精彩了").findViewById<View>(R.id.tv_ic_discuss)!!.performClick()
        val details = App.next(main)
        val input = details.findViewById<EditText>(R.id.et_content)!!
        App.waitFor { input.takeIf { it.hasFocus() } }
        input.setText("好球")
        // The cursor is put after the two characters, so the emoji lands at the end and the text
        // reads 好球 followed by it.
        input.setSelection(2)
        details.findViewById<View>(R.id.img_emotion)!!.performClick()
        // The panel's first holder exists only after its adapter has laid out, hence the wait.
        val emojis = App.waitFor { details.findViewById<RecyclerView>(R.id.rv_emotion)!!.findViewHolderForAdapterPosition(0) }
        val emoji = emojis.itemView.findViewById<TextView>(R.id.tv_emoji)!!.text.toString()
        emojis.itemView.performClick()
        assertEquals("好球$emoji", input.text.toString())
        // the emoji button toggles to the keyboard and back: the panel opens a second time
        repeat(2) { details.findViewById<View>(R.id.img_emotion)!!.performClick() }
        assertTrue(details.findViewById<View>(R.id.rv_emotion)!!.isShown)
        find(details.window.decorView, "发送").performClick()
        // The comment is accepted but held for review, as the toast says, and the input is then
        // cleared.
        App.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "评论成功，待审核通过后即可显示。" } }
        assertEquals("", input.text.toString())
    }

    @Test
    fun myPostsShowOnTheUsersOwnProfile() {
        logIn()
        val main = App.launch()
        // On the mine page, the parent of the 个人资料 text is the clickable row that opens the
        // profile.
        main.findViewById<View>(R.id.action_mine)!!.performClick()
        (find(main.window.decorView, "个人资料").parent as View).performClick()
        val profile = App.next(main)
        assertTrue(profile is UserActivity)
        App.waitFor { App.texts(profile).takeIf { it.containsAll(listOf("今晚的比赛太精彩了", "主队后防需要加强")) } }
        // The topic seen under the 篮球 tag must not be listed among this user's posts.
        assertFalse("三分雨下个不停" in App.texts(profile))

        card(profile, "主队后防需要加强").performClick()
        val details = App.next(profile)
        App.waitFor { App.texts(details).takeIf { "主队后防需要加强" in it } }
    }

    @Test
    fun anEmptyCommentShowsItsMessage() {
        val details = openDetails()
        details.findViewById<EditText>(R.id.et_content)!!.setText("   ")
        find(details.window.decorView, "发送").performClick()
        // The toast is checked at once, with no wait, so the blank-input message must be shown
        // synchronously on the click.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loggedOutLikesAndCommentsShowTheServersMessage() {
        // There is no logIn here, and the @After reset leaves the user null, so the server answers
        // the like and the comment with its login message.
        val main = community()
        card(main, "今晚的比赛太精彩了").findViewById<View>(R.id.tv_like)!!.performClick()
        App.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "请先登录" } }

        // Resetting the toasts stops the second wait from being met by the first toast.
        ShadowToast.reset()
        val details = openDetails(main)
        details.findViewById<EditText>(R.id.et_content)!!.setText("好球")
        find(details.window.decorView, "发送").performClick()
        App.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "请先登录" } }
    }

    /** Logs the seeded user 1 in as the Login screen does: the app's repository and cookie store, then the user kept. */
    private fun logIn() {
        val client = StandIns.appClient(RuntimeEnvironment.getApplication())
        val login = mapOf("username" to "13800000001", "password" to "abc123", "device_source" to "3")
        // The three callbacks are no-ops. single() takes the flow's only emission and fails if it
        // gives none or more than one; its data becomes the kept user.
        UserInfoManager.instance.userInfo = runBlocking { LoginRepository(client, Dispatchers.IO).toLogin({}, {}, {}, login).single().data }
    }

    /** The main screen on the community tab, its first tag's topics loaded. */
    private fun community(): Activity {
        val main = App.launch()
        main.findViewById<View>(R.id.action_community)!!.performClick()
        // runCatching turns find's NoSuchElementException into null, so waitFor keeps polling
        // until the first card shows.
        App.waitFor { runCatching { find(page(main), "今晚的比赛太精彩了") }.getOrNull() }
        return main
    }

    /**
     * The default builds a fresh community screen. The wait for 晚安 makes sure the details have
     * loaded before the caller types.
     */
    private fun openDetails(main: Activity = community()): Activity {
        card(main, "今晚的比赛太精彩了").performClick()
        val details = App.next(main)
        App.waitFor { App.texts(details).takeIf { "晚安" in it } }
        return details
    }

    /** The tag page the community tab shows. */
    private fun page(main: Activity): View = main.findViewById<ViewPager>(R.id.vp_graphics)!!.let { (it.adapter as AdapterViewPager).getItem(it.currentItem).requireView() }

    /** The topic card showing [content]. */
    private fun card(activity: Activity, content: String): View = find(activity.window.decorView, content).parent as View

    private fun find(root: View, text: String): View {
        // The match must be a shown TextView whose whole text equals [text]; a partial match
        // doesn't count.
        if (root.isShown && root is TextView && root.text.toString() == text) return root
        // The search is depth-first in child order. A subtree without the text throws, runCatching
        // swallows that, and the next child is tried; a hit returns from the whole function.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return find(root.getChildAt(i), text) }
        // This is reached when neither the view nor any descendant matches, so callers can catch
        // it to keep polling.
        throw NoSuchElementException(text)
    }
}
