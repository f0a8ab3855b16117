/*
 * Shows one swipeable page per topic tag, with a title bar above the pager. onCreateView binds the
 * view model to the layout. onViewCreated asks the view model for the tag list and observes it.
 * The first non-empty list builds the tabs in setupTabs: one TopicFragment per tag goes into a
 * ViewPager, and a MagicIndicator navigator draws a scaling title and an underline for each tag.
 */
package com.elvitec.tiyu.ui.fragment.community

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.viewModels
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentGraphicsBinding
import com.elvitec.tiyu.model.video.TopicTagsBean
import com.elvitec.tiyu.ui.adapter.AdapterViewPager
import com.elvitec.tiyu.ui.view.ScaleTransitionPagerTitleView
import com.elvitec.tiyu.ui.viewmodel.GraphicsViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@AndroidEntryPoint
class GraphicsFragment : Hilt_GraphicsFragment<FragmentGraphicsBinding>(R.layout.fragment_graphics) {
    private val viewModel: GraphicsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.apply {
            // Setting vm gives the layout's binding expressions access to the same view model the
            // fragment observes.
            vm = viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getTopicList()
        viewModel.topicTags.observe(viewLifecycleOwner) { tagArray ->
            tagArray?.run {
                // A null or empty list leaves the pager without an adapter, so no tabs are shown
                // until tags arrive.
                if (this.size > 0) {
                    setupTabs(this)
                }
            }
        }
    }

    /**
     * 设置tab切换
     */
    private fun setupTabs(tagArray: List<TopicTagsBean>) {
        // Pages and titles are both built from tagArray by index, so page i and title i always
        // refer to the same tag.
        val fragments = arrayListOf<TopicFragment>()
        tagArray.forEach {
            fragments.add(TopicFragment.newInstance(it.tag))
        }
        binding.apply {
            val adapter = AdapterViewPager(childFragmentManager, fragments)
            viewPager.adapter = adapter
            viewPager.offscreenPageLimit = 1
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.scrollPivotX = 0.8f
            // In adjust mode the navigator spreads the titles across the available width instead
            // of laying them out as a scrolling strip.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tagArray.size
                override fun getIndicator(context: Context?): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.startInterpolator = AccelerateInterpolator()
                    linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    linePagerIndicator.lineHeight = 3f
                    // The underline uses the primary color, and the selected title below uses the
                    // same color, so both highlight the current tab together.
                    linePagerIndicator.setColors(context?.resources?.getColor(R.color.colorPrimary))
                    return linePagerIndicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = ScaleTransitionPagerTitleView(context)
                    titleView.apply {
                        text = tagArray[index].tag
                        textSize = 14f
                        normalColor = context.resources.getColor(R.color.color_8a8a8f)
                        selectedColor = context.resources.getColor(R.color.colorPrimary)
                        setOnClickListener {
                            // Tapping a title moves the pager to that title's page. The indicator
                            // then follows the page change through the binding made below.
                            binding.viewPager.currentItem = index
                        }
                    }
                    return titleView
                }
            }
            magicIndicator.navigator = commonNavigator
            // Binding links the pager's scroll and selection events to the indicator, so the
            // underline and title scaling follow swipes as well as taps.
            ViewPagerHelper.bind(magicIndicator, viewPager)
        }
    }
}
