/*
 * Shows a paged list of matches for one tab and event, and opens a basketball or football match
 * screen when a row is tapped. loadData sends tab, event_id and page to the view model. The
 * resulting IntelligenceListBean arrives through the observed LiveData in handleListResult. The
 * refreshing flag and page counter, set by the refresh and load-more listeners, decide whether
 * each response replaces the list or is appended and which page comes next.
 */
package com.elvitec.tiyu.ui.fragment.intelligence

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentCompetitionBinding
import com.elvitec.tiyu.model.information.IntelligenceBean
import com.elvitec.tiyu.model.information.IntelligenceListBean
import com.elvitec.tiyu.ui.activity.competition.CompetitionBasketDetailsActivity
import com.elvitec.tiyu.ui.activity.competition.CompetitionFootDetailsActivity
import com.elvitec.tiyu.ui.adapter.CompetitionAdapter
import com.elvitec.tiyu.ui.viewmodel.CompetitionViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint

//竞彩pager
@AndroidEntryPoint
class CompetitionFragment : Hilt_CompetitionFragment<FragmentCompetitionBinding>(R.layout.fragment_competition) {

    // 要展示的 type
    private lateinit var tabType: String
    /**
     * Read from the "eventId" argument and sent as event_id on every request.
     */
    private lateinit var eventId: String
    private val viewModelLazy by viewModels<CompetitionViewModel>()
    /**
     * Advanced only in handleListResult after a non-empty page, so a load-more that returns
     * nothing asks for the same page again.
     */
    private var page = 1
    private var refreshing = true //第一次加载数据

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The view model is set on the binding before the root is returned, so layout expressions
        // can read it.
        binding.viewModel = getViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either argument is missing, toString on null gives the text "null", which is then
        // sent as tab or event_id.
        tabType = arguments?.getString("tabType").toString()
        eventId = arguments?.getString("eventId").toString()
        val adapter = CompetitionAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        loadData()
        // The first request was already made by loadData; LiveData hands its latest value to this
        // observer once it is attached.
        getViewModel().getIntelligenceLiveData().observe(viewLifecycleOwner) {
            handleListResult(adapter, it)
        }

        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * There are four cases. An empty result while refreshing shows the empty view. A non-empty
     * refresh replaces the list. A non-empty load-more appends. Any other case, such as an empty
     * load-more, only stops both spinners so neither stays spinning.
     */
    private fun handleListResult(adapter: CompetitionAdapter, data: IntelligenceListBean?) {
        if (refreshing && (data?.list == null || data.list.isEmpty())) {
            //空布局
            adapter.setEmptyView(R.layout.layout_empty_view)
            binding.refreshLayout.finishRefresh()
        } else if (data?.list != null && data.list.isNotEmpty() && refreshing) {
            adapter.setList(data.list)
            binding.refreshLayout.finishRefresh()
            // 成功请求到下一页之后才自增页数
            page++
        } else if (data?.list != null && data.list.isNotEmpty() && !refreshing) {
            adapter.addData(data.list)
            binding.refreshLayout.finishLoadMore()
            // The page_size comes from the response, because loadData sends none. For example,
            // page_size 20 with 12 items returned marks the end and disables further load-more.
            if (data.list.size < data.page_size) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            page++
        } else {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * 下拉刷新数据
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // 设置刷新状态为true
        refreshing = true
        // 设置page初始化为1
        page = 1
        // 重新加载数据
        loadData()
    }

    /**
     * 上拉加载数据
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // 取消刷新状态
        refreshing = false
        // 加载数据
        loadData()
    }

    /**
     * The cast assumes every adapter item is an IntelligenceBean, which holds because only
     * data.list is given to the adapter.
     */
    private fun onItemClick(a: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = a.getItem(position) as IntelligenceBean
        //类型为2时打开篮球详情，否则打开足球详情
        if (data.type == "2") {
            val intent = Intent(activity, CompetitionBasketDetailsActivity::class.java)
            intent.putExtra("MatchId", data.match_id)
            startActivity(intent)
        } else {
            val intent = Intent(activity, CompetitionFootDetailsActivity::class.java)
            intent.putExtra("MatchId", data.match_id)
            startActivity(intent)
        }
    }

    private fun loadData() {
        val map = hashMapOf<String, String>()
        map["tab"] = tabType
        map["event_id"] = eventId
        // Sends the current counter, which is 1 after a refresh or the page after the last
        // successful one during load-more.
        map["page"] = "${page}"
        getViewModel().getIntelligenceList(map)
    }

    /**
     * This is public, unlike InformationFragment's, so code outside the fragment can reach the
     * same CompetitionViewModel instance.
     */
    fun getViewModel(): CompetitionViewModel = viewModelLazy

}
