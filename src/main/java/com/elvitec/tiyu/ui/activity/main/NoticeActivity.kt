/*
 * Shows notices as a paged list with pull-to-refresh and load-more. It tracks which page to
 * request next and whether that request is a refresh. Each gesture sets those two fields and calls
 * loadData, which asks NoticeViewModel for that page. The result comes back through the observed
 * LiveData into handleListResult, which either replaces or appends adapter data, stops the
 * matching refresh-layout animation and advances the page. Tapping a row opens
 * NoticeDetailsActivity with that notice's id.
 */
package com.elvitec.tiyu.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityNoticeBinding
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.home.NoticeBean
import com.elvitec.tiyu.ui.activity.personal.NoticeDetailsActivity
import com.elvitec.tiyu.ui.adapter.NoticeAdapter
import com.elvitec.tiyu.ui.viewmodel.NoticeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeActivity :
    Hilt_NoticeActivity<ActivityNoticeBinding>(R.layout.activity_notice) {
    val viewModel: NoticeViewModel by viewModels()

    /**
     * Next page to request; starts at 1 and rises by one after each non-empty result.
     */
    private var page = 1
    /**
     * True for the first load and pull-to-refresh, false for load-more; decides whether results
     * replace or append.
     */
    private var isRefreshing = true

    /**
     * Bound to the layout as binding.click; close simply finishes the activity.
     */
    inner class NoticePoxy {
        fun close(){
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).statusBarColor(R.color.white).statusBarDarkFont(true).init()

        binding.vm = viewModel
        binding.click = NoticePoxy()
        // Once, so returning to the screen keeps the pages already loaded.
        setupViews()
    }

    fun loadData(){
        // Sends the page number as a string.
        viewModel.fetchBulletinList(page.toString())
    }

    fun setupViews(){

        val noticeAdapter = NoticeAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = noticeAdapter

        // The fetch starts before the observer is attached. LiveData still passes its latest value
        // to a new active observer.
        loadData()

        viewModel.getNoticeList().observe(this, Observer { bean ->
            handleListResult(this,noticeAdapter, bean)
        })

        binding.refreshLayout.setOnRefreshListener { onRefreshAction(this, it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMoreAction(this, it) }

        // 点击公告，跳转公告详情
        noticeAdapter.setOnItemClickListener { adapter, view, position -> onNoticeItemClick(this, adapter, view, position) }
    }

    companion object{
        /**
         * Example: a refresh returning 10 items calls setList and moves page from 1 to 2. A
         * following load-more returning 7 items with page_size 10 appends them, marks no more data
         * and moves page to 3.
         */
        private fun handleListResult(act: NoticeActivity, noticeAdapter: NoticeAdapter, bean: PageListBean<NoticeBean>?) {
            val refreshing = act.isRefreshing

            val list = bean?.list
            // An empty or null first page shows the empty view and leaves page unchanged.
            if (refreshing && list.isNullOrEmpty()) {
                noticeAdapter.setEmptyView(R.layout.layout_empty_view)
                act.binding.refreshLayout.finishRefresh()
                return
            }

            if (!list.isNullOrEmpty() && refreshing) {
                noticeAdapter.setList(list)
                act.binding.refreshLayout.finishRefresh()
                act.page++
            } else if (!list.isNullOrEmpty() && !refreshing) {
                noticeAdapter.addData(list)
                act.binding.refreshLayout.finishLoadMore()
                // If page_data is null, the no-more-data state is never set and load-more stays
                // enabled.
                val pageData = bean?.page_data
                // 最后一页不足一页时不再加载更多
                if (pageData != null && list.size < pageData.page_size) {
                    act.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                act.page++
            } else {
                act.binding.refreshLayout.finishRefresh()
                act.binding.refreshLayout.finishLoadMore()
            }
        }

//下拉刷新
        private fun onRefreshAction(act: NoticeActivity, refreshLayout: RefreshLayout) {
            act.isRefreshing = true
            // Resetting to 1 makes the refreshed result replace the list from the first page.
            act.page = 1
            act.loadData()
        }

//加载更多
        private fun onLoadMoreAction(act: NoticeActivity, refreshLayout: RefreshLayout) {
            // page is left as is, since the previous result already advanced it to the next page.
            act.isRefreshing = false
            act.loadData()
        }

        private fun onNoticeItemClick(act: NoticeActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The cast assumes every adapter item is a NoticeBean.
            val noticeBean: NoticeBean = adapter.getItem(position) as NoticeBean
            val intent = Intent(act, NoticeDetailsActivity::class.java)
            intent.putExtra("noticeId", noticeBean.id)
            act.startActivity(intent)
        }
    }
}
