/*
 * Live match chat screen: it joins the room named by the match id in its arguments, loads the
 * history and shows the view model's messages in a list stacked from the bottom. onViewCreated
 * reads the id, loads history, sets up the list and starts observing. onStart connects the socket
 * and builds the keyboard and emoji panel helper once per view, and onDestroyView leaves the room
 * and drops that helper. keyboardHeight is shared: the list's scroll listener writes it and the
 * panel's scroll measurer reads it. clearInputOnResume is set when a logged-out send opens login,
 * and onResume consumes it.
 */
package com.elvitec.tiyu.ui.fragment.live

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.view.panel.PanelView
import com.elvitec.tiyu.R
import com.elvitec.tiyu.databinding.FragmentChatBinding
import com.elvitec.tiyu.ext.getScreenHeight
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.ui.activity.user.LoginActivity
import com.elvitec.tiyu.ui.adapter.ChatAdapter
import com.elvitec.tiyu.ui.adapter.EmojiAdapter
import com.elvitec.tiyu.ui.view.PageIndicatorView
import com.elvitec.tiyu.ui.view.emoji.PagerConfig
import com.elvitec.tiyu.ui.view.emoji.PagerGridLayoutManager
import com.elvitec.tiyu.ui.view.emoji.PagerGridSnapHelper
import com.elvitec.tiyu.ui.viewmodel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<FragmentChatBinding>(R.layout.fragment_chat) {

    private val viewModel by viewModels<ChatViewModel>()

    private var panelSwitchHelper: PanelSwitchHelper? = null
    /**
     * Reset to the screen height on each start, then overwritten on every list scroll with the
     * free space below the last visible item minus 100; the scroll measurer subtracts it from the
     * panel's default scroll distance.
     */
    private var keyboardHeight = 0

    private lateinit var chatAdapter: ChatAdapter
    private lateinit var matchId: String

    // 标记是否需要在 onResume 时清空输入框
    private var clearInputOnResume = false
    /**
     * Filled only by the emojiList observer, and read when the emotion panel changes size, so the
     * list must have been delivered before that panel is opened.
     */
    private lateinit var emojiDatas : List<String>

    companion object {
        /** 创建对象
         * @param matchId  比赛 id
         * */
        fun newInstance(matchId: String): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The result of the base call is ignored; the binding root is returned after vm and click
        // are set, so layout expressions can reach the view model and the ChatPoxy handlers.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.click = ChatPoxy()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.leaveRoom()
        // Dropping the helper makes the next onStart build a new one against the new view's
        // widgets.
        panelSwitchHelper = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logged out: the field shows a login prompt, cannot take focus, and the button reads as
        // login. Logged in: focus is restored and the prompt left from before login is cleared
        // once, if a send click set the flag.
        if (UserInfoManager.instance.userInfo == null) {
            binding.editText.setText("请先登录，登录后可参与聊天")
            binding.editText.setFocusable(false)
            binding.caption.text = "登录"

            // 设置标记为 false
            clearInputOnResume = false
        } else {
            binding.editText.setFocusable(true)
            binding.editText.isFocusableInTouchMode = true
            binding.caption.text = "发送"

            // 根据标记决定是否清空输入框
            if (clearInputOnResume) {
                binding.editText.setText("")
                clearInputOnResume = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so keyboardHeight returns to the screen height until the next
        // scroll recalculates it.
        viewModel.connectSocket()
        keyboardHeight = getScreenHeight()

        // The helper is built once per fragment view and kept across onStart calls, so the
        // scroll listener is only added once; the recycler view is handed the helper again on
        // every start.
        if (panelSwitchHelper == null) {
            panelSwitchHelper = PanelSwitchHelper.Builder(this)
                .addPanelChangeListener {

                    // Each size change of the emotion panel rebuilds the emoji grid from scratch,
                    // with a new adapter over emojiDatas and a new paged grid layout manager; size
                    // changes of other panels are ignored.
                    onPanelSizeChange { panelView, _, _, _, _, _ ->
                        if (panelView is PanelView && panelView.id == R.id.panel_emotion) {
                            // 处理表情面板可见时的操作
                            val mEmotionAdapter = EmojiAdapter(emojiDatas)
                            // The double-bang throws if the inflated panel lacks either id.
                            val rvEmotion: RecyclerView = binding.root.findViewById<RecyclerView>(R.id.rv_emotion)!!
                            val pageIndicatorView =
                                binding.root.findViewById<PageIndicatorView>(R.id.page_indicator)!!
                            val pagerGridLayoutManager = PagerGridLayoutManager(
                                4, 7,
                                PagerGridLayoutManager.HORIZONTAL
                            )
                            pagerGridLayoutManager.setOrientationType(PagerGridLayoutManager.HORIZONTAL)
                            // Keeps the indicator in step with the grid: a change in page count
                            // rebuilds its dots, and a page change moves the highlight.
                            pagerGridLayoutManager.setPageListener(object :
                                PagerGridLayoutManager.PageListener {
                                override fun onPageSelect(page: Int) {
                                    pageIndicatorView.setSelectedPage(page)
                                }

                                override fun onPageSizeChanged(page: Int) {
                                    pageIndicatorView.initIndicator(page)
                                }
                            })
                            rvEmotion.layoutManager = pagerGridLayoutManager
                            // A snap helper is attached only while the list has no fling listener,
                            // so repeated size changes don't stack helpers.
                            if (rvEmotion.onFlingListener == null) {
                                val snap = PagerGridSnapHelper()
                                snap.attachToRecyclerView(rvEmotion)
                            }

                            PagerConfig.setShowLog(true)
                            //绑定表情数据
                            rvEmotion.adapter = mEmotionAdapter
                            //RecyclerView的Item点击事件
                            mEmotionAdapter.setOnItemClickListener { adapter, view, position ->

                                val text = adapter.getItem(position) as String


                                // The tapped emoji string goes in at the cursor, not at the end.
                                insertText(text)
                            }
                        }
                    }
                }
                .addContentScrollMeasurer(object : ContentScrollMeasurer {
                    // Example: a default of 800 with keyboardHeight 180 scrolls 620; before any
                    // scroll, keyboardHeight is still the screen height, so the result can be
                    // negative.
                    override fun getScrollDistance(defaultScrollHeight: Int): Int {
                        return defaultScrollHeight - keyboardHeight
                    }

                    override fun getScrollViewId(): Int {
                        return R.id.recycler_view
                    }
                })
                .logTrack(false)
                .build()

            // Added once, together with the helper's creation, so scroll callbacks don't pile up
            // across starts.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        // childCount counts only the laid-out children, so the last child is the
                        // last visible row, not the last message.
                        val itemCount = recyclerView.childCount
                        if (itemCount > 0) {
                            val lastItemBottom = recyclerView.getChildAt(itemCount - 1).bottom
                            val recyclerViewBottom =
                                binding.recyclerView.height - binding.recyclerView.paddingBottom
                            // Example: height 1000, bottom padding 20, last row bottom 700 gives
                            // 980 - 700 - 100 = 180.
                            keyboardHeight = recyclerViewBottom - lastItemBottom - 100
                        }
                    }
                }
            })
        }

        binding.recyclerView.setPanelSwitchHelper(panelSwitchHelper)
    }


    //--------------------------------数据----------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, toString on the null result yields the text "null", which
        // then becomes the room name.
        matchId = arguments?.getString("matchId").toString()
        viewModel.roomName = matchId
        viewModel.loadChatHistory(matchId)
        setupRecyclerView()
        observeViewModel()
    }

    //-----------------------------适配器---------------------------------

    private fun setupRecyclerView() {
        chatAdapter = ChatAdapter()
        val layoutMgr = LinearLayoutManager(activity)
        // Stacking from the end keeps a short conversation against the bottom, next to the input
        // field.
        layoutMgr.stackFromEnd = true // 将布局设置为从底部开始堆叠
        layoutMgr.scrollToPositionWithOffset(chatAdapter.itemCount - 1, Int.MIN_VALUE)

        binding.recyclerView.layoutManager = layoutMgr
        binding.recyclerView.adapter = chatAdapter
    }


    /**
     * 根据当前位置插入表情字符
     */
    private fun insertText(str: String) {
        val edit = binding.editText.text.toString()  //获取当前字符串
        // selectionStart is -1 when the field has no selection, and the clamp turns that into 0,
        // so the text goes in at the front.
        val start = Math.max(binding.editText.selectionStart, 0)  //获取光标当前位置
        val builder = StringBuilder(edit)
        builder.insert(start, str) //光标所在位置插入字符串
        binding.editText.setText(builder.toString())   //设置新的字符串
        // Example: "ab" with the cursor at 1 and "xy" inserted gives "axyb", with the cursor at 3,
        // just after the inserted text.
        binding.editText.setSelection(start + str.length) //设置光标所在位置
    }

    /**
     * 根据 RecyclerView 的滑动状态更新滑动到底部按钮的显示状态
     */
    private fun updateScrollToBottomButton() {
        // True while more content lies below the viewport, meaning the reader has scrolled back;
        // the jump-to-bottom label is shown then instead of moving the list away from them.
        if (binding.recyclerView.canScrollVertically(1)) {
            Timber.tag("ChatViewModel").i("还可以向上滑动")
            binding.label.visibility = View.VISIBLE
        } else {
            Timber.tag("ChatViewModel").i("滑动到底部了")
            // Otherwise the reader was already at the end, so the list follows the newest message.
            binding.recyclerView.scrollToPosition(chatAdapter.data.size - 1)
            binding.label.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        viewModel.emojiList.observe(viewLifecycleOwner) { list ->
            emojiDatas = list
        }
        // A full list replaces the adapter's data and jumps to the last row, which is -1 when the
        // list is empty.
        viewModel.chatMessages.observe(viewLifecycleOwner) { messages ->
            chatAdapter.setList(messages)
            binding.recyclerView.scrollToPosition(chatAdapter.data.size - 1)
        }
        // A null latest message is skipped; otherwise the message is appended to what the adapter
        // already holds.
        viewModel.latestMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                // The field is emptied only when a new latest message arrives, not right after
                // sendMessage; a logged-out user's field keeps its login prompt.
                if (UserInfoManager.instance.userInfo != null) binding.editText.setText("")
                chatAdapter.addData(it)
                // 更新滑动到底部按钮的状态
                updateScrollToBottomButton()
            }
        }
    }

    inner class ChatPoxy {
        /**
         * Logged out: opens login and sets the flag so onResume clears the prompt once the user
         * returns logged in. Logged in: sends the field text as it is, with no check for empty
         * text.
         */
        fun onSendClick() {
            if (UserInfoManager.instance.userInfo == null) {
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(intent)
                // 设置标记为 true，返回后在 onResume 中清空输入框
                clearInputOnResume = true
            } else {
                val message = binding.editText.text.toString()
                viewModel.sendMessage(message)
            }
        }

        /**
         * Jumps to the newest message and hides the label that updateScrollToBottomButton shows.
         */
        fun onScrollToBottomClick() {
            binding.recyclerView.scrollToPosition(chatAdapter.data.size - 1)
            binding.label.visibility = View.GONE
        }
    }
}
