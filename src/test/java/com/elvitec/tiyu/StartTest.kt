package com.elvitec.tiyu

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
import org.robolectric.shadows.ShadowToast

/** J1-J3: the app starts from its launcher to the main screen, whose home page shows the backend's data. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsToTheHomePageWithTheBackendsBannersMatchesAndArticles() {
        val main = App.launch()
        assertTrue(main is MainActivity)
        App.waitFor { App.texts(main).takeIf { it.containsAll(listOf("北港骑士", "东城猛龙", "城市联赛第十轮前瞻")) } }
        val banners = main.findViewById<XBanner>(R.id.xbanner)!!.getChildAt(0) as ViewPager
        assertTrue(banners.adapter!!.count > 1)
    }

    @Test
    fun theBottomBarChangesPagesAndTheBackKeyAsksBeforeExiting() {
        val main = App.launch()
        val bar = main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!
        val pages = main.findViewById<ViewPager2>(R.id.main_viewpager)!!
        bar.selectedItemId = R.id.action_mine
        assertEquals(4, pages.currentItem)
        App.waitFor { App.texts(main).takeIf { "登录" in it } }
        bar.selectedItemId = R.id.action_home
        assertEquals(0, pages.currentItem)

        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }
}
