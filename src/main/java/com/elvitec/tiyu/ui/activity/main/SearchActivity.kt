/*
 * Searches articles by keyword and shows the results as a paged list with pull-to-refresh and
 * load-more. The search button and pull-to-refresh reset page to 1 and set isRefresh before
 * calling beginSearch, which sends keyword, page and page size to the view model. The LiveData
 * observer then replaces or appends the list, ends the indicators and advances page. page,
 * isRefresh and keyword are shared by the listeners, beginSearch and the observer, so isRefresh
 * must be set before each request. Tapping an item opens its details by id.
 */
package com.elvitec.tiyu.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivitySearchBinding
import com.elvitec.tiyu.ext.hideKeyboard
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.ui.activity.information.ArticleDetailsActivity
import com.elvitec.tiyu.ui.adapter.HomeArticleAdapter
import com.elvitec.tiyu.ui.viewmodel.SearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * @desc 搜索
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>(R.layout.activity_search) {

    private val viewModel: SearchViewModel by viewModels()
    /**
     * Next page to request; it only advances after a non-empty result, so an empty or failed
     * load-more asks for the same page again.
     */
    private var page = 1
    /**
     * True replaces the list, false appends to it; set by the triggering listener and read by both
     * beginSearch and the observer.
     */
    private var isRefresh: Boolean = true
    /**
     * Keyword of the last sent search; load-more reuses it so text edited in the box afterwards
     * does not change the next page's query.
     */
    private var keyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            val immersionBar = ImmersionBar.with(this@SearchActivity)
            immersionBar.titleBar(llSearch)
            immersionBar.statusBarColor(R.color.white)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()

            vm = viewModel
            click = SearchPoxy()
        }

        setupViews()
    }

    /**
     * Requests one page of results: a new search or refresh reads the keyword from the box, a
     * load-more repeats the last search's keyword. An empty keyword only shows a hint and ends
     * both indicators, so no request is made and the observer is not called.
     */
    private fun beginSearch() {
        val params: MutableMap<String, String> = HashMap()
        val content = if (isRefresh) binding.etSearch.text.toString() else keyword
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.search_hint))
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.finishLoadMore()
            return
        }
        keyword = content

        params["keyword"] = content
        params["page"] = "$page"
        // The observer's end-of-data check uses the page_size returned by the server, not this
        // value.
        params["page_size"] = "10"
        viewModel.getArticleList(params)
    }

    private fun setupViews() {
        val articleAdapter = HomeArticleAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = articleAdapter
        articleAdapter.setEmptyView(R.layout.layout_search_empty_view)

        viewModel.articleListLiveData.observe(this@SearchActivity) {
            hideKeyboard(this)
            val articles = it?.article_list
            // An empty first page clears the list and shows the empty view; page stays at 1.
            if (isRefresh && (articles == null || articles.size == 0)) {
                articleAdapter.setList(null)
                articleAdapter.setEmptyView(R.layout.layout_search_empty_view)
                binding.swipeRefreshLayout.finishRefresh()
                return@observe
            }
            if (articles != null && articles.size > 0 && isRefresh) {
                articleAdapter.setList(articles)
                binding.swipeRefreshLayout.finishRefresh()
                // After a refresh loads page 1, page becomes 2, so the next load-more asks for
                // page 2.
                page++
            } else if (articles != null && articles.size > 0 && !isRefresh) {
                articleAdapter.addData(articles)
                binding.swipeRefreshLayout.finishLoadMore()
                // With a server page_size of 10, a page of 7 articles marks no more data; a full
                // page of 10 keeps loading enabled.
                if (it?.page_data != null && articles.size < it.page_data.page_size) {
                    binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                page++
            } else {
                binding.swipeRefreshLayout.finishRefresh()
                binding.swipeRefreshLayout.finishLoadMore()
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            isRefresh = true
            // Pull-to-refresh restarts from page 1 and reads the keyword from the box.
            page = 1
            beginSearch()
        }

        binding.swipeRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            isRefresh = false
            beginSearch()
        }

        articleAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val articleNewBean: ArticleNewBean =
                adapter.getItem(position) as ArticleNewBean
            val intent =
                Intent(this@SearchActivity, ArticleDetailsActivity::class.java)
            intent.putExtra("ArticleId", articleNewBean.id)
            startActivity(intent)
        }
    }

    /**
     * Its handlers are reached through the binding's click variable; onSearchClick resets state
     * exactly as pull-to-refresh does.
     */
    inner class SearchPoxy {
        fun onBackClick() {
            finish()
        }

        fun onSearchClick() {
            isRefresh = true
            page = 1
            beginSearch()
        }
    }

}
