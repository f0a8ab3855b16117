/*
 * Shows a paged list of matches for a chosen day, with a six-day strip and a calendar picker above
 * it, and opens LiveNewActivity when a match is tapped. onViewCreated wires the adapter, starts
 * the first request through loadMatches and observes viewModel.matchList, whose results
 * onMatchesLoaded either replaces or appends. The fields chooseDate, page and isRefresh are shared
 * state: pull-to-refresh, load-more and date taps each set them before calling loadMatches, and
 * onMatchesLoaded reads isRefresh to decide how to apply the result. weekDays, listDay and
 * listWeek are filled together by bindWeekDay, so index i refers to the same day in all three.
 */
package com.elvitec.tiyu.ui.fragment.intelligence

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentMatchBinding
import com.elvitec.tiyu.model.information.MatchBean
import com.elvitec.tiyu.model.information.MatchListBean
import com.elvitec.tiyu.model.information.WeekDay
import com.elvitec.tiyu.ui.activity.live.LiveNewActivity
import com.elvitec.tiyu.ui.adapter.MatchAdapter
import com.elvitec.tiyu.ui.viewmodel.IntelligenceViewModel
import com.elvitec.tiyu.utils.DateUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * 比赛
 *
 */
@AndroidEntryPoint
class MatchFragment :
    Hilt_MatchFragment<FragmentMatchBinding>(R.layout.fragment_match) {
    private val viewModel: IntelligenceViewModel by viewModels()

    /**
     * Parallel lists: entry i of listWeek, listDay and weekDays belong to the same strip position,
     * which onTabClick relies on when it toggles selection by index.
     */
    lateinit var listWeek: ArrayList<TextView>
    lateinit var listDay: ArrayList<TextView>
    lateinit var weekDays: ArrayList<WeekDay>

    //选中的日期
    var chooseDate = ""

    //是否刷新
    var isRefresh = true
    /**
     * Page number sent with the next request; it is reset to 1 on refresh or any date change and
     * advanced only after a non-empty result.
     */
    var page = 1
    /**
     * year, month and day are set from the current Calendar in onViewCreated and used as the
     * picker's initial date; month is zero-based, as Calendar.MONTH and DatePickerDialog both use.
     */
    var year = 0
    var month = 0
    var day = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            vm = viewModel
            // The click proxy exposes onTabClick to the layout's date tabs.
            click = MatchPoxy()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val matchAdapter = MatchAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = matchAdapter
        // The request is sent before the observer is registered; the result still reaches
        // onMatchesLoaded because LiveData hands its latest value to an observer that becomes
        // active.
        loadMatches()

        // Observing with viewLifecycleOwner ties the observer to the view's lifetime, so a
        // recreated view replaces the earlier observer.
        viewModel.matchList.observe(viewLifecycleOwner) {
            onMatchesLoaded(matchAdapter, it)
        }

        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DATE)
        listWeek = arrayListOf()
        listDay = arrayListOf()
        weekDays = arrayListOf()
        // Tab 0 is highlighted at start, but chooseDate stays as initialised, so the first request
        // is sent with that value rather than weekDays[0].date.
        binding.includeMatchCalendar.tvDay1.isSelected = true
        binding.includeMatchCalendar.tvWeek1.isSelected = true

        // Six positions, 0 to 5, in order, so the lists built by bindWeekDay line up with the tab
        // indices used in onTabClick.
        for (i in 0..5) {
            bindWeekDay(i)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        binding.swipeRefreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }

        matchAdapter.setOnItemClickListener { adapter, _, position ->
            run {
                // position indexes the adapter's current data; the match id and type are passed to
                // LiveNewActivity as "matchId" and "type" extras.
                val bean = adapter.getItem(position) as MatchBean
                val liveNewIntent = Intent(context, LiveNewActivity::class.java)
                liveNewIntent.putExtra("matchId", bean.id)
                liveNewIntent.putExtra("type", bean.type)
                startActivity(liveNewIntent)
            }
        }
    }

    // 日期填充
    private fun bindWeekDay(pos: Int) {
        // This local day shadows the day field; it is the WeekDay that DateUtils.getOldDate
        // returns for this position.
        val day = DateUtils.getOldDate(pos)
        weekDays.add(day)
        val calendar = binding.includeMatchCalendar
        // Only positions 0 to 5 have views; any other pos would add to weekDays without adding to
        // listWeek and listDay, so the lists would no longer share indices.
        when (pos) {
            0 -> {
                calendar.tvWeek1.text = day.week
                calendar.tvDay1.text = day.day
                listWeek.add(calendar.tvWeek1)
                listDay.add(calendar.tvDay1)
            }
            1 -> {
                calendar.tvWeek2.text = day.week
                calendar.tvDay2.text = day.day
                listWeek.add(calendar.tvWeek2)
                listDay.add(calendar.tvDay2)
            }
            2 -> {
                calendar.tvWeek3.text = day.week
                calendar.tvDay3.text = day.day
                listWeek.add(calendar.tvWeek3)
                listDay.add(calendar.tvDay3)
            }

            3 -> {
                calendar.tvWeek4.text = day.week
                calendar.tvDay4.text = day.day
                listWeek.add(calendar.tvWeek4)
                listDay.add(calendar.tvDay4)
            }

            4 -> {
                calendar.tvWeek5.text = day.week
                calendar.tvDay5.text = day.day
                listWeek.add(calendar.tvWeek5)
                listDay.add(calendar.tvDay5)
            }

            5 -> {
                calendar.tvWeek6.text = day.week
                calendar.tvDay6.text = day.day
                listWeek.add(calendar.tvWeek6)
                listDay.add(calendar.tvDay6)
            }
        }
    }

    private fun loadMatches() {
        val params = HashMap<String, String>()
        // Without fragment arguments, state falls back to "-1" and type to "0".
        params["state"] = arguments?.getString("state") ?: "-1"
        params["choose_date"] = chooseDate
        params["sub_type"] = "0"
        params["is_hot"] = "0"
        params["type"] = arguments?.getString("tabType") ?: "0"
        params["page"] = "$page"
        viewModel.getMatchList(params)
    }

    private fun onMatchesLoaded(matchAdapter: MatchAdapter, data: MatchListBean?) {
        val list = data?.list
        // Four outcomes: an empty refresh clears the list and shows the empty view; a non-empty
        // refresh replaces the list; a non-empty load-more appends; anything else only stops both
        // indicators. For example, a refresh that returns items moves page from 1 to 2, and a
        // later empty load-more leaves page at 2.
        if (isRefresh && (list == null || list.size == 0)) {
            // The data list is cleared directly, so notifyDataSetChanged is needed to redraw the
            // now-empty list.
            matchAdapter.data.clear()
            matchAdapter.notifyDataSetChanged()
            matchAdapter.setEmptyView(R.layout.layout_empty_view)
            binding.swipeRefreshLayout.finishRefresh()
        } else if (list != null && list.size > 0 && isRefresh) {
            // A non-empty refresh replaces the adapter contents through setList, while load-more
            // appends with addData.
            matchAdapter.setList(list)
            binding.swipeRefreshLayout.finishRefresh()
            // page is advanced after each non-empty load, so the next load-more asks for the next page.
            page++
        } else if (list != null && list.size > 0 && !isRefresh) {
            matchAdapter.addData(list)
            binding.swipeRefreshLayout.finishLoadMore()
            page++
        } else {
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Pull-to-refresh restarts from page 1 for the current chooseDate.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        page = 1
        loadMatches()
    }

    /**
     * Load-more keeps page as advanced by the last non-empty load, so it asks for the next page.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        loadMatches()
    }

    /**
     * Click handler bound to the layout; every branch ends in a page-1 reload for the chosen date.
     */
    inner class MatchPoxy {

        // 日期选择
        fun onTabClick(pos: Int) {
            // Position 6 is the calendar button; positions 0 to 5 are the strip tabs.
            if (pos == 6 && activity != null) {   //日历
                activity?.let {
                    DatePickerDialog(
                        it,
                        R.style.MyDatePickerDialogTheme,
                        { view, year, month, dayOfMonth ->
                            var monthS = (month + 1).toString() + ""
                            var dayS = dayOfMonth.toString() + ""
                            if (monthS.length < 2) {
                                monthS = "0${month + 1}"
                            }
                            if (dayS.length < 2) {
                                dayS = "0$dayOfMonth"
                            }
                            chooseDate = "$year-$monthS-$dayS"
                            var isHave = false
                            // If the picked date equals one of the strip dates, that tab is
                            // highlighted and the rest cleared; otherwise the strip's highlight is
                            // left as it was.
                            for (i in weekDays.indices) {
                                if (TextUtils.equals(weekDays[i].date, chooseDate)) isHave = true
                            }
                            if (isHave) {
                                for (i in weekDays.indices) {
                                    if (TextUtils.equals(weekDays[i].date, chooseDate)) {
                                        listDay[i].isSelected = true
                                        listWeek[i].isSelected = true
                                    } else {
                                        listDay[i].isSelected = false
                                        listWeek[i].isSelected = false
                                    }
                                }
                            }
                            // Any picked date reloads the list from page 1, whether or not it
                            // appears in the strip.
                            isRefresh = true
                            page = 1
                            loadMatches()
                        },
                        year,
                        month,
                        day
                    ).apply {
                        // The minimum date is the current time, so earlier days cannot be picked.
                        datePicker.minDate = Date().time
                    }.show()
                }
                // The return skips the reload at the end; for the calendar the reload happens in
                // the date callback instead.
                return
            } else {
                // The tab at pos is highlighted and chooseDate is taken from weekDays[pos]; every
                // other tab is cleared. If pos is outside listDay, all tabs are cleared and
                // chooseDate keeps its old value.
                for (i in listDay.indices) {
                    if (i == pos) {
                        when (pos) {
                            0 -> {
                                binding.includeMatchCalendar.tvDay1.isSelected = true
                                binding.includeMatchCalendar.tvWeek1.isSelected = true
                            }
                            1 -> {
                                binding.includeMatchCalendar.tvDay2.isSelected = true
                                binding.includeMatchCalendar.tvWeek2.isSelected = true
                            }
                            2 -> {
                                binding.includeMatchCalendar.tvDay3.isSelected = true
                                binding.includeMatchCalendar.tvWeek3.isSelected = true
                            }
                            3 -> {
                                binding.includeMatchCalendar.tvDay4.isSelected = true
                                binding.includeMatchCalendar.tvWeek4.isSelected = true
                            }
                            4 -> {
                                binding.includeMatchCalendar.tvDay5.isSelected = true
                                binding.includeMatchCalendar.tvWeek5.isSelected = true
                            }
                            5 -> {
                                binding.includeMatchCalendar.tvDay6.isSelected = true
                                binding.includeMatchCalendar.tvWeek6.isSelected = true
                            }
                        }
                        chooseDate = weekDays[pos].date
                    } else {
                        listDay[i].isSelected = false
                        listWeek[i].isSelected = false
                    }
                }
            }
            // Every strip tap reloads page 1, even when the tapped tab was already selected.
            isRefresh = true
            page = 1
            loadMatches()
        }
    }
}
