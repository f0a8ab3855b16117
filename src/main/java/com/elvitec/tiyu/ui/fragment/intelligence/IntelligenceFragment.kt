/*
 * Shows a two-level tab screen: a top row built from the match types the view model loads, and
 * below it a two-page pager of MatchFragment lists for the selected type. onViewCreated asks the
 * view model for match types, and each emission of its matchTypes LiveData runs initTopTabs, which
 * builds the top navigator. A top tab click records the sport in tabType and calls
 * bindFragmentPages, which rebuilds both pages and the lower indicator for that type's key.
 * tabKeys and fragmentList are shared between these steps, and IntelligencePoxy passes the current
 * tabType on to CompetitionActivity.
 */
package com.elvitec.tiyu.ui.fragment.intelligence

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentIntelligenceBinding
import com.elvitec.tiyu.model.information.MatchTypeBean
import com.elvitec.tiyu.ui.activity.competition.CompetitionActivity
import com.elvitec.tiyu.ui.adapter.AdapterViewPager
import com.elvitec.tiyu.ui.view.LineGradientPagerIndicator
import com.elvitec.tiyu.ui.view.ScaleTransitionPagerTitleView
import com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@AndroidEntryPoint
class IntelligenceFragment :
    Hilt_IntelligenceFragment<FragmentIntelligenceBinding>(R.layout.fragment_intelligence) {

    /**
     * Scoped to this fragment through the viewModels delegate, so it survives configuration
     * changes along with the fragment.
     */
    private val viewModel: IntelligenceViewModel by viewModels()
    /**
     * Holds the MatchFragment pages of the lower pager; being lateinit, it must be assigned in
     * onViewCreated before bindFragmentPages runs.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    /**
     * Titles of the two lower pages; their order fixes the state argument, with index 0 getting
     * "-1" and index 1 getting "1".
     */
    private val tabTitles = arrayListOf("全部比赛", "正在比赛")
    private val tabKeys: ArrayList<String?> = arrayListOf()
    /**
     * Sport sent to CompetitionActivity; it starts as "football" and a top tab click only ever
     * sets "football" or "basketball".
     */
    private var tabType: String? = "football"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Data-binding variables: the layout reaches the view model through mVm and the
        // openCompetition handler through mClick.
        binding.mVm = viewModel
        binding.mClick = IntelligencePoxy()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each view so a recreated view does not keep pages or keys from the previous
        // one; fragmentList must exist before the observer below can call bindFragmentPages.
        fragmentList = ArrayList()
        tabKeys.clear()
        viewModel.getMatchType()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; each
        // emission builds a new top navigator from scratch.
        viewModel.matchTypes.observe(viewLifecycleOwner) {
            initTopTabs(it)
        }
    }

    private fun initTopTabs(matchTypes: List<MatchTypeBean>?) {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.scrollPivotX = 0.8f
        commonNavigator.isAdjustMode = true
        val helper = FragmentContainerHelper()
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int =
                if (matchTypes != null && matchTypes.isNotEmpty()) matchTypes.size else 0

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LineGradientPagerIndicator(context)
                val indicatorHeight =
                    context!!.resources.getDimension(R.dimen.common_navigator_height)
                val indicatorWidth =
                    context.resources.getDimension(R.dimen.common_navigator_width)
                val unselected = UIUtil.dip2px(context, 1.0).toFloat()

                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The line is inset 1dp from the top and bottom of the navigator; for example, a
                // 40px height at 3px per dp gives a 34px line raised 3px from the bottom.
                indicator.lineHeight = indicatorHeight - 2 * unselected
                indicator.roundRadius = 8f
                indicator.yOffset = unselected
                indicator.lineWidth = indicatorWidth
                indicator.setGradientColors(
                    Color.parseColor("#FF9088"),
                    Color.parseColor("#FF6155")
                )
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // one key per tab, null included, so that keys stay aligned with tab indexes
                tabKeys.add(matchTypes?.get(index)?.key)
                val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                scaleTransitionPagerTitleView.text = matchTypes?.get(index)?.name
                scaleTransitionPagerTitleView.textSize = 18F
                scaleTransitionPagerTitleView.setNormalColor(
                    context.resources.getColor(R.color.black)
                )
                scaleTransitionPagerTitleView.setSelectedColor(
                    context.resources.getColor(R.color.white)
                )
                scaleTransitionPagerTitleView.setOnClickListener {
                    helper.handlePageSelected(index)
                    // Any key other than "basketball" falls back to "football"; for example, a key
                    // of "tennis" yields "football".
                    tabType =
                        if (tabKeys[index] == "football") "football" else if (tabKeys[index] == "basketball") "basketball" else "football"
                    // Rebuilds the lower pages for this type on every click, including a click on
                    // the tab that is already selected.
                    bindFragmentPages(matchTypes?.get(index))
                }
                // Building the first title view binds the pages for the first type, so a list is
                // shown before any click; tabType is not updated here.
                if (index == 0) {
                    bindFragmentPages(matchTypes?.get(0))
                }
                return scaleTransitionPagerTitleView
            }
        }
        // Attaching the helper lets handlePageSelected in the click listener move the top
        // indicator, since these tabs have no pager of their own.
        helper.attachMagicIndicator(binding.tlMainFirst)
        binding.tlMainFirst.navigator = commonNavigator
    }

    private fun bindFragmentPages(matchTypeBean: MatchTypeBean?) {
        // Old pages are dropped and fresh MatchFragment instances are built; the new adapter below
        // replaces the previous one.
        fragmentList.clear()
        for (i in tabTitles.indices) {
            // Each page gets the type's key (null if the bean is null) and a state of "-1" for the
            // first title or "1" for the second.
            fragmentList.add(createMatchFragment(matchTypeBean?.key, if (i == 0) "-1" else "1"))
        }
        // childFragmentManager makes the pages children of this fragment rather than of the
        // activity.
        val adapter = AdapterViewPager(childFragmentManager, fragmentList, tabTitles)
        binding.viewPagerSchedule.adapter = adapter
        // One page on each side is kept alive, so with two pages both stay loaded.
        binding.viewPagerSchedule.offscreenPageLimit = 1

        val commonNavigator = CommonNavigator(activity)
        commonNavigator.scrollPivotX = 0.8f
        commonNavigator.isAdjustMode = true
        val helper = FragmentContainerHelper()
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // An accelerating start and a decelerating end make the line stretch toward the
                // target tab and then catch up while paging.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = 3f
                indicator.setColors(context?.resources?.getColor(R.color.colorPrimary))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                scaleTransitionPagerTitleView.text = tabTitles[index]
                scaleTransitionPagerTitleView.textSize = 18F
                scaleTransitionPagerTitleView.setNormalColor(
                    context.resources.getColor(R.color.color_8a8a8f)
                )
                scaleTransitionPagerTitleView.setSelectedColor(
                    context.resources.getColor(
                        R.color.colorPrimary
                    )
                )
                scaleTransitionPagerTitleView.setOnClickListener {
                    helper.handlePageSelected(index)
                    // Setting currentItem moves the pager, and the ViewPagerHelper binding below
                    // then moves the indicator to match.
                    binding.viewPagerSchedule.currentItem = index
                }
                return scaleTransitionPagerTitleView
            }
        }

        binding.magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so swipes and tab
        // clicks stay in step.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPagerSchedule)
    }

    /**
     * The tabType parameter shadows the field of the same name, so pages receive the match type
     * key, not the sport string; both values go into the arguments under "tabType" and "state".
     */
    private fun createMatchFragment(tabType: String?, state: String?): MatchFragment {
        val bundle = Bundle()
        val fragment = MatchFragment()
        bundle.putString("tabType", tabType)
        bundle.putString("state", state)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Click handler exposed to the layout through mClick.
     */
    inner class IntelligencePoxy {
        fun openCompetition() {
            val intent = Intent(activity, CompetitionActivity::class.java)
            // Sends the tabType field, which stays "football" until a top tab is clicked, even
            // when the first type's key differs.
            intent.putExtra("tabType", tabType)
            startActivity(intent)
        }
    }

}
