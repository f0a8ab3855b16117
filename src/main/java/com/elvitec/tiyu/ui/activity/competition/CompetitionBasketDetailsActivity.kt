/*
 * Shows the details screen for one basketball match, whose id comes from the "MatchId" intent
 * extra. onCreate asks CompetitionDetailsViewModel to load that match and observes basketDetails.
 * Each emission goes through onMatchDataChanged, which refreshes the logos and names, the
 * head-to-head win-rate rings, the goal statistics list and two horizontal strips of recent
 * results. The goalStats, homeForm and awayForm lists are owned by the activity and rebuilt in
 * place on every emission before being passed to their adapters.
 */
package com.elvitec.tiyu.ui.activity.competition

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityCompetitionBasketDetailsBinding
import com.elvitec.tiyu.model.information.CompetitionBaskBean
import com.elvitec.tiyu.model.information.InforProBean
import com.elvitec.tiyu.model.information.ProgressBean
import com.elvitec.tiyu.ui.adapter.InformProAdapter
import com.elvitec.tiyu.ui.adapter.InfromDetailsAdapter
import com.elvitec.tiyu.ui.viewmodel.CompetitionDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * 篮球赛事详情
 */
@AndroidEntryPoint
class CompetitionBasketDetailsActivity : Hilt_CompetitionBasketDetailsActivity<ActivityCompetitionBasketDetailsBinding>(R.layout.activity_competition_basket_details) {
    /**
     * Scoped to this activity, so the loaded match data survives configuration changes along with
     * the view model.
     */
    val viewModel by viewModels<CompetitionDetailsViewModel>()
    /**
     * Assigned once in onCreate and passed to loadBasketDetails.
     */
    lateinit var matchId: String
    /**
     * Lateinit adapters are created in onCreate after the observer is registered. This order works
     * because LiveData dispatches to a lifecycle owner only once it is started, which happens
     * after onCreate returns.
     */
    lateinit var detailsAdapter: InfromDetailsAdapter //近几场得分
    lateinit var homeFormAdapter: InformProAdapter
    lateinit var awayFormAdapter: InformProAdapter

    /**
     * Cleared and refilled with two rows on each basketDetails emission before the list is handed
     * to detailsAdapter.
     */
    var goalStats = arrayListOf<ProgressBean>() //赛事统计
    /**
     * Cleared on each emission before the "近6场" header and the run of results are added.
     */
    var homeForm = ArrayList<InforProBean>() //主队比赛近六场成绩
    /**
     * Same layout as homeForm, built from the away team's results.
     */
    var awayForm = ArrayList<InforProBean>() //客队比赛近六场成绩

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ImmersionBar collects the settings in also, and init() in run applies them together.
        // titleBar keeps the title layout clear of the white status bar with its dark icons.
        ImmersionBar.with(this).also {
            it.titleBar(binding.titleBarLayout)
            it.statusBarColor(R.color.white)
            it.statusBarDarkFont(true)
        }.run {
            init()
        }
        // Data binding variables: the layout reads the view model and calls close() on the
        // CompetitionDetails handler.
        binding.viewModel = viewModel
        binding.click = CompetitionDetails()

        // The string template turns a missing extra into the text "null" instead of a Kotlin null,
        // so matchId is always initialised.
        matchId = "${intent.getStringExtra("MatchId")}"
        viewModel.loadBasketDetails(matchId)
        // Fires for every new value of basketDetails, including a null bean. Every update method
        // reads the bean through safe calls.
        viewModel.basketDetails.observe(this, Observer {
            onMatchDataChanged(it)
        })

        detailsAdapter = InfromDetailsAdapter()
        binding.rvDetails.layoutManager = LinearLayoutManager(this)
        binding.rvDetails.adapter = detailsAdapter

        homeFormAdapter = InformProAdapter()
        binding.rvHomeForm.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvHomeForm.adapter = homeFormAdapter

        awayFormAdapter = InformProAdapter()
        binding.rvAwayForm.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvAwayForm.adapter = awayFormAdapter
    }

    /**
     * Runs all five refreshes in a fixed order. Each one overwrites its views or lists completely,
     * so repeated emissions do not pile up rows.
     */
    private fun onMatchDataChanged(bean: CompetitionBaskBean?) {
        loadTeamLogos(bean)//Logo
        updateHistoryRate(bean)//历史交锋胜率
        updateGoalStats(bean) //进球统计
        setupHomeForm(bean) //近几场成绩-主队
        setupAwayForm(bean) //近几场成绩-客队
    }

    /**
     * Each logo is loaded twice, once into the header image and once into the team section. The
     * same round default drawable serves as placeholder and error image.
     */
    fun loadTeamLogos(bean: CompetitionBaskBean?) {
        Glide.with(this).load(bean?.home_logo).placeholder(R.drawable.round_default_match).error(R.drawable.round_default_match).into(binding.ivHomeLogo)
        Glide.with(this).load(bean?.away_logo).placeholder(R.drawable.round_default_match).error(R.drawable.round_default_match).into(binding.ivAwayLogo)
        Glide.with(this).load(bean?.home_logo).placeholder(R.drawable.round_default_match).error(R.drawable.round_default_match).into(binding.ivHomeTeamLogo)
        Glide.with(this).load(bean?.away_logo).placeholder(R.drawable.round_default_match).error(R.drawable.round_default_match).into(binding.ivAwayTeamLogo)

        binding.tvHomeName.text = bean?.home_name
        binding.tvAwayName.text = bean?.away_name
        //时间
        binding.tvMatchTime.text = bean?.match_time_text
        //联赛
        binding.tvMatchEvent.text = bean?.matchevent_name
        //名称
        binding.tvHomeTeamName.text = bean?.home_name
        binding.tvAwayTeamName.text = bean?.away_name
    }

    /**
     * 历史交锋
     */
    fun updateHistoryRate(bean: CompetitionBaskBean?) {
        // The group, header and both ring captions are reset on every update, even when the bean
        // has no rate data.
        binding.historyRateGroup.visibility = View.VISIBLE
        binding.historyRateHeader.visibility = View.VISIBLE
        binding.homeRateProgress.defText = "历史交锋胜率"
        binding.awayRateProgress.defText = "历史交锋胜率"
        // let is called on a nullable value, so the null check inside the block does the guarding.
        // Null and "-" leave the ring as it was.
        bean?.hitory_rate?.home.let {
            if (it != null && it != "-") {
                try {
                    if (it.contains("%")) {
                        val percentageStr = it.replace("%", "")
                        val percentage = percentageStr.toDouble()
                        // The percentage becomes a sweep angle in degrees. For example, "45.5%"
                        // gives 45.5 * 360 / 100 = 163.8, which toInt truncates to 163.
                        val angle = (percentage * 360 / 100).toInt()
                        binding.homeRateProgress.percentage = angle
                    }
                    binding.homeRateProgress.setStepCountText("$it")
                } catch (e: NumberFormatException) {
                    Timber.e(e)
                }
            }
        }
        // Same parsing as the home rate, applied to the away ring.
        bean?.hitory_rate?.away.let {
            if (it != null && it != "-") {
                try {
                    if (it.contains("%")) {
                        val percentageStr = it.replace("%", "")
                        val percentage = percentageStr.toDouble()
                        val angle = (percentage * 360 / 100).toInt()
                        binding.awayRateProgress.percentage = angle
                    }
                    binding.awayRateProgress.setStepCountText("$it")
                } catch (e: NumberFormatException) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Builds two rows, average points scored and average points conceded over the last 10 games.
     * Each side's value is a float parsed from a string that must contain "%", for example "55%"
     * gives 55.0.
     */
    fun updateGoalStats(bean: CompetitionBaskBean?) {
        //最近10场平均进球数
        val progressBean1 = ProgressBean()
        progressBean1.title = "最近10场平均进球数"
        val homeRate1 = bean?.recent_ten_avg_goal?.home_rate
        // TextUtils.isEmpty is true for both null and "". That guard makes the !! below safe to
        // use.
        if (!TextUtils.isEmpty(homeRate1)) {
            try {
                // Values without "%" are ignored, and so are values that fail to parse (the
                // failure is logged). In both cases homePro keeps the ProgressBean default.
                if (homeRate1!!.contains("%")) {
                    val replace = homeRate1.replace("%", "")
                    progressBean1.homePro = replace.toFloat()
                }
            } catch (e: NumberFormatException) {
                Timber.e(e)
            }
        }
        val awayRate1 = bean?.recent_ten_avg_goal?.away_rate
        if (!TextUtils.isEmpty(awayRate1)) {
            try {
                if (awayRate1!!.contains("%")) {
                    val replace = awayRate1.replace("%", "")
                    progressBean1.awayPro = replace.toFloat()
                }
            } catch (e: NumberFormatException) {
                Timber.e(e)
            }
        }
        // Each update replaces the rows in goalStats with this row and the one below.
        goalStats.clear()
        goalStats.add(progressBean1)

        //最近10场平均失球数
        val progressBean2 = ProgressBean()
        progressBean2.title = "最近10场平均失球数"
        // Reads the fumble field for the second row, with the same rules as the first.
        val homeRate2 = bean?.recent_ten_avt_fumble?.home_rate
        if (!TextUtils.isEmpty(homeRate2)) {
            try {
                if (homeRate2!!.contains("%")) {
                    val replace = homeRate2.replace("%", "")
                    progressBean2.homePro = replace.toFloat()
                }
            } catch (e: NumberFormatException) {
                Timber.e(e)
            }
        }
        val awayRate2 = bean?.recent_ten_avt_fumble?.away_rate
        if (!TextUtils.isEmpty(awayRate2)) {
            try {
                if (awayRate2!!.contains("%")) {
                    val replace = awayRate2.replace("%", "")
                    progressBean2.awayPro = replace.toFloat()
                }
            } catch (e: NumberFormatException) {
                Timber.e(e)
            }
        }
        goalStats.add(progressBean2)
        // The same goalStats instance is handed over on each update after being refilled.
        detailsAdapter.setList(goalStats)
    }

    /**
     * 近几场成绩-主队
     */
    fun setupHomeForm(bean: CompetitionBaskBean?) {
        // The "近6场" header is always the first item, so a null or empty session list produces a
        // strip with only the header.
        homeForm.clear()
        homeForm.add(InforProBean("近6场", 0))//近6场
        val homeSession = bean?.recent_six?.home_session
        if (homeSession != null && homeSession.size > 0) {
            homeSession.forEach {
                // Codes map as 1 to 胜 (type 1), 2 to 平 (type 2), and any other value to 负 (type
                // 0). For example, [1, 3, 2] produces header, 胜, 负, 平. The header and 负 share type
                // 0.
                when (it) {
                    1 -> {
                        //胜
                        homeForm.add(InforProBean("胜", 1))
                    }
                    2 -> {
                        //平
                        homeForm.add(InforProBean("平", 2))
                    }
                    else -> {
                        //负
                        homeForm.add(InforProBean("负", 0))

                    }
                }
            }
        }
        homeFormAdapter.setList(homeForm)
    }

    /**
     * 近几场成绩-客队
     */
    fun setupAwayForm(bean: CompetitionBaskBean?) {
        // Mirrors setupHomeForm for the away team, writing into awayForm and awayFormAdapter.
        awayForm.clear()
        awayForm.add(InforProBean("近6场", 0))//近6场
        val awaySession = bean?.recent_six?.away_session
        if (awaySession != null && awaySession.size > 0) { //1-胜，2-平，其他-负
            awaySession.forEach {
                when (it) {
                    1 -> {
                        //胜
                        awayForm.add(InforProBean("胜", 1))
                    }
                    2 -> {
                        //平
                        awayForm.add(InforProBean("平", 2))
                    }
                    else -> {
                        //负
                        awayForm.add(InforProBean("负", 0))

                    }
                }
            }
        }
        awayFormAdapter.setList(awayForm)
    }

    /**
     * Inner class so that close() can call the activity's finish(). It is bound as the layout's
     * click handler.
     */
    inner class CompetitionDetails {
        fun close() {
            finish()
        }
    }
}
