/*
 * Starts the app from its launcher against the local servers and checks the main screen. The first
 * test checks that the home page shows the backend's banners, matches and articles. The second
 * checks the bottom bar's page switching, the world-cup button, and that Back asks before closing.
 * Data arrives on other threads, so every check on it polls through App.waitFor, which idles the
 * main looper between tries.
 */
package com.elvitec.tiyu

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.elvitec.tiyu.ui.activity.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stx.xhb.androidx.XBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app starts from its launcher to the main screen, whose home page shows the backend's data. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsToTheHomePageWithTheBackendsBannersMatchesAndArticles() {
        val main = App.launch()
        assertTrue(main is MainActivity)
        // The wait ends once takeIf gives a non-null list, that is, when all three texts are laid
        // out. Otherwise it times out after 15 seconds.
        App.waitFor { App.texts(main).takeIf { it.containsAll(listOf("北港骑士", "东城猛龙", "城市联赛第十轮前瞻")) } }
        val banners = main.findViewById<XBanner>(R.id.xbanner)!!.getChildAt(0) as ViewPager
        // XBanner's first child is its ViewPager; a count above one shows that more than one
        // banner arrived.
        assertTrue(banners.adapter!!.count > 1)
    }

    @Test
    fun theBottomBarChangesPagesAndTheBackKeyAsksBeforeExiting() {
        val main = App.launch()
        val bar = main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!
        val pages = main.findViewById<ViewPager2>(R.id.main_viewpager)!!
        bar.selectedItemId = R.id.action_mine
        // Selecting a tab switches the ViewPager2 at once, so the page index is checked without
        // waiting; the mine tab is page 4.
        assertEquals(4, pages.currentItem)
        App.waitFor { App.texts(main).takeIf { "登录" in it } }
        bar.selectedItemId = R.id.action_home
        assertEquals(0, pages.currentItem)
        // a tap on the centre tab, 资讯, reaches the tab and not the 世界杯 button above the bar
        tap(main, bar.findViewById(R.id.action_sjb)!!)
        assertEquals(2, pages.currentItem)
        tap(main, main.findViewById(R.id.img_sjb)!!)
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.endsWith("SJBActivity"))

        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    /** A finger's tap at the centre of [view], as the window receives it. */
    private fun tap(activity: Activity, view: View) {
        // Coordinates are taken in the window and not on screen, because the events go to the
        // window's decor view, which works in window coordinates.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A DOWN followed by an UP at the same point, with zero times and meta state, is
            // dispatched as one tap through the normal touch path, so overlapping views decide who
            // gets it.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        // This lets the click's posted work, such as a page change or a started activity, run
        // before the caller asserts.
        App.waitFor { true }
    }
}
