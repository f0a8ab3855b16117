/*
 * Shows a topic's comments in a bottom sheet, lets the user post a comment, and inserts emoji from
 * a paged grid panel into the input. onCreate binds the layout, requests the first page of 10
 * comments, and observes the view model: each non-empty page is appended and advances pageIndex,
 * and the refresh layout's load-more listener asks for the next page. onShow builds the panel
 * switch helper once, wiring the emoji panel and a scroll measurer that reads screenHeight, which
 * the list's scroll listener keeps recomputing. beforeShow blocks focus on the input, and onShow
 * turns it back on after the popup appears.
 */
package com.elvitec.tiyu.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.view.panel.PanelView
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.CustomViewCommentBinding
import com.elvitec.tiyu.ext.getEmojiList
import com.elvitec.tiyu.ext.getScreenHeight
import com.elvitec.tiyu.ext.getStringById
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.ui.adapter.CommentAdapter
import com.elvitec.tiyu.ui.adapter.EmojiAdapter
import com.elvitec.tiyu.ui.view.PageIndicatorView
import com.elvitec.tiyu.ui.view.emoji.PagerConfig
import com.elvitec.tiyu.ui.view.emoji.PagerGridLayoutManager
import com.elvitec.tiyu.ui.view.emoji.PagerGridSnapHelper
import com.elvitec.tiyu.ui.viewmodel.VideoViewModel
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.HashMap

/**
 * 评论弹窗
 */
@SuppressLint("ViewConstructor")
class CommentPopup(
    private val activity: Activity,
    private val viewModel: VideoViewModel,
    var topicId: String,
    var commentCount: Int
) : BottomPopupView(activity) {

    /**
     * Null until onCreate binds popupImplView, hence the safe calls elsewhere.
     */
    private var binding: CustomViewCommentBinding? = null

    /**
     * Built on the first onShow and kept, so later shows reuse the same helper and listeners.
     */
    private var panelSwitchHelper: PanelSwitchHelper? = null

    /**
     * Assigned in onCreate, so the comment observer must not fire before it.
     */
    private lateinit var mAdapter: CommentAdapter


    //加载更多数据是否刷新
    private var isRefresh = false

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        // Starting value for the scroll measurer, overwritten by the list's scroll listener once
        // it scrolls.
        screenHeight = getScreenHeight()
        val linearLayoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = linearLayoutManager
        mAdapter = CommentAdapter()
        binding?.recyclerView?.adapter = mAdapter

        // Shows the count passed at construction.
        binding?.tvCommentCount?.text = commentCount.toString()

        binding?.tvSend?.setOnClickListener {
            val content = binding!!.etComment.text.toString()
            // TextUtils.isEmpty only rejects a zero-length string, so whitespace-only text is
            // still sent.
            if (TextUtils.isEmpty(content)) {
                showToast(getStringById(R.string.chat_not_null))
                return@setOnClickListener
            }
            viewModel.sendTopicComment(topicId, content)
        }

        // First request uses pageIndex 1.
        loadComments(topicId)

        binding?.refreshLayout?.run {
            // Pull-to-refresh is off, so load-more is the only gesture that triggers a request.
            setEnableRefresh(false)
        }

        // Bound to the popup's lifecycle, and data may be null, so the list is read with a safe
        // call.
        viewModel.topicCommentLiveData.observe(this) { data ->
            val topicList = data?.list
            // A refresh that returns nothing only finishes the refresh state, and pageIndex stays
            // as it is.
            if (isRefresh && topicList.isNullOrEmpty())
            {
                viewModel.showHiddenCommentTip()
                binding?.refreshLayout?.finishRefresh()
                return@observe
            }
            // Replaces the whole list on a refresh with results.
            if (!topicList.isNullOrEmpty() && isRefresh) {
                mAdapter.setList(topicList)
                binding?.refreshLayout?.finishRefresh()
                viewModel.showHiddenCommentTip()
                pageIndex++
            } else if (!topicList.isNullOrEmpty() && !isRefresh) {
                mAdapter.addData(topicList)
                binding?.refreshLayout?.finishLoadMore()
                viewModel.showHiddenCommentTip()
                // A short page is taken as the last one, e.g. page_size 10 with 7 items returned
                // shows the no-more-data footer. data is non-null here because its list was
                // non-empty.
                if (topicList.size < data!!.page_data.page_size)
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                // Advanced only after a non-empty page, so the next request asks for the following
                // page.
                pageIndex++
            } else {
                // Null or empty result while not refreshing: both states end and pageIndex stays,
                // so the next load-more asks for the same page again.
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
            }

        }
        binding?.refreshLayout?.run {
            setOnLoadMoreListener {
                // Load-more clears the refresh flag so the observer appends instead of replacing
                // the list.
                isRefresh = false
                loadComments(topicId)
            }
        }

        // Any emission clears the input, whatever the value carries.
        viewModel.discussLiveData.observe(this) {
            //清空输入框
            binding!!.etComment.setText("")
        }
    }

    /**
     * One-based page number sent as the page parameter.
     */
    private var pageIndex = 1

    /**
     * The request asks for page pageIndex with 10 items.
     */
    fun loadComments(topicId: String) {
        // Page size is fixed at 10, which the observer compares against page_data.page_size to
        // detect the end.
        val map = HashMap<String, String>()
        map["topic_id"] = topicId
        map["page"] = pageIndex.toString()
        map["page_size"] = "10"
        viewModel.getTopicCommentList(map)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_view_comment
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 85% of the value from XPopupUtils.getScreenHeight, e.g. 2000 gives 1700 px.
        return (XPopupUtils.getScreenHeight(context) * .85f).toInt()
    }

    override fun beforeShow() {
        // The container can take focus in touch mode while the input cannot, until onShow
        // re-enables it.
        binding?.llayoutEt?.isFocusableInTouchMode = true
        binding?.etComment?.isFocusable = false
        super.beforeShow()
    }

    override fun onShow() {
        if (panelSwitchHelper == null) {
            panelSwitchHelper = PanelSwitchHelper.Builder(activity.window, binding?.root)
                .addEditTextFocusChangeListener {
                    // Focus changes are observed but ignored.
                    onFocusChange { _, _ -> }
                }
                .addPanelChangeListener {
                    // Runs on every size change of a panel, so the emoji grid, adapter and
                    // listeners are rebuilt each time the emotion panel resizes.
                    onPanelSizeChange { panelView, _, _, _, _, _ ->
                        if (panelView is PanelView) {
                            when (panelView.id) {
                                R.id.panel_emotion -> {
                                    // A null list gives a null adapter, leaving the grid empty.
                                    val list = getEmojiList()
                                    val emojiAdapter = list?.let { EmojiAdapter(it) }

                                    val viewpagerEmotion = binding?.root?.findViewById<RecyclerView>(R.id.rv_emotion)
                                    val pageView = binding?.root?.findViewById<PageIndicatorView>(R.id.page_indicator)

                                    val layoutManager = PagerGridLayoutManager(4, 7, PagerGridLayoutManager.HORIZONTAL)
                                    layoutManager.setOrientationType(PagerGridLayoutManager.HORIZONTAL)

                                    // Keeps the page indicator in step with the grid's page count
                                    // and current page.
                                    layoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                                        override fun onPageSizeChanged(pageSize: Int) {
                                            pageView?.initIndicator(pageSize)
                                        }

                                        override fun onPageSelect(page: Int) {
                                            pageView?.setSelectedPage(page)
                                        }
                                    })

                                    viewpagerEmotion?.layoutManager = layoutManager

                                    // Only attaches a snap helper when no fling listener is set,
                                    // so rebuilding the grid does not attach a second one.
                                    if (viewpagerEmotion?.onFlingListener == null) {
                                        val pageSnapHelper = PagerGridSnapHelper()
                                        pageSnapHelper.attachToRecyclerView(viewpagerEmotion)
                                    }
                                    PagerConfig.setShowLog(true)
                                    viewpagerEmotion?.adapter = emojiAdapter
                                    emojiAdapter?.setOnItemClickListener { adapter, view, position ->
                                        val emojiPic = adapter.getItem(position) as String
                                        val editText = binding?.etComment
                                        val preContent = editText?.text.toString()
                                        // selectionStart is -1 with no cursor, coerced to 0 so the
                                        // emoji goes at the start.
                                        val ct = editText?.selectionStart?.coerceAtLeast(0)!!
                                        val stringBuilder = StringBuilder(preContent)
                                        // E.g. text "hello" with the cursor at 2 and a 3-character
                                        // emoji: inserted at index 2, then the cursor moves to 5.
                                        stringBuilder.insert(ct, emojiPic)
                                        editText?.setText(stringBuilder.toString())
                                        editText?.setSelection(ct + emojiPic.length)
                                    }
                                }
                            }
                        }
                    }
                }.addContentScrollMeasurer(object : ContentScrollMeasurer {
                    override fun getScrollDistance(defaultViewHeight: Int): Int {
                        // Uses the last value from the scroll listener, e.g. a default height of
                        // 800 and screenHeight 180 gives a scroll of 620.
                        return defaultViewHeight - screenHeight
                    }

                    // The measurer applies to the comment list.
                    override fun getScrollViewId(): Int = R.id.recycler_view
                }).logTrack(false).build()
            //recycle_view 滑到底部
            binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val childCount = recyclerView.childCount
                        if (childCount > 0) {
                            // Index of the last attached child view, not an adapter position.
                            val lastVisibleItemPosition = childCount - 1
                            val lastVisibleItemBottom = recyclerView.getChildAt(lastVisibleItemPosition).bottom
                            val listBottom = recyclerView.height - recyclerView.paddingBottom
                            // Gap below the last child minus 100, e.g. height 1000, padding 20 and
                            // child bottom 700 give 180.
                            screenHeight = listBottom - lastVisibleItemBottom - 100
                        }
                    }
                }
            })
            binding?.recyclerView?.setPanelSwitchHelper(panelSwitchHelper)
        }
        super.onShow()
        // Restores input focus now that the popup is fully shown.
        binding?.etComment?.isFocusable = true
        binding?.etComment?.isFocusableInTouchMode = true
    }

    /**
     * Shared by onCreate, the scroll listener and the scroll measurer.
     */
    private var screenHeight = 0


}
