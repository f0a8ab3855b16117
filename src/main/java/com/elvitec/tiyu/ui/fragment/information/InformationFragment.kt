/*
 * Shows a paged list of articles for one category and opens an article's details when a row is
 * tapped. onViewCreated fires the first request through loadData and then observes the view
 * model's articleList, so each response reaches handleListResult. The refreshing flag and page
 * counter are shared between the pull-to-refresh and load-more listeners and handleListResult.
 * Together they decide whether a response replaces the list or is appended, and which page
 * loadData asks for next.
 */
package com.elvitec.tiyu.ui.fragment.information

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentInformationBinding
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.ui.activity.information.ArticleDetailsActivity
import com.elvitec.tiyu.ui.adapter.HomeArticleAdapter
import com.elvitec.tiyu.ui.viewmodel.InformationViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InformationFragment : Hilt_InformationFragment<FragmentInformationBinding>(R.layout.fragment_information) {

    companion object {
        /**
         * The tab value is stored under "tab_value", the same key onViewCreated reads and later
         * sends as category_id.
         */
        fun newInstance(tabValue: String): InformationFragment {
            val fragment = InformationFragment()
            fragment.arguments = Bundle().apply {
                putString("tab_value", tabValue)
            }
            return fragment
        }
    }

    private lateinit var tabType: String
    private val viewModelLazy by viewModels<InformationViewModel>()
    /**
     * Next page to request. It starts at 1 and only moves forward after a non-empty page arrives,
     * so a failed or empty load asks for the same page again.
     */
    private var page = 1
    /**
     * Starts true so the very first response is handled like a refresh: it replaces the list or
     * shows the empty view.
     */
    private var refreshing = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view model is set on the binding before the root is returned, so layout expressions
        // can read it.
        binding.vm = getViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, calling toString on null gives the text "null", and that
        // text is sent as category_id.
        tabType = arguments?.getString("tab_value").toString()
        val adapter = HomeArticleAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        loadData()
        // The request from loadData is already running; its result still reaches this observer
        // because LiveData delivers the latest value to a new observer.
        getViewModel().articleList.observe(viewLifecycleOwner) {
            handleListResult(adapter, it)
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        /** Item点击事件 **/
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * The refreshing flag and the list's contents pick one of four branches. An empty refresh
     * shows the empty view. A non-empty refresh replaces the list. A non-empty load-more appends.
     * Anything else, such as an empty or null load-more result, only stops both spinners.
     */
    private fun handleListResult(adapter: HomeArticleAdapter, data: PageListBean<ArticleNewBean>?) {
        if (refreshing && (data?.article_list == null || data.article_list.size == 0)) {
            //空布局
            adapter.setEmptyView(R.layout.layout_empty_view)
            binding.refreshLayout.finishRefresh()
        } else if (data?.article_list != null && data.article_list.size > 0 && refreshing) {
            adapter.setList(data.article_list)
            binding.refreshLayout.finishRefresh()
            page++
        } else if (data?.article_list != null && data.article_list.size > 0 && !refreshing) {
            adapter.addData(data.article_list)
            binding.refreshLayout.finishLoadMore()
            // For example, with page_size 10 and 7 items returned, this is the last page, so
            // load-more is switched off. The check is skipped when page_data is null.
            if (data.page_data != null && data.article_list.size < data.page_data.page_size) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            page++
        } else {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshing = true
        // A refresh always restarts from the first page, whatever page load-more had reached.
        page = 1
        loadData()
    }

    /**
     * 上拉加载
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshing = false
        loadData()
    }

    /**
     * 跳转至文章详情
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is an ArticleNewBean, which holds because
        // handleListResult only fills the adapter from article_list.
        val data = adapter.getItem(position) as ArticleNewBean
        val intent = Intent(activity, ArticleDetailsActivity::class.java)
        intent.putExtra("ArticleId", data.id)
        startActivity(intent)
    }

    /** 加载资讯列表 **/
    private fun loadData() {
        val map = hashMapOf<String, String>()
        map["category_id"] = tabType
        map["page"] = "$page"
        // A fixed size of 10 is requested, but the last-page check compares against the page_size
        // returned in page_data.
        map["page_size"] = "10"
        getViewModel().getArticleList(map)
    }

    private fun getViewModel() = viewModelLazy

}
