package com.elvitec.tiyu.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentHomeBinding
import com.elvitec.tiyu.event.MessageEvent
import com.elvitec.tiyu.event.MessageType
import com.elvitec.tiyu.ext.getVersionName
import com.elvitec.tiyu.ext.openJumpUrl
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.model.home.HomeBannerBean
import com.elvitec.tiyu.model.home.HomeMatchBean
import com.elvitec.tiyu.ui.activity.information.ArticleDetailsActivity
import com.elvitec.tiyu.ui.activity.live.LiveNewActivity
import com.elvitec.tiyu.ui.activity.main.SearchActivity
import com.elvitec.tiyu.ui.adapter.HomeArticleAdapter
import com.elvitec.tiyu.ui.adapter.HomeMatchAdapter
import com.elvitec.tiyu.ui.dialog.LoadingPopup
import com.elvitec.tiyu.ui.view.CommonTitleBar
import com.elvitec.tiyu.ui.viewmodel.HomeViewModel
import com.elvitec.tiyu.utils.DateUtils
import com.elvitec.tiyu.utils.DeviceInfoUtils
import com.elvitec.tiyu.utils.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.stx.xhb.androidx.XBanner
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    private val viewModel by viewModels<HomeViewModel>()
    private val matchAdapter by lazy { HomeMatchAdapter() }
    private val articleAdapter by lazy { HomeArticleAdapter() }
    private var loadingPopup: BasePopupView? = null

    private fun loadData() {
        // 轮播图加载
        viewModel.getHomeBanner({
            // A null banner reply leaves the banner untouched. Data is set before the image loader
            // is registered, and each load registers it again.
            it?.run {
                binding.banner.setBannerData(this)
                initBanner()
            }
        })

        viewModel.getMatchList()

        // 文章列表加载
        val params = hashMapOf<String, String>()
        params["category_id"] = "1"
        params["page"] = "1"
        params["page_size"] = "10"
        viewModel.getArticleList(params)

        // 开关状态加载
        val switchParams = hashMapOf<String, String?>()
        switchParams["isvpn"] = activity?.run { DeviceInfoUtils.checkVPN(this) }
        switchParams["uuid"] = activity?.run { DeviceInfoUtils.getDeviceId(this) }
        switchParams["device_info"] = activity?.run {
            "${DeviceInfoUtils.getDeviceBrand()} | ${DeviceInfoUtils.getSystemModel()} | ${DeviceInfoUtils.getSystemVersion()}"
        }
        // Set only while empty, so every later load sends the same create_time.
        if (TextUtils.isEmpty(SPUtils.CREATE_TIME)) {
            SPUtils.CREATE_TIME = DateUtils.getCurrentTime()
        }
        switchParams["create_time"] = SPUtils.CREATE_TIME
        switchParams["app_name"] = "Android-" + getString(R.string.app_name)
        switchParams["app_version"] = activity?.run { getVersionName() }
        // A field is null when the fragment has no activity. Such values are sent as empty strings
        // rather than dropped.
        viewModel.getSwitch(switchParams.mapValues { it.value.orEmpty() })
    }

    private fun initMatchList() {
        val layoutManager = GridLayoutManager(activity, 2)
        layoutManager.isSmoothScrollbarEnabled = true
        layoutManager.isAutoMeasureEnabled = true
        binding.rvMatch.layoutManager = layoutManager
        binding.rvMatch.adapter = matchAdapter
        // The lists sit inside an outer scrolling view, so they don't scroll themselves.
        binding.rvMatch.isNestedScrollingEnabled = false
        viewModel.matchListData.observe(viewLifecycleOwner) { list: List<HomeMatchBean?>? ->
            if (!list.isNullOrEmpty()) {
                binding.includeRecommendSchedule.scheduleLayout.visibility = View.VISIBLE
                binding.rvMatch.visibility = View.VISIBLE
                // 只展示 3 条
                if (list.size > 3) {
                    // Over 3 entries, nulls are dropped and the first 3 kept, so 5 entries with
                    // one null show 3. Up to 3 entries are passed on unchanged, nulls included.
                    matchAdapter.setList(list.filterNotNull().take(3))
                } else {
                    matchAdapter.setList(list)
                }
            }
            // Both list observers end the refresh, even on an empty result, so the indicator stops
            // on whichever reply comes first.
            finishRefresh()
        }
        matchAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            val bean = adapter.getItem(position) as HomeMatchBean
            val intent = Intent(context, LiveNewActivity::class.java)
            intent.putExtra("matchId", bean.id)
            intent.putExtra("type", bean.type)
            startActivity(intent)
        }
    }

    private fun initArticleList() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.isSmoothScrollbarEnabled = true
        layoutManager.isAutoMeasureEnabled = true
        binding.rvArticle.layoutManager = layoutManager
        binding.rvArticle.adapter = articleAdapter
        binding.rvArticle.isNestedScrollingEnabled = false

        viewModel.articleList.observe(viewLifecycleOwner) { data: PageListBean<ArticleNewBean>? ->
            data?.run {
                if (this.article_list != null && this.article_list.size > 0) {
                    binding.includeRecommendInformation.informationLayout.visibility = View.VISIBLE
                    binding.rvArticle.visibility = View.VISIBLE
                    // Over 4 articles, nulls are dropped and the first 5 kept, so 7 articles show
                    // 5. Lists of 1 to 4 are passed on unchanged.
                    if (this.article_list.size > 4) {
                        articleAdapter.setList(this.article_list.filterNotNull().take(5))
                    } else {
                        articleAdapter.setList(this.article_list)
                    }
                }
            }
            finishRefresh()
        }

        articleAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            val bean = adapter.getItem(position) as ArticleNewBean
            val intent = Intent(activity, ArticleDetailsActivity::class.java)
            intent.putExtra("ArticleId", bean.id)
            startActivity(intent)
        }
        articleAdapter.setOnItemChildClickListener { adapter, _, position ->
            XPopup.Builder(context)
                .asCenterList("请选择举报原因", arrayOf<String>("色情低俗", "政治敏感", "广告", "令人恶心", "违法乱纪", "拉黑", "其他")) { index: Int, text: String ->
                    showLoading()
                    lifecycleScope.launch {
                        // Waits 1000 to 3000 ms, both ends included, before dismissing the loading
                        // popup.
                        delay((1000..3000).random().toLong())
                        loadingPopup?.dismiss()
                        showToast("举报成功，您的举报原因是${text}，将会在24小时之内给出回复")
                    }
                }.show()
        }

        viewModel.switchData.observe(viewLifecycleOwner) {
            // Skip when detached, finishing, or with no director. The isEmpty check makes the `!!`
            // below hold.
            if (activity == null || requireActivity().isFinishing ||
                it == null || TextUtils.isEmpty(it.director)
            ) return@observe
            openJumpUrl(requireActivity(), it.director!!)
        }
    }

    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    private fun initBanner() {
        binding.banner.loadImage { banner: XBanner, model: Any, view: View, _: Int ->
            (activity ?: return@loadImage).let {
                Glide.with(it)
                    .load((model as HomeBannerBean).h5_img)
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    10,
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                    )
                    .placeholder(R.drawable.topic_default_pic)
                    .error(R.drawable.topic_default_pic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view as ImageView)
            }
        }
        binding.banner.setOnItemClickListener { banner: XBanner, model: Any, view: View, _: Int ->
            model as HomeBannerBean
            // Opens a link only when the banner has both an image and a link, and the fragment is
            // still attached.
            if (!TextUtils.isEmpty(model.h5_img) && activity != null && !TextUtils.isEmpty(model.h5_link)) {
                openJumpUrl(requireActivity(), model.h5_link!!)
            }
        }
    }

    private fun showLoading() {
        // Each call replaces the stored popup, so only the latest one can be dismissed.
        loadingPopup = XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(activity?.let { LoadingPopup(it) }).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data is requested before the observers exist. LiveData hands a new observer its latest
        // value, so an early reply is still shown.
        loadData()
        initMatchList()
        initArticleList()
        // 注册刷新事件
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData()
            // The lists are cleared after the reload starts. Observers only refill them on a
            // non-empty result, so an empty reply leaves them blank.
            matchAdapter.setList(null)
            articleAdapter.setList(null)
        }
        // 赛程更多
        binding.includeRecommendSchedule.scheduleLayout.setOnClickListener {
            // updateIndex 1 is the schedule page and 2 is the information page.
            EventBus.getDefault().post(MessageEvent(MessageType.ToMatchPage).putInt("updateIndex", 1))
        }
        // 资讯更多
        binding.includeRecommendInformation.informationLayout.setOnClickListener {
            EventBus.getDefault().post(MessageEvent(MessageType.ToMatchPage).putInt("updateIndex", 2))
        }
        // 搜索
        view.findViewById<CommonTitleBar>(R.id.common_title)!!.tvLeft.setOnClickListener { startActivity(Intent(activity, SearchActivity::class.java)) }
    }
}
