/*
 * Shows a basketball match's live statistics. It reads a match id from the fragment arguments,
 * asks LiveMatchViewModel to load that match, and observes the resulting LiveData. Each non-null
 * emission is posted on EventBus, written into team stat text views and three progress widgets,
 * and turned into rows appended to two RecyclerViews: one for per-period score lines, one for
 * scoring breakdowns. Observation starts in onViewCreated before the adapters are assigned, but
 * LiveData only dispatches once the view lifecycle reaches STARTED, which is after onViewCreated
 * returns.
 */
package com.elvitec.tiyu.ui.fragment.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentBasketballMatchBinding
import com.elvitec.tiyu.event.MessageEvent
import com.elvitec.tiyu.event.MessageType
import com.elvitec.tiyu.model.live.basket.BasketScoreBean
import com.elvitec.tiyu.model.live.basket.BasketTypeBean
import com.elvitec.tiyu.ui.adapter.BasketAdapter
import com.elvitec.tiyu.ui.adapter.BasketScoreAdapter
import com.elvitec.tiyu.ui.viewmodel.LiveMatchViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint

class BasketballMatchFragment :
    Hilt_BasketballMatchFragment<FragmentBasketballMatchBinding>(R.layout.fragment_basketball_match) {
    /**
     * Scoped to this fragment by viewModels(), so the loaded match data lasts through
     * configuration changes but is not shared with other fragments.
     */
    private val viewModel: LiveMatchViewModel by viewModels()
    private lateinit var matchId: String
    private lateinit var basketAdapter: BasketAdapter
    private lateinit var basketScoreAdapter: BasketScoreAdapter
    companion object {
        /**
         * Stores the id under "matchId", the same key onViewCreated reads back to pick which match
         * to load.
         */
        fun newInstance(matchId: String) = BasketballMatchFragment().apply {
            arguments = Bundle().apply {
                putString("matchId", matchId)
            }
        }
    }

    // Click proxy bound into the layout
    inner class ChatPoxy {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Gives layout binding expressions direct access to the view model; the observer below
        // still fills most views by hand.
        binding.vm = viewModel
        binding.click = ChatPoxy()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument does not throw here: calling toString on a null String? yields the
        // text "null", which is then passed to loadBasketMatch.
        matchId = arguments?.getString("matchId").toString()
        viewModel.loadBasketMatch(matchId)
        observeBasketData()
        basketAdapter = BasketAdapter()
        binding.rvMatchBask.layoutManager = LinearLayoutManager(activity)
        binding.rvMatchBask.adapter = basketAdapter

        basketScoreAdapter = BasketScoreAdapter()
        var manager = LinearLayoutManager(activity)
        manager.isSmoothScrollbarEnabled = true
        manager.isAutoMeasureEnabled = true
        binding.rvBaskScore.layoutManager = LinearLayoutManager(activity)
        binding.rvBaskScore.adapter = basketScoreAdapter
        // With nested scrolling off, an enclosing scrolling parent takes the drag gestures instead
        // of this list.
        binding.rvBaskScore.isNestedScrollingEnabled = false
    }

    /**
     * Fills every statistics view from one match object per emission; the same flow repeats for
     * the "three", "shoot" and "serve" entries of now_data, then builds adapter rows from score
     * and the goal entries.
     */
    fun observeBasketData() {
        // The fragment's view is the lifecycle owner here, and null emissions are skipped.
        viewModel.basketMatchData.observe(viewLifecycleOwner) {
            it?.let {
                binding.run {
                    // Posted before any view is touched, so subscribers receive every non-null
                    // match even if a later step throws.
                    EventBus.getDefault()
                        .post(MessageEvent(MessageType.ShowLog).putSerializable("basketMatch",it))
                    // Missing entries count as 0 for the comparison below, while the text views
                    // are written only when a value exists, so they keep their earlier text
                    // otherwise.
                    var homeSan = it.now_data?.get("three")?.home ?: 0
                    var awaySan = it.now_data?.get("three")?.away ?: 0

                    it.now_data?.get("three")?.home?.let {
                        tvHomeSan.text = it.toString()
                    }
                    it.now_data?.get("three")?.away?.let {
                        tvAwaySan.text = it.toString()
                    }

                    // Integer math on the leading side's share of 360: home 6, away 3 gives 360 /
                    // 9 = 40, times 6 = 240. Division happens first, so home 5, away 2 gives 51 *
                    // 5 = 255, not 257. A tie such as 4 and 4 takes the else branch, 180 in the
                    // away colour.
                    if (homeSan > awaySan) {
                        // Guards the division; when both sides are 0 the else branch runs and the
                        // arc is set to 0.
                        if ((homeSan + awaySan) != 0)
                            pwSan.setPercentage(360 / (homeSan + awaySan) * homeSan)
                        else
                            pwSan.setPercentage(0)
                        pwSan.setProgressColor(getColor(activity!!, R.color.colorPrimary))
                    } else {
                        if ((homeSan + awaySan) != 0)
                            pwSan.setPercentage(360 / (homeSan + awaySan) * awaySan)
                        else
                            pwSan.setPercentage(0)
                        pwSan.setProgressColor(getColor(activity!!, R.color.color_5ac8fa))

                    }

                    // Same rule as the "three" block above, applied to the "shoot" entry and
                    // pwTou.
                    var homeTou = it.now_data?.get("shoot")?.home ?: 0
                    var awayTou = it.now_data?.get("shoot")?.away ?: 0
                    it.now_data?.get("shoot")?.home?.let {
                        tvHomeTou.text = it.toString()
                    }

                    it.now_data?.get("shoot")?.away?.let {
                        tvAwayTou.text = it.toString()
                    }

                    if (homeTou > awayTou) {
                        if ((homeTou + awayTou) != 0)
                            pwTou.setPercentage(360 / (homeTou + awayTou) * homeTou)
                        else
                            pwTou.setPercentage(0)
                        pwTou.setProgressColor(getColor(activity!!, R.color.colorPrimary))
                    } else {

                        if ((homeTou + awayTou) != 0)
                            pwTou.setPercentage(360 / (homeTou + awayTou) * awayTou)
                        else
                            pwTou.setPercentage(0)
                        pwTou.setProgressColor(getColor(activity!!, R.color.color_5ac8fa))
                    }

                    // Same rule again for the "serve" entry and pwFa; e.g. home 2, away 8 gives
                    // 360 / 10 * 8 = 288 in the away colour.
                    var homeFa = it.now_data?.get("serve")?.home ?: 0
                    var awayFa = it.now_data?.get("serve")?.away ?: 0
                    it.now_data?.get("serve")?.home?.let {
                        tvHomeFa.text = it.toString()
                    }

                    it.now_data?.get("serve")?.away?.let {
                        tvAwayFa.text = it.toString()
                    }

                    if (homeFa > awayFa) {
                        if ((homeFa + awayFa) != 0)
                            pwFa.setPercentage(360 / (homeFa + awayFa) * homeFa)
                        else
                            pwFa.setPercentage(0)
                        pwFa.setProgressColor(getColor(activity!!, R.color.colorPrimary))
                    } else {
                        if ((homeFa + awayFa) != 0)
                            pwFa.setPercentage(360 / (homeFa + awayFa) * awayFa)
                        else
                            pwFa.setPercentage(0)
                        pwFa.setProgressColor(getColor(activity!!, R.color.color_5ac8fa))
                    }

                    // One row per team, labelled with the team name; fields stay at the bean's
                    // defaults for any key absent from score.
                    var homeListBean = BasketScoreBean(it.home_name)
                    var AwayListBean = BasketScoreBean(it.away_name)
                    // Only the six listed keys are copied; any other key in the score map is
                    // ignored, and map is used here just to iterate.
                    it.score?.map {
                        when (it.key) {
                            "qt" -> {
                                homeListBean.scoreFive = it.value.home
                                AwayListBean.scoreFive = it.value.away
                            }
                            "q1" -> {
                                homeListBean.scoreOne = it.value.home
                                AwayListBean.scoreOne = it.value.away
                            }
                            "q2" -> {
                                homeListBean.scoreTwo = it.value.home
                                AwayListBean.scoreTwo = it.value.away
                            }
                            "q3" -> {
                                homeListBean.scoreThree = it.value.home
                                AwayListBean.scoreThree = it.value.away
                            }

                            "q4" -> {
                                homeListBean.scoreFour = it.value.home
                                AwayListBean.scoreFour = it.value.away
                            }
                            "total" -> {
                                homeListBean.scoreSix = it.value.home
                                AwayListBean.scoreSix = it.value.away
                            }
                        }
                    }

                    // Home is appended before away, so the home row sits above the away row; rows
                    // are added through addData on each emission.
                    basketAdapter.addData(homeListBean)
                    basketAdapter.addData(AwayListBean)

                    // Fouls and pauses are display-only: no progress widget, and each side updates
                    // only when its value is present.
                    it.now_data?.get("foul_times")?.home?.let {
                        tvHomeFangui.text = it.toString()
                    }
                    it.now_data?.get("foul_times")?.away?.let {
                        tvAwayFangui.text = it.toString()
                    }

                    it.now_data?.get("pause_times")?.home?.let {
                        tvHomePause.text = it.toString()
                    }
                    it.now_data?.get("pause_times")?.away?.let {
                        tvAwayPause.text = it.toString()
                    }

                    // Each of the three goal entries becomes one labelled row (three-point,
                    // two-point and free-throw points) carrying both counts and both rates, so
                    // each emission adds between zero and three rows.
                    val listBeanBaskThr = it.now_data?.get("three_goal")
                    if (null != listBeanBaskThr) {
                        var basketTypeBean = BasketTypeBean(
                            "三分球得分",
                            listBeanBaskThr.home,
                            listBeanBaskThr.away,
                            listBeanBaskThr.home_rate,
                            listBeanBaskThr.away_rate
                        )
                        basketScoreAdapter.addData(basketTypeBean)
                    }

                    // Skipped entirely when "normal_goal" is absent, which leaves the row order
                    // dependent on which entries exist.
                    val listBeanBaskTwo = it.now_data?.get("normal_goal")
                    if (null != listBeanBaskTwo) {
                        var basketTypeBean = BasketTypeBean(
                            "两分球得分",
                            listBeanBaskTwo.home,
                            listBeanBaskTwo.away,
                            listBeanBaskTwo.home_rate,
                            listBeanBaskTwo.away_rate
                        )
                        basketScoreAdapter.addData(basketTypeBean)
                    }

                    // Last row in the list when present, since rows are appended in the order
                    // three, normal, foul.
                    val listBeanBask = it.now_data?.get("foul_goal")
                    if (null != listBeanBask) {
                        var basketTypeBean = BasketTypeBean(
                            "罚球得分",
                            listBeanBask.home,
                            listBeanBask.away,
                            listBeanBask.home_rate,
                            listBeanBask.away_rate
                        )
                        basketScoreAdapter.addData(basketTypeBean)
                    }
                }

            }
        }
    }


}
