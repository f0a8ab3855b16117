/*
 * Shows one discussion topic with a paged list of its comments, lets the user like the topic, and
 * lets them post a reply typed in a text field with an emoji panel. onCreate binds the view model
 * and click proxy, then initViews reads the intent extras and starts the first load. The topic
 * observer fills the header and the list, and isRefreshing and page decide whether a result
 * replaces the list or is appended. onStart builds the panel helper once, and its emoji panel
 * reads emojiDatas, which emojiLiveData must have delivered before that panel is first sized. A
 * scroll listener keeps keyboardHeight current for the content scroll measurer.
 */
package com.elvitec.tiyu.ui.activity.video

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.view.panel.PanelView
import com.gyf.immersionbar.ImmersionBar
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.ActivityTopicDetailsBinding
import com.elvitec.tiyu.ext.getScreenHeight
import com.elvitec.tiyu.ext.showKeyboard
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.video.DiscussBean
import com.elvitec.tiyu.ui.adapter.CommentAdapter
import com.elvitec.tiyu.ui.adapter.EmojiAdapter
import com.elvitec.tiyu.ui.adapter.TopicPicAdapter
import com.elvitec.tiyu.ui.view.PageIndicatorView
import com.elvitec.tiyu.ui.view.emoji.PagerConfig
import com.elvitec.tiyu.ui.view.emoji.PagerGridLayoutManager
import com.elvitec.tiyu.ui.view.emoji.PagerGridSnapHelper
import com.elvitec.tiyu.ui.viewmodel.TopDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView

@AndroidEntryPoint
class TopicDetailsActivity :
    Hilt_TopicDetailsActivity<ActivityTopicDetailsBinding>(R.layout.activity_topic_details) {

    /**
     * Read from the "TOPIC_ID" extra and used both as the topic_id request parameter and for the
     * like and send calls.
     */
    private lateinit var topicId: String

    /**
     * When true, set from the "IS_COMMENT" extra, the keyboard is opened on every topic response,
     * not only the first.
     */
    private var isComment = false

    private lateinit var commentAdapter: CommentAdapter

    /**
     * Set to 1 for liked, anything else for not liked, and flipped locally inside the likeTopic
     * callback.
     */
    private var likeStatus = 0

    private var panelSwitchHelper: PanelSwitchHelper? = null

    private lateinit var emojiDatas: List<String>

    /**
     * Holds the amount subtracted from the default scroll height. It starts at screen height on
     * each onStart and is then overwritten by the scroll listener.
     */
    private var keyboardHeight: Int = 0

    /**
     * Next page to request. It is reset to 1 on refresh and incremented after each non-empty
     * response.
     */
    private var page: Int = 1

    /**
     * True makes the next response replace the header and list, and false makes it append.
     */
    private var isRefreshing = true

    private val viewModel: TopDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .apply {
                keyboardEnable(true)
                titleBar(binding.titleBar)
                statusBarDarkFont(true)
                init()
            }
        binding.vm = viewModel
        binding.click = TopicDetailsPoxy()
        initViews()
    }

    override fun onStart() {
        super.onStart()
        keyboardHeight = getScreenHeight()
        // The helper and scroll listener are created only once, although onStart can run many
        // times.
        if (panelSwitchHelper == null) {
            panelSwitchHelper = PanelSwitchHelper.Builder(this)
                .addPanelChangeListener {
                    // Each time the emotion panel changes size, a fresh adapter, layout manager
                    // and page listener are built from emojiDatas. Other panels are ignored.
                    onPanelSizeChange { panelView, _, _, _, _, _ ->
                        if (panelView is PanelView && panelView.id == R.id.panel_emotion) {
                            val emojiAdapter = EmojiAdapter(emojiDatas)

                            val rv_emotion: RecyclerView = binding.root.findViewById<RecyclerView>(R.id.rv_emotion)!!
                            val piv = binding.root.findViewById<PageIndicatorView>(R.id.page_indicator)!!
                            val layoutManager = PagerGridLayoutManager(4, 7, PagerGridLayoutManager.HORIZONTAL)
                            layoutManager.setOrientationType(PagerGridLayoutManager.HORIZONTAL)
                            // The page listener keeps the indicator's page count and selected dot
                            // in step with the paged grid.
                            layoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                                override fun onPageSelect(pageIndex: Int) {
                                    piv.setSelectedPage(pageIndex)
                                }

                                override fun onPageSizeChanged(pageSize: Int) {
                                    piv.initIndicator(pageSize)
                                }
                            })
                            rv_emotion.layoutManager = layoutManager
                            // SnapHelper.attachToRecyclerView throws if the RecyclerView already
                            // has a fling listener, so the snap helper is attached only on the
                            // first build.
                            if (rv_emotion.onFlingListener == null) {
                                val pagerGridSnapHelper = PagerGridSnapHelper()
                                pagerGridSnapHelper.attachToRecyclerView(rv_emotion)
                            }
                            PagerConfig.setShowLog(true)
                            rv_emotion.adapter = emojiAdapter
                            // The tapped emoji's name is inserted at the cursor of the input
                            // field.
                            emojiAdapter.setOnItemClickListener { adapter, view, position ->
                                val emotionName = adapter.getItem(position) as String
                                insertText(emotionName)
                            }
                        }
                    }
                }
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    override fun getScrollViewId(): Int {
                        return R.id.rv_topic_details
                    }

                    // For example, a default height of 800 with keyboardHeight 300 scrolls the
                    // content by 500, because free space below the last row already covers part of
                    // the keyboard.
                    override fun getScrollDistance(defaultScrollHeight: Int): Int {
                        return defaultScrollHeight - keyboardHeight
                    }
                })
                .logTrack(false)
                .build()
            binding.rvTopicDetails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    when (val layoutManager: RecyclerView.LayoutManager? =
                        recyclerView.layoutManager) {
                        is LinearLayoutManager -> {
                            // In a vertical linear list, the last attached child is the
                            // bottom-most visible row. For example, height 1600, padding 0 and
                            // child bottom 1200 give 1600 - 0 - 1200 - 100 = 300.
                            val index = recyclerView.childCount
                            if (index > 0) {
                                val child = recyclerView.getChildAt(index - 1)
                                // free space below the last visible item, minus a fixed margin
                                keyboardHeight = (binding.rvTopicDetails.height -
                                        binding.rvTopicDetails.paddingBottom) - child.bottom - 100
                            }
                        }
                    }
                }
            })
        }
        // Runs on every onStart, reattaching the same helper.
        binding.rvTopicDetails.setPanelSwitchHelper(panelSwitchHelper)
    }

    private fun initViews() {
        topicId = intent.getStringExtra("TOPIC_ID").toString()
        isComment = intent.getBooleanExtra("IS_COMMENT", false)

        // Runs before the observers are registered. LiveData still hands its latest value to an
        // observer when it becomes active.
        loadComments()

        commentAdapter = CommentAdapter()
        binding.rvTopicDetails.layoutManager = LinearLayoutManager(this@TopicDetailsActivity)
        binding.rvTopicDetails.adapter = commentAdapter
        viewModel.topicLiveData().observe(this) {
            it?.topic?.let { topic ->
                if (isRefreshing) {
                    commentAdapter.removeAllHeaderView()
                    addHeaderView(topic)
                }
            }
            if (isComment) {
                showKeyboard(binding.etContent, this)
            }
            val list = it?.list
            // There are four cases: an empty refresh, a non-empty refresh that replaces the list,
            // a non-empty load-more that appends, and an empty load-more that just stops both
            // indicators.
            if (isRefreshing && (list == null || list.size == 0)) {
                viewModel.finishLoading()
                binding.refreshLayout.finishRefresh()
            } else if (list != null && list.size > 0 && isRefreshing) {
                commentAdapter.setList(list)
                binding.refreshLayout.finishRefresh()
                viewModel.finishLoading()
                page++
            } else if (list != null && list.size > 0 && !isRefreshing) {
                commentAdapter.addData(list)
                binding.refreshLayout.finishLoadMore()
                viewModel.finishLoading()
                // A short page means the end. With page_size 10, a load-more returning 4 items
                // marks no more data.
                if (list.size < it.page_data.page_size) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                page++
            } else {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }

        // Resetting page to 1 makes the reload start again from the first page.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            isRefreshing = true
            page = 1
            loadComments()
        }

        // Uses the current page, which the last successful response already advanced.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            isRefreshing = false
            loadComments()
        }
        // The input is cleared whenever a send result arrives, whatever its content.
        viewModel.discussLiveData().observe(this) {
            binding.etContent.setText("")
        }
        // This fills emojiDatas, which the emoji panel builder reads.
        viewModel.emojiLiveData().observe(this) {
            emojiDatas = it
        }
    }

    private fun addHeaderView(topic: DiscussBean) {
        val inflater = LayoutInflater.from(this)
        // Passing refreshLayout as parent gives layout params without attaching the view. The
        // adapter adds it as a header.
        val header = inflater.inflate(R.layout.item_topic_layout, binding.refreshLayout, false)
        val imgCircle = header.findViewById<CircleImageView>(R.id.img_circle)!!
        val tvTopicName = header.findViewById<AppCompatTextView>(R.id.tv_topic_name)!!
        val tvTopicTime = header.findViewById<AppCompatTextView>(R.id.tv_topic_time)!!
        val tvTopicContent = header.findViewById<AppCompatTextView>(R.id.tv_topic_content)!!
        val rvTopicPic = header.findViewById<RecyclerView>(R.id.rv_topic_pic)!!
        val tvTopicTags = header.findViewById<AppCompatTextView>(R.id.tv_topic_tags)!!
        val tvLike = header.findViewById<AppCompatTextView>(R.id.tv_like)!!
        val tvIcDiscuss = header.findViewById<AppCompatTextView>(R.id.tv_ic_discuss)!!

        Glide.with(this).load(topic.avatar).placeholder(R.drawable.round_default_match)
            .error(R.drawable.round_default_match)
            .into(imgCircle)
        tvTopicName.text = topic.nick_name
        tvTopicTime.text = topic.created_at
        tvTopicContent.text = topic.content
        tvTopicTags.text = topic.tags
        // The topic pictures sit in a three-column grid. Nested scrolling is off so the grid moves
        // with the comment list.
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.isSmoothScrollbarEnabled = true
        gridLayoutManager.isAutoMeasureEnabled = true
        rvTopicPic.layoutManager = gridLayoutManager
        rvTopicPic.isNestedScrollingEnabled = false
        TopicPicAdapter().let { adapter ->
            rvTopicPic.adapter = adapter
            adapter.animationEnable = false
            adapter.setList(topic.pic)
        }

        commentAdapter.addHeaderView(header)
        // Rebuilding the header resets the local like state from the server value.
        likeStatus = topic.is_liked
        tvLike.isSelected = likeStatus == 1
        tvLike.setOnClickListener {
            // The state and look change only when likeTopic invokes this callback.
            viewModel.likeTopic(topicId) {
                likeStatus = if (likeStatus == 1) 0 else 1
                tvLike.isSelected = likeStatus == 1
            }
        }
        // The discussion icon only opens the keyboard on the input field.
        tvIcDiscuss.setOnClickListener {
            showKeyboard(binding.etContent, this)
        }
    }

    private fun loadComments() {
        // page_size is fixed at "10". The observer compares the response's page_data.page_size
        // against the returned count.
        val params = HashMap<String, String>()
        params["topic_id"] = topicId
        params["page"] = page.toString()
        params["page_size"] = "10"
        viewModel.loadTopicDetails(params)
    }

    /**
     * Bound to the layout as binding.click, so its methods are the layout's click handlers.
     */
    inner class TopicDetailsPoxy {
        fun onBackClick() {
            finish()
        }

        fun onSendClick() {
            // Input is trimmed first, so whitespace-only text shows the toast and nothing is sent.
            val content: String = binding.etContent.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                showToast(getString(R.string.chat_not_null))
                return
            }
            // The field is not cleared here. The discussLiveData observer clears it.
            viewModel.sendDiscuss(topicId, content)
        }

    }

    private fun insertText(text: String) {
        val editableText = binding.etContent.text.toString()
        // selectionStart can be negative when there is no cursor, and coercing it to 0 inserts at
        // the start. For example, with "ab" and the cursor at 1, inserting "[x]" gives "a[x]b" and
        // leaves the cursor at 4.
        val cursorPosition = binding.etContent.selectionStart.coerceAtLeast(0)
        val newText = StringBuilder(editableText).insert(cursorPosition, text).toString()
        binding.etContent.setText(newText)
        binding.etContent.setSelection(cursorPosition + text.length)
    }
}
