/*
 * Shows one user's published posts as a list with pull-to-refresh and load-more paging, backed by
 * TopicViewModel. loadData sends a query built from the user id and the current page to the view
 * model, and each result comes back through the topicVideos LiveData observed in onViewCreated.
 * handleListResult then replaces or appends rows depending on the refreshing flag. The refreshing
 * and page fields are shared by the refresh, load-more and result paths. Tapping a row opens
 * TopicDetailsActivity, and the like button flips the row's liked state once the view model's
 * callback runs.
 */
package com.elvitec.tiyu.ui.fragment.personal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentTopicBinding
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.video.VideoBean
import com.elvitec.tiyu.ui.activity.video.TopicDetailsActivity
import com.elvitec.tiyu.ui.adapter.TopicAdapter
import com.elvitec.tiyu.ui.viewmodel.TopicViewModel
import com.luck.picture.lib.thread.PictureThreadUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class PersonalPublishPicFragment : Hilt_PersonalPublishPicFragment<FragmentTopicBinding>(R.layout.fragment_topic) {

    private val viewModel: TopicViewModel by viewModels()
    /**
     * requireArguments throws if the fragment has no arguments bundle, while a missing key gives
     * an empty uid; the value is first read by the first loadData call.
     */
    private val uid: String by lazy { requireArguments().getString("PERSONAL_ID") ?:"" }

    /**
     * Starts true so the first load from onViewCreated is handled as a refresh, which replaces the
     * list.
     */
    private var refreshing = true
    private var showEmptyView = true
    /**
     * The next page to request, counted from 1; it advances only after a non-empty result.
     */
    private var page = 1

    private fun handleListResult(topicAdapter: TopicAdapter, bean: PageListBean<VideoBean>?) {
        // An empty or null first page shows the empty layout, stops the refresh spinner and leaves
        // page unchanged.
        if (refreshing && (bean?.list == null || bean.list.size == 0)) {
            if (showEmptyView) topicAdapter.setEmptyView(R.layout.layout_empty_view)
            binding.refreshLayout.finishRefresh()
            return
        }

        if (bean?.list != null && bean.list.size > 0 && refreshing) {
            topicAdapter.setList(bean.list)
            binding.refreshLayout.finishRefresh()
            page++
        } else if (bean?.list != null && bean.list.size > 0 && !refreshing) {
            topicAdapter.addData(bean.list)
            binding.refreshLayout.finishLoadMore()
            if (bean.page_data != null) {
                // A short page marks the end of the list, e.g. page_size 10 with 4 items returned
                // disables further load-more.
                if (bean.list.size < bean.page_data.page_size) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            page++

        } else {
            // Reached for an empty or null load-more result; both indicators are stopped and page
            // stays where it was.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshing = true
        // Restarting at page 1 pairs with setList in handleListResult, so old rows are dropped and
        // not duplicated.
        page = 1
        loadData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is not touched here because each successful result already moved it to the next
        // page.
        refreshing = false
        loadData()
    }

    private fun onTopicItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val data: VideoBean = adapter.getItem(position) as VideoBean
        val intent = Intent(activity, TopicDetailsActivity::class.java)
        intent.putExtra("TOPIC_ID", data.id)
        startActivity(intent)
    }

    private fun onTopicChildClick(
        topicAdapter: TopicAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val data: VideoBean = adapter.getItem(position) as VideoBean
        when (view.id) {
            R.id.tv_ic_discuss -> {
                //跳转详情页
                val intent = Intent(activity, TopicDetailsActivity::class.java)
                intent.putExtra("TOPIC_ID", data.id)
                intent.putExtra("IS_COMMENT", true)
                startActivity(intent)
            }
            R.id.tv_like -> {
                //点赞或取消
                viewModel.likeTopic(data.id) {
                    // The adapter is updated on the UI thread; is_liked goes from 1 to 0 and from
                    // any other value to 1.
                    PictureThreadUtils.runOnUiThread {
                        //notify 视频状态
                        data.is_liked = if (data.is_liked == 1) 0 else 1
                        // The adapter's headerLayoutCount is added to turn a data position into an adapter
                        // position.
                        topicAdapter.notifyItemChanged(position + topicAdapter.headerLayoutCount)
                    }
                }

            }
        }
    }

    private fun loadData() {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "2"
        map["uid"] = uid
        map["page"] = page.toString()
        map["page_size"] = "10"
        viewModel.loadUserPublish(map)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requesting data before the observer is registered is fine, since LiveData hands its
        // latest value to an observer as soon as it is added.
        loadData()
        //init revc adapter
        val adapter = TopicAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        viewModel.topicVideos.observe(viewLifecycleOwner) { handleListResult(adapter, it) }
        //set listener
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        adapter.setOnItemClickListener { adapter, view, position ->
            onTopicItemClick(
                adapter,
                view,
                position
            )
        }
        // The typed TopicAdapter is passed as well as the base adapter so the child handler can
        // read headerLayoutCount.
        adapter.setOnItemChildClickListener { baseAdapter, itemView, position ->
            onTopicChildClick(
                adapter,
                baseAdapter,
                itemView,
                position
            )
        }
    }


}
