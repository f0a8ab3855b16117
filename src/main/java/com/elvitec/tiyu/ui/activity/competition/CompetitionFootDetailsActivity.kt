/*
 * Shows the detail screen for one football match: it reads a match id from the launching intent,
 * asks CompetitionDetailsViewModel for the details and redraws the whole screen each time the
 * observed LiveData emits a CompetitionFootBean. updateUi passes the bean to five binders that
 * fill the header (logos, names, time, event), two circular head-to-head win-rate gauges, a
 * vertical list of four comparison rows, and two horizontal rows of recent results. Each binder
 * clears and refills its own backing list field, so a repeated emission replaces rows rather than
 * appending them. Every binder accepts a null bean.
 */
package com.elvitec.tiyu.ui.activity.competition

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityCompetitionDetailsBinding
import com.elvitec.tiyu.model.information.CompetitionFootBean
import com.elvitec.tiyu.model.information.InforProBean
import com.elvitec.tiyu.model.information.ProgressBean
import com.elvitec.tiyu.ui.adapter.InformProAdapter
import com.elvitec.tiyu.ui.adapter.InfromDetailsAdapter
import com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompetitionFootDetailsActivity : Hilt_CompetitionFootDetailsActivity<ActivityCompetitionDetailsBinding>(R.layout.activity_competition_details) {

    /**
     * Scoped to this activity through viewModels(), so the same instance and its LiveData outlive
     * a configuration change.
     */
    private val viewModel: CompetitionDetailsViewModel by viewModels()
    private lateinit var matchId: String

    private lateinit var mImfromAdatper: InfromDetailsAdapter
    private lateinit var mImfromHomeAdatper: InformProAdapter
    private lateinit var mImfromAwayAdatper: InformProAdapter
    /**
     * Rows for progressRecycler; bindProgressData clears this list and rebuilds exactly four
     * entries on each update.
     */
    private val progressBeans = ArrayList<ProgressBean>()
    private val homeProBeans = ArrayList<InforProBean>()
    private val awayProBeans = ArrayList<InforProBean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            ImmersionBar.with(this@CompetitionFootDetailsActivity)
                .titleBar(binding.titleBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()

            // The layout receives both the view model and a CompetitionDetails handler, whose
            // close() finishes the screen.
            setViewModel(this@CompetitionFootDetailsActivity.viewModel)
            setClick(CompetitionDetails())

            matchId = getIntent().getStringExtra("MatchId").toString()
            this@CompetitionFootDetailsActivity.viewModel.requestDetails(matchId)

            // The adapters are assigned after this observer is registered, which works because
            // LiveData delivers only once the activity reaches STARTED, after onCreate returns, so
            // the lateinit adapters exist before updateUi first runs.
            this@CompetitionFootDetailsActivity.viewModel.getDetailsData().observe(this@CompetitionFootDetailsActivity) { bean ->
                updateUi(bean)
            }

            mImfromAdatper = InfromDetailsAdapter()
            binding.progressRecycler.layoutManager = LinearLayoutManager(this@CompetitionFootDetailsActivity)
            binding.progressRecycler.adapter = mImfromAdatper

            mImfromHomeAdatper = InformProAdapter()
            binding.homeFormRecycler.layoutManager = LinearLayoutManager(this@CompetitionFootDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.homeFormRecycler.adapter = mImfromHomeAdatper


            mImfromAwayAdatper = InformProAdapter()
            binding.awayFormRecycler.layoutManager = LinearLayoutManager(this@CompetitionFootDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.awayFormRecycler.adapter = mImfromAwayAdatper
        }
    }

    inner class CompetitionDetails {
        fun close() {
            finish()
        }
    }

    /**
     * Runs all five binders on every emission; with a null bean the header texts are set to null,
     * the gauges keep their previous arc and text, the comparison list still gets four rows and
     * each form row holds only its label.
     */
    private fun updateUi(bean: CompetitionFootBean?) {
       bindTeamInfo(bean)
        bindWinRateProgress(bean)
        bindProgressData(bean)
        bindHomeForm(bean)
        bindAwayForm(bean)
    }

    /**
     * Builds four rows in a fixed order: head-to-head win rate, recent win rate, season win rate
     * and goals in the last six matches. Each row holds home and away values as Float, and details
     * text in the form wins 胜, losses 负, draws 平, so win=3, lose=1, peace=2 gives "3胜1负2平".
     */
    private fun bindProgressData(bean: CompetitionFootBean?) {
        progressBeans.clear()
        val progressBean = ProgressBean()
        progressBean.title = "历史交锋胜率"
        progressBean.homePro = bean?.home_win_rate_history?.toFloat()
        progressBean.awayPro = bean?.away_win_rate_history?.toFloat()
        val bean2= bean?.home_away_win_lose_history
        progressBean.homeDetails =  "${bean2?.win}胜${bean2?.lose}负${bean2?.peace}平"
        progressBeans.add(progressBean)

        val progressBean2 = ProgressBean()
        progressBean2.title = "近期战绩胜率"
        progressBean2.homePro = bean?.home_win_rate_recent?.toFloat()
        progressBean2.awayPro = bean?.away_win_rate_recent?.toFloat()
        val home_win_lose_recent_count= bean?.home_win_lose_recent_count
        progressBean2.homeDetails =  "${home_win_lose_recent_count?.win}胜${home_win_lose_recent_count?.lose}负${home_win_lose_recent_count?.peace}平"
        val away_win_lose_recent_count= bean?.away_win_lose_recent_count
        progressBean2.awayDetails =  "${away_win_lose_recent_count?.win}胜${away_win_lose_recent_count?.lose}负${away_win_lose_recent_count?.peace}平"
        progressBeans.add(progressBean2)

        val progressBean3 = ProgressBean()
        progressBean3.title = "本赛季胜率"
        progressBean3.homePro = bean?.home_win_rate_season?.toFloat()
        progressBean3.awayPro = bean?.away_win_rate_season?.toFloat()
        val home_win_lose_season_count= bean?.home_win_lose_season_count
        progressBean3.homeDetails =  "${home_win_lose_season_count?.win}胜${home_win_lose_season_count?.lose}负${home_win_lose_season_count?.peace}平"
        val away_win_lose_season_count= bean?.away_win_lose_season_count
        progressBean3.awayDetails =  "${away_win_lose_season_count?.win}胜${away_win_lose_season_count?.lose}负${away_win_lose_season_count?.peace}平"
        progressBeans.add(progressBean3)

        val progressBean4 = ProgressBean()
        progressBean4.title = "最近6场比赛进球数"
        progressBean4.homePro = bean?.home_six_per_goal?.toFloat()
        progressBean4.awayPro = bean?.away_six_per_goal?.toFloat()

        progressBeans.add(progressBean4)

        mImfromAdatper.setList(progressBeans)
    }

    /**
     * Both gauges share the head-to-head label; the numbers are applied only when bean is
     * non-null.
     */
    private fun bindWinRateProgress(bean: CompetitionFootBean?) {
       binding.homeRateLayout.visibility = View.VISIBLE
       binding.awayRateLayout.visibility = View.VISIBLE
       binding.homeRateProgress.setDefText("历史交锋胜率")
        binding.awayRateProgress.setDefText("历史交锋胜率")
        // The rate is a percentage mapped onto a 360 degree arc; the away arc is drawn in the opposite direction
        bean?.let { binding.homeRateProgress.setPercentage((360 * it.home_win_rate_history / 100).toInt()) }
        bean?.let { binding.homeRateProgress.setStepCountText("${it.home_win_rate_history}%") }


        // Worked example: away_win_rate_history 40 gives 360*40/100 = 144, passed as -144, with
        // text "40%"; a home rate of 75 gives 270.
        bean?.let { binding.awayRateProgress.setPercentage(-(360 * it.away_win_rate_history / 100).toInt()) }
        bean?.let { binding.awayRateProgress.setStepCountText("${it.away_win_rate_history}%") }
    }

    private fun bindTeamInfo(bean: CompetitionFootBean?) {

        // Each logo is loaded twice, once into the header and once beside its form row.
        // Placeholder and error are both the round default image, so a slow, failing or null URL
        // shows that image.
        Glide.with(this)
            .load(bean?.home_logo)
            .placeholder(R.drawable.round_default_match)
            .error(R.drawable.round_default_match)
            .into(binding.homeLogo)
        Glide.with(this)
            .load(bean?.away_logo)
            .placeholder(R.drawable.round_default_match)
            .error(R.drawable.round_default_match)
            .into(binding.awayLogo)

        Glide.with(this)
            .load(bean?.home_logo)
            .placeholder(R.drawable.round_default_match)
            .error(R.drawable.round_default_match)
            .into(binding.homeFormLogo)
        Glide.with(this)
            .load(bean?.away_logo)
            .placeholder(R.drawable.round_default_match)
            .error(R.drawable.round_default_match)
            .into(binding.awayFormLogo)
        binding.homeName.setText(bean?.home_name)
        binding.awayName.setText(bean?.away_name)

        binding.matchTime.setText(bean?.match_time_text)
        binding.matchEventName.setText(bean?.matchevent_name)

        binding.homeFormName.setText(bean?.home_name)
        binding.awayFormName.setText(bean?.away_name)

    }


    /**
     * Turns home_six_per_result, a comma-separated string, into chips after the "近6场" label: "2"
     * becomes 平 with code 2, "1" becomes 胜 with code 1, and any other token becomes 负 with code 0.
     * For "1,2,0" the list is label, 胜, 平, 负; a null or empty string leaves just the label, and a
     * token with a space such as " 2" falls to the 负 branch.
     */
    private fun bindHomeForm(bean: CompetitionFootBean?) {
        homeProBeans.clear()
        homeProBeans.add(InforProBean("近6场",0))
        var array = bean?.home_six_per_result
        // TextUtils.isEmpty treats null as empty; split on a non-empty string yields at least one
        // token.
        if(!TextUtils.isEmpty(array)){
           var array1 = array?.split(",")
            if(array1!=null&&array1.isNotEmpty()){
                for ( item in array1){
                    if (TextUtils.equals("2",item)){
                        homeProBeans.add(InforProBean("平",2))
                    }else if(TextUtils.equals("1",item)){
                        homeProBeans.add(InforProBean("胜",1))
                    }else{
                        homeProBeans.add(InforProBean("负",0))
                    }
                }

            }
        }

        mImfromHomeAdatper.setList(homeProBeans)
    }

    /**
     * Uses the same mapping as bindHomeForm, applied to away_six_per_result and the away adapter;
     * a change to the result codes has to be made in both.
     */
    private fun bindAwayForm(bean: CompetitionFootBean?) {
        awayProBeans.clear()
        awayProBeans.add(InforProBean("近6场",0))
        var array = bean?.away_six_per_result
        if(!TextUtils.isEmpty(array)){
            var array1 = array?.split(",")
            if(array1!=null&&array1.isNotEmpty()){
                for ( item in array1){
                    if (TextUtils.equals("2",item)){
                        awayProBeans.add(InforProBean("平",2))
                    }else if(TextUtils.equals("1",item)){
                        awayProBeans.add(InforProBean("胜",1))
                    }else{
                        awayProBeans.add(InforProBean("负",0))
                    }
                }

            }
        }

        mImfromAwayAdatper.setList(awayProBeans)
    }
}
