/*
 * Shows article categories as swipeable tabs. Every onStart asks the view model for the
 * categories. Each time the categories arrive, initTabs builds one InformationFragment per
 * category id into a new ViewPager adapter, plus a MagicIndicator navigator whose titles come from
 * the same list. ViewPagerHelper then links the indicator and the pager, so swiping moves the
 * underline and tapping a title changes the page.
 */
package com.elvitec.tiyu.ui.activity.information

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityInformationBinding
import com.elvitec.tiyu.model.information.ArticleCategoryBean
import com.elvitec.tiyu.ui.adapter.AdapterViewPager
import com.elvitec.tiyu.ui.fragment.information.InformationFragment
import com.elvitec.tiyu.ui.view.ScaleTransitionPagerTitleView
import com.elvitec.tiyu.ui.viewmodel.InformationViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@AndroidEntryPoint
class InformationActivity : Hilt_InformationActivity<ActivityInformationBinding>(R.layout.activity_information) {
    private val viewModel by viewModels<InformationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init();

        binding.vm = viewModel
        binding.click = InformationPoxy()
        // Observed once; every onStart fetches again and each arrival rebuilds the tabs.
        viewModel.articleCategories.observe(this) {
            initTabs(it)
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so each new category result rebuilds all tabs
        // and fragments.
        viewModel.articleCategory()
    }

    private fun initTabs(categories: List<ArticleCategoryBean>?) {
        // A null or empty result returns early, so the tabs already on screen stay as they are.
        if (categories == null || categories.size == 0) return
        val fragments: MutableList<Fragment> = ArrayList()

        for (bean in categories)
            // Fragments are in the same order as the categories, so page index i always matches
            // title index i in the navigator below.
            fragments.add(InformationFragment.newInstance(bean.id))

        // Each rebuild makes a new adapter with fresh fragment instances on the activity's
        // fragment manager.
        val adapter = AdapterViewPager(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // Keeps up to three pages on each side of the current page alive, so nearby categories do
        // not reload when the user swipes back to them.
        binding.viewPager.offscreenPageLimit = 3

        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.8f

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reads the list captured by this rebuild, so the tab count always equals the
                // number of fragments created above.
                return categories.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                // The underline's width follows the title text instead of the whole tab. The
                // accelerating start and decelerating end make the line stretch and then shrink
                // while moving between tabs.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                // A 3dp line height converted to pixels for the current screen density.
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.roundRadius = 3.0f
                indicator.setColors(context?.resources?.getColor(R.color.colorPrimary))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context, 10.0)
                titleView.text = categories[index].title
                titleView.textSize = 14.0f
                titleView.normalColor = context.resources.getColor(R.color.color_8a8a8f)
                titleView.selectedColor = context.resources.getColor(R.color.colorPrimary)
                // Only moves the pager; the indicator follows through the binding set up at the
                // end of initTabs.
                titleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return titleView
            }

        }
        binding.magicIndicator.navigator = commonNavigator
        // Must run after the navigator is assigned, so that page scroll and selection events reach
        // this navigator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    inner class InformationPoxy {

        fun onBack() {
            finish()
        }
    }
}
