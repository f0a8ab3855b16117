/*
 * Shows a paged list of articles with pull-to-refresh and load-more, and lets the user report an
 * item. loadPage sends the current page number to NewsViewModel, and the LiveData from getArticles
 * hands each result to onArticlesLoaded. That callback uses the refreshing flag to decide whether
 * to replace or append the list and which refresh-layout state to finish. The page and refreshing
 * fields are shared by the listeners and that callback, so each listener sets them before it calls
 * loadPage. A chosen report reason shows a loading popup that cannot be dismissed by the user,
 * waits a random delay and then shows a toast.
 */
package com.elvitec.tiyu.ui.fragment.news

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentNewsBinding
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.ui.activity.information.ArticleDetailsActivity
import com.elvitec.tiyu.ui.activity.information.InformationActivity
import com.elvitec.tiyu.ui.adapter.ArticleAdapter
import com.elvitec.tiyu.ui.dialog.LoadingPopup
import com.elvitec.tiyu.ui.viewmodel.NewsViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>(R.layout.fragment_news) {

    private val viewModel by viewModels<NewsViewModel>()
    private var loadingPopup: BasePopupView? = null
    private var page = 1
    /**
     * True means the next result replaces the list; it starts true so the first load is handled as
     * a refresh.
     */
    private var refreshing = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.click = NewsPoxy()

        return binding.root
    }

    inner class NewsPoxy {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ArticleAdapter()
        binding.recyclerView.layoutManager=LinearLayoutManager(activity)
        binding.recyclerView.adapter=adapter




        loadPage()
        // The observer is tied to viewLifecycleOwner, so results are delivered only while this
        // view and its binding exist.
        viewModel.getArticles().observe(viewLifecycleOwner, Observer {
            onArticlesLoaded(adapter, it)
        })



        // 设置下拉刷新监听器
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        // 设置加载更多监听器
        binding.swipeRefreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }

        adapter.setOnItemClickListener { adapter, view, i ->
            openArticle(adapter, view, i)
        }


        adapter.setOnItemLongClickListener { adapter, view, i ->
            showReportDialog(adapter, view, i)
            // Returning true consumes the long press so the item click listener does not also open
            // the article.
            true
        }
        adapter.setOnItemChildClickListener { adapter, view, i -> showReportDialog(adapter, view, i) }
        // 资讯分类
        view.findViewById<View>(R.id.common_title)!!.setOnClickListener { startActivity(Intent(activity, InformationActivity::class.java)) }


    }

    /**
     * Chooses one of four branches from refreshing and whether article_list has items. page only
     * advances when items arrive, so an empty or null result requests the same page next time.
     */
    private fun onArticlesLoaded(adapter: ArticleAdapter, data: PageListBean<ArticleNewBean>?) {
        val articleList = data?.article_list
        if (refreshing && (articleList==null||articleList.size == 0)) {
            adapter.setEmptyView(R.layout.layout_empty_view)
            binding.swipeRefreshLayout.finishRefresh()
        } else if(data?.article_list != null&&data.article_list.size>0&& refreshing){
            adapter.setList(data.article_list)
            binding.swipeRefreshLayout.finishRefresh()
            page++
        }else if ((data?.article_list != null&&data.article_list.size>0) && !refreshing) {
            adapter.addData(data.article_list)
            binding.swipeRefreshLayout.finishLoadMore()
            data.page_data?.let { pageData ->
                if (data.article_list.size < pageData.page_size) {
                    binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            page++
        }else{
            // This covers a load-more that returned no items and any null data, so both spinners
            // are closed and neither stays open.
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.finishLoadMore()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshing = true
        // Refresh restarts from the first page; the refresh branch later replaces the list via
        // setList instead of appending.
        page = 1
        loadPage()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshing = false
        loadPage()
    }

    private fun openArticle(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val articleNewBean = adapter.getItem(i) as ArticleNewBean;
        val intent = Intent(activity, ArticleDetailsActivity::class.java)
        // The detail screen receives the article id under the "ArticleId" key.
        intent.putExtra("ArticleId", articleNewBean.id)
        startActivity(intent);
    }

    private fun showReportDialog(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val options = arrayOf(
            "色情低俗",
            "政治敏感",
            "广告",
            "令人恶心",
            "违法乱纪",
            "拉黑",
            "其他"
        )

        // The lambda's position is the chosen index into options and shadows the item position
        // parameter; it is passed on as reportType.
        XPopup.Builder(context)
            .asCenterList("请选择举报原因", options) { position, text ->
                // 用户选择举报原因后的回调
                submitReport(position, text)
            }.show()
    }

    private fun submitReport(reportType: Int, reason: String) {
        // 弹出加载动画
        showLoadingPopup()
        // 模拟加载1-3秒后消失，然后显示成功提示
        val delayMillis = (1000..3000).random().toLong() // 1-3秒的随机延迟时间
        // lifecycleScope is cancelled when the fragment is destroyed, so the dismiss and toast are
        // skipped if that happens during the delay.
        lifecycleScope.launch {
            delay(delayMillis)
            loadingPopup?.dismiss()
            showToast("举报成功，您的举报原因是$reason，将会在24小时之内给出回复")
        }
    }

    fun loadPage() {
        val map= HashMap<String, String>()
        map["category_id"]="0"
        // page is read at call time, so callers set it first, as onRefresh does by resetting it to
        // 1; category_id and page_size are fixed values.
        map["page"]="$page"
        map["page_size"]="10"
        viewModel.getArticleList(map)
    }

    fun showLoadingPopup() {
        // Kept in the field so the coroutine in submitReport can dismiss it; back press and
        // outside touch are disabled, so in this code that dismiss is the only way it closes.
        loadingPopup = XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(activity?.let { LoadingPopup(it) })
            .show()
    }
}
