/*
 * Shows the competitions of one sport, chosen by the "tabType" intent extra, as swipeable pages
 * under a tab strip. onCreate styles the status bar, binds the view model and the close handler,
 * asks the view model for competition types and observes its LiveData. When data arrives,
 * setupTabs takes the football list if tabType is "football" and the basketball list otherwise. It
 * builds one CompetitionFragment per entry and links a ViewPager to a MagicIndicator navigator, so
 * tabs and pages stay in step. tabType must be set before setupTabs runs, because every fragment's
 * arguments copy it.
 */
package com.elvitec.tiyu.ui.activity.competition

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityCompetitionBinding
import com.elvitec.tiyu.model.information.CompetitionBean
import com.elvitec.tiyu.ui.adapter.AdapterViewPager
import com.elvitec.tiyu.ui.fragment.intelligence.CompetitionFragment
import com.elvitec.tiyu.ui.view.ScaleTransitionPagerTitleView
import com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@AndroidEntryPoint
class CompetitionActivity : Hilt_CompetitionActivity<ActivityCompetitionBinding>(R.layout.activity_competition) {
    val viewModel: CompetitionViewModel by viewModels()
    lateinit var tabType: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            ImmersionBar.with(this@CompetitionActivity)
                .titleBar(titleBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
            vm = viewModel
            click = CompetitionPoxy()
            // getStringExtra returns null when the extra is absent, and toString turns that null
            // into the text "null". tabType is therefore never null, but such a value matches
            // neither sport check and ends up on the basketball list.
            tabType = intent.getStringExtra("tabType").toString()
            // The request starts before the observer is attached. LiveData hands its latest value
            // to a newly active observer, so a result posted earlier still reaches setupTabs.
            viewModel.getCompetitionTypes(tabType)
            viewModel.getCompetitionTypesLiveData().observe(this@CompetitionActivity) {
                if (tabType == "football") {
                    setupTabs(it?.football)
                } else {
                    setupTabs(it?.basketball)
                }
            }
        }
    }

    inner class CompetitionPoxy {
        fun close() {
            finish()
        }
    }

    fun createFragment(tabType: String, id: String): CompetitionFragment {
        val bundle = Bundle()
        val fragment = CompetitionFragment()
        bundle.putString("tabType", tabType)
        bundle.putString("eventId", id)
        fragment.arguments = bundle

        return fragment
    }

    fun setupTabs(data: List<CompetitionBean>?) {
        // A null or empty list returns early, which leaves the pager without an adapter and the
        // strip without tabs.
        if (data.isNullOrEmpty()) {
            return
        }
        val fragments = ArrayList<Fragment>()
        data.forEach {
            // Fragments are added in list order, so page i and tab i both come from data[i].
            fragments.add(createFragment(tabType, it.id))
        }
        val adapter = AdapterViewPager(supportFragmentManager, fragments)

        binding.viewPager.adapter = adapter
        // Keeps one page on each side of the current one alive in memory.
        binding.viewPager.offscreenPageLimit = 1

        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.8f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return data.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.run {
                    setStartInterpolator(AccelerateInterpolator())
                    // MODE_EXACTLY draws the line at the fixed lineWidth of 20dp instead of the
                    // width of the title text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setEndInterpolator(DecelerateInterpolator(1.6f))
                    lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                    roundRadius = 3f
                    setColors(context?.resources?.getColor(R.color.colorPrimary))

                }

                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context, 10.0).apply {
                    text = data[index].name
                    setTextSize(18.0f)
                    normalColor = context.resources.getColor(R.color.color_8a8a8f)
                    selectedColor = context.resources.getColor(R.color.colorPrimary)
                    // A tap on a title only changes the pager's current item. The indicator then
                    // follows through the binding made below.
                    setOnClickListener { onTabClick(this@CompetitionActivity, index, it) }
                }
                return titleView
            }

            private fun onTabClick(activity: CompetitionActivity, index: Int, view: View?) {
                activity.binding.viewPager.currentItem = index

            }

        }
        binding.magicIndicator.navigator = commonNavigator

        // Forwards the pager's scroll and selection events to the indicator, so the line and the
        // title colours follow both swipes and taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }
}
