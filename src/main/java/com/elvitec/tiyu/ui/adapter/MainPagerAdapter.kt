package com.elvitec.tiyu.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvitec.tiyu.ui.fragment.home.HomeFragment
import com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment
import com.elvitec.tiyu.ui.fragment.mine.MineFragment
import com.elvitec.tiyu.ui.fragment.news.NewsFragment

class MainPagerAdapter(appCompatActivity: AppCompatActivity) : FragmentStateAdapter(appCompatActivity) {
    override fun createFragment(position: Int): Fragment {
        // Five pages are reported, but positions 2 and 4 both fall to the else branch and get
        // MineFragment.
        return when(position) {
            0-> HomeFragment()
            1-> MatchFragment()
            3-> NewsFragment()
            else-> MineFragment()
        }
    }

    override fun getItemCount(): Int = 5
}
