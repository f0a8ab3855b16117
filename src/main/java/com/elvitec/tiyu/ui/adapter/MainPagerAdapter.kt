/*
 * Supplies the five top-level fragments of the main ViewPager2. FragmentStateAdapter calls
 * createFragment to build each page on demand, and it may call it again after a page's fragment
 * has been destroyed. For that reason each call returns a new instance rather than a cached one.
 */
package com.elvitec.tiyu.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvitec.tiyu.ui.fragment.community.GraphicsFragment
import com.elvitec.tiyu.ui.fragment.home.HomeFragment
import com.elvitec.tiyu.ui.fragment.intelligence.IntelligenceFragment
import com.elvitec.tiyu.ui.fragment.mine.MineFragment
import com.elvitec.tiyu.ui.fragment.news.NewsFragment

class MainPagerAdapter(appCompatActivity: AppCompatActivity) : FragmentStateAdapter(appCompatActivity) {
    override fun createFragment(position: Int): Fragment {
        // Five pages are reported; position 4 falls to the else branch and gets MineFragment.
        return when(position) {
            0-> HomeFragment()
            1-> IntelligenceFragment()
            2-> NewsFragment()
            3-> GraphicsFragment()
            else-> MineFragment()
        }
    }

    /**
     * This count must match the positions handled in createFragment, because any position past 3
     * gets MineFragment.
     */
    override fun getItemCount(): Int = 5
}
