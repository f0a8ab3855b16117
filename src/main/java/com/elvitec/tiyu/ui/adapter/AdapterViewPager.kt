/*
 * Supplies a list of fragments to a ViewPager through FragmentStatePagerAdapter, with optional tab
 * titles read from a parallel list by the same position. Which constructor is used decides whether
 * titles are present.
 */
package com.elvitec.tiyu.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class AdapterViewPager : FragmentStatePagerAdapter {
    var fragments: List<Fragment>? = null
    var titles: ArrayList<String>? = null

    constructor(fm: FragmentManager, list: List<Fragment>) : super(fm) {
        this.fragments = list
    }

    constructor(fm: FragmentManager, list: List<Fragment>, titles: ArrayList<String>) : super(fm) {
        this.fragments = list
        this.titles = titles
    }

    override fun getItem(position: Int): Fragment {
        // Throws if fragments has been set to null. Position must be below getCount().
        return fragments!!.get(position)!!
    }

    override fun getCount(): Int {
        return if (fragments != null && fragments!!.isNotEmpty()) fragments!!.size else 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles may be shorter than the fragment list. Positions past its end fall back to the
        // superclass title, which is null for PagerAdapter.
        return if (null != titles && position < titles!!.size) titles!![position] else super.getPageTitle(position)
    }
}
