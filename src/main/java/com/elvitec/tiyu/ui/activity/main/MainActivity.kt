/*
 * Hosts a five-page ViewPager2 beside a bottom navigation bar and keeps the two in step both ways.
 * Choosing a menu item moves the pager to a page. Any page change, whatever its source, checks the
 * matching menu item. Swiping is turned off, so pages change only through the menu or through
 * ToMatchPage events from EventBus, which arrive between registration in onCreate and removal in
 * onDestroy. A separate button opens SJBActivity, and leaving the app takes two back presses
 * within two seconds.
 */
package com.elvitec.tiyu.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityMainBinding
import com.elvitec.tiyu.event.MessageEvent
import com.elvitec.tiyu.event.MessageType
import com.elvitec.tiyu.ext.getStringById
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.ui.adapter.MainPagerAdapter
import com.elvitec.tiyu.ui.fragment.sjb.SJBActivity
import com.elvitec.tiyu.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主界面
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Handed to the layout as binding.vm in onCreate.
     */
    @get:VisibleForTesting
    val viewModel: MainViewModel by viewModels()
    /**
     * Starts at 0, so the first press always shows the toast.
     */
    private var lastBackPressTime: Long = 0

    companion object{
        private fun openSjbActivity(act: MainActivity, view: View) {
            act.startActivity(Intent(act, SJBActivity::class.java))
        }

        /**
         * The menu-id-to-index mapping must match the reverse mapping in onPageSelected, or bar
         * and pager drift apart. It returns true for every item, including unknown ids, so the bar
         * always shows the tapped item as selected.
         */
        private fun onNavigationItemSelected(mainActivity: MainActivity, menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                // false jumps straight to the page with no scroll animation.
                R.id.action_home -> mainActivity.binding.viewPager.setCurrentItem(0, false)
                R.id.action_information -> mainActivity.binding.viewPager.setCurrentItem(1, false)
                R.id.action_sjb -> mainActivity.binding.viewPager.setCurrentItem(2, false)
                R.id.action_community -> mainActivity.binding.viewPager.setCurrentItem(3, false)
                R.id.action_mine -> mainActivity.binding.viewPager.setCurrentItem(4, false)
            }
            return true
        }
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms stores that time; the next at 11500 gives 1500 ≤ 2000 and
        // exits; one at 12500 instead gives 2500, shows the toast again and restarts the window.
        if (currentTime - lastBackPressTime <= 2000) {
            // Ends the whole process rather than finishing the activity; exitProcess(0) follows in
            // case execution continues.
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } else {
            showToast(getStringById(R.string.double_click_to_exit))
            lastBackPressTime = currentTime
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // Pairs with the unregister in onDestroy; events posted before this call are not received
        // here.
        EventBus.getDefault().register(this)
        binding.vm = viewModel

        binding.viewPager.apply {
            adapter = MainPagerAdapter(this@MainActivity)
            // A limit of 5 with five pages keeps every page alive once created, so switching tabs
            // does not rebuild fragments.
            offscreenPageLimit = 5
            // Disables swiping, leaving the menu and events as the only ways to change page.
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Fires for both menu-driven and event-driven setCurrentItem calls, so the bar
                    // stays correct whichever path moved the pager.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        when (position) {
                            0 -> binding.bottomNavigation.menu.findItem(R.id.action_home).isChecked = true
                            1 -> binding.bottomNavigation.menu.findItem(R.id.action_information).isChecked = true
                            2 -> binding.bottomNavigation.menu.findItem(R.id.action_sjb).isChecked = true
                            3 -> binding.bottomNavigation.menu.findItem(R.id.action_community).isChecked = true
                            4 -> binding.bottomNavigation.menu.findItem(R.id.action_mine).isChecked = true
                        }
                    }
                }
            )
        }

        // With no tint list the bar draws icons in their own drawable colors.
        binding.bottomNavigation.itemIconTintList = null

        // onItemSelectedListener is a property initializer, so it is set during construction and
        // is non-null here even though it is declared below.
        binding.bottomNavigation.setOnItemSelectedListener(onItemSelectedListener)
        // The view argument is passed through but not used by openSjbActivity.
        binding.sjbButton.setOnClickListener { view -> openSjbActivity(this@MainActivity, view) }
    }

    val onItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
        onNavigationItemSelected(
            this@MainActivity,
            item
        )
    }

    /**
     * Unregisters before super so no event reaches the activity during teardown.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which the view changes below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateIndexEvent(event: MessageEvent) {
        // Every other MessageType is ignored.
        when (event.type) {
            MessageType.ToMatchPage -> {
                // Only indexes 2 (news) and 1 are handled. Any other value is ignored, and the
                // bottom bar is set directly next to each page change.
                when (event.getInt("updateIndex")) {
                    2 -> {
                        binding.viewPager.setCurrentItem(2, false)
                        binding.bottomNavigation.menu.findItem(R.id.action_sjb).isChecked = true
                    }
                    //跳转资讯
                    1 -> {
                        binding.viewPager.setCurrentItem(1, false)
                        binding.bottomNavigation.menu.findItem(R.id.action_information).isChecked = true
                    }
                }
            }
            else -> {}
        }
    }

}
