/*
 * Shows a paged, pull-to-refresh list of topic videos for the tag passed in through newInstance,
 * with an optional banner header. onViewCreated requests the banners and the first page, then
 * wires the adapter, the observers and the refresh listeners. The refresh and load-more listeners
 * set isRefresh and page before calling loadPage. The topicVideos observer reads those fields to
 * decide whether a result replaces the list or is appended, and it advances page after each
 * non-empty result. Clicking a row opens TopicDetailsActivity, and the like button flips is_liked
 * locally after the view model's callback runs.
 */
package com.elvitec.tiyu.ui.fragment.community

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentTopicBinding
import com.elvitec.tiyu.ext.openJumpUrl
import com.elvitec.tiyu.model.video.TopicBannerBean
import com.elvitec.tiyu.model.video.VideoBean
import com.elvitec.tiyu.ui.activity.video.TopicDetailsActivity
import com.elvitec.tiyu.ui.adapter.TopicAdapter
import com.elvitec.tiyu.ui.viewmodel.TopicViewModel
import com.luck.picture.lib.thread.PictureThreadUtils
import com.stx.xhb.androidx.XBanner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopicFragment : Hilt_TopicFragment<FragmentTopicBinding>(R.layout.fragment_topic) {
    private val viewModel: TopicViewModel by viewModels()

    /**
     * When true, the next video result replaces the list; when false, it is appended as a
     * load-more page.
     */
    private var isRefresh: Boolean = true

    // 还没有添加banner头部时为true，用来决定是否显示空视图
    private var firstPageBanner: Boolean = true

    /**
     * Read on first use from the arguments set in newInstance; requireArguments throws if the
     * fragment was created without arguments.
     */
    private val tabValue: String by lazy { requireArguments().getString("tab_value") ?: "" }

    /**
     * Holds the page number to request next. For example, the first load asks for page 1 and a
     * non-empty result moves page to 2, so the next load-more asks for 2. Pull-to-refresh resets
     * it to 1.
     */
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.apply {
            vm = viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadTopicBanners()
        // The request is sent before the observers are attached; its result reaches the list
        // through the topicVideos observer registered below.
        loadPage()
        val adapter = TopicAdapter()
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = adapter
        }
        viewModel.banners.observe(viewLifecycleOwner) {array->
            if(array!=null && array.size>0 ){
                // Cleared before the header is added, so a later empty first page no longer shows
                // the empty view over the banner.
                firstPageBanner = false
                // The refresh layout is passed only for layout parameters and the view is not
                // attached; the adapter then adds it as a header.
                val lv = LayoutInflater.from(activity).inflate(
                        R.layout.topic_banner_layout,
                    binding?.refreshLayout, false)
                val xbanner = lv.findViewById<XBanner>(R.id.xbanner_topic)!!
                xbanner.setBannerData(array)
                setupBanner(xbanner)
                adapter.addHeaderView(lv)
            }
        }
        viewModel.topicVideos.observe(viewLifecycleOwner) { pageList ->
            val videos = pageList?.list
            // An empty first page shows the empty view only when no banner header exists, stops
            // the refresh spinner, and leaves page unchanged.
            if (isRefresh && (videos == null || videos.size == 0)) {
                if(firstPageBanner){
                    adapter.setEmptyView(R.layout.layout_empty_view)
                }
                binding?.refreshLayout?.run {
                    finishRefresh()
                }
                return@observe
            }
            if (videos != null && videos.size > 0 && isRefresh) {
                // 重新加载数据
                adapter.setList(videos)
                binding?.refreshLayout?.run {
                    finishRefresh()
                }
                page++
            } else if (videos != null && videos.size > 0 && !isRefresh) {
                // 添加更多数据
                adapter.addData(videos)
                // 添加数据后允许上拉
                binding?.refreshLayout?.run {
                    // 关闭加载的时候才允许下一次上拉
                    finishLoadMore()
                    pageList?.page_data?.let {
                        val pageSize = it.page_size
                        // A page shorter than page_size is taken as the last one. For example,
                        // with page_size 10, a page of 7 items stops further load-more. This check
                        // runs only when appending.
                        if(videos.size < pageSize ){
                            // 不再加载更多
                            finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                page++
            } else {
                // 没有新数据：结束刷新和加载
                binding?.refreshLayout?.run {
                    // This branch is reached only by an empty or null load-more result, since an
                    // empty refresh returns earlier. Page is not advanced, so the next pull-up
                    // asks for the same page again.
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
        binding?.refreshLayout?.run {
            // 下拉加载
            setOnRefreshListener {
                isRefresh = true
                // Page is reset before loadPage so the refresh request asks for page 1.
                page = 1
                loadPage()
            }
            // 上拉加载
            setOnLoadMoreListener {
                // Page is not touched here; it already points past the last page that loaded.
                isRefresh = false
                loadPage()
            }
        }
        adapter.setOnItemClickListener { adapter, _, position->
            val video = adapter.getItem(position) as VideoBean
            val intent = Intent(activity, TopicDetailsActivity::class.java)
            intent.putExtra("TOPIC_ID", video.id)
            startActivity(intent)
        }
        // Lets the banner header and the empty view be shown at the same time.
        adapter.headerWithEmptyEnable = true
        adapter.setOnItemChildClickListener { ada,view,position->
            val video = ada.getItem(position) as VideoBean
            when (view.id) {
                R.id.tv_like->{
                    viewModel.likeTopic(video.id){
                        // The like callback is moved onto the UI thread before the row is changed;
                        // is_liked flips between 1 and 0 without reloading the list.
                        PictureThreadUtils.runOnUiThread {
                            if (video.is_liked == 1) {
                                video.is_liked = 0
                            } else {
                                video.is_liked = 1
                            }
                            // The click position counts data items only, so the header count is
                            // added to reach the row's adapter position.
                            adapter.notifyItemChanged(position+adapter.headerLayoutCount)
                        }
                    }
                }
                R.id.tv_ic_discuss->{
                    val intent = Intent(activity, TopicDetailsActivity::class.java)
                    intent.putExtra("TOPIC_ID", video.id)
                    intent.putExtra("IS_COMMENT", true)
                    startActivity(intent)
                }
            }
        }
    }
    private fun setupBanner(banner: XBanner){
        banner.loadImage { banner, model, view, position ->
            activity?.run {
                // If the fragment is detached, activity is null and the image is not loaded.
                Glide.with(this).load((model as TopicBannerBean).img)
                .placeholder(R.drawable.gray2_radius6_shape)
                .error(R.drawable.gray2_radius6_shape).into(view as ImageView)
            }
        }
        banner.setOnItemClickListener{banner, model, view, position ->
            val banner = model as TopicBannerBean
            // A banner click opens its link only when both img and link are non-empty and the
            // fragment is still attached.
            if(!TextUtils.isEmpty(banner.img)){
                if (activity != null && !TextUtils.isEmpty(banner.link)) {
                    openJumpUrl(activity!!, banner.link)
                }
            }
        }
    }

    private fun loadPage(){
        val params = HashMap<String, String>()
        params["type"] = "2"
        // Every request is filtered by this fragment's tag and sends a fixed page size of 10.
        params["tags"] = tabValue
        params["page"] = page.toString()
        params["page_size"] = "10"
        viewModel.loadTopicList(params)
    }
    companion object {
        fun newInstance(text: String): TopicFragment {
            val args = Bundle()
            // The key must match the one tabValue reads.
            args.putString("tab_value", text)
            val fragment = TopicFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
