/*
 * Holds the state of a live chat room screen: history loaded from the repository, the newest
 * socket message, and an emoji list read from an asset file. connectSocket registers socket
 * callbacks and then connects; when the connect-ok callback fires, joinRoom sends the room name
 * and user identity, and incoming chat payloads pass through handleMessage into latestMessage.
 * roomName should be set before connecting or sending, since joinRoom and sendMessage read it
 * while building their JSON. leaveRoom disconnects the socket.
 */
package com.elvitec.tiyu.ui.viewmodel

import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.readAssetFile
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.live.ChatMessage
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.network.SocketClient
import com.elvitec.tiyu.repository.ChatRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@HiltViewModel
class ChatViewModel @Inject constructor(private val chatRepository: ChatRepository, private val socketClient: SocketClient) :
    BindingViewModel() {

    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)

    @get:Bindable
    var toastMessage: String? by bindingProperty<String?>(null)// toast 消息

    /**
     * Replaced as a whole by each collected history result, so it can become null if a result
     * carries no data.
     */
    val chatMessages = MutableLiveData<List<ChatMessage>?>() // 聊天室消息

    val emojiList = MutableLiveData<List<String>>() // 表情列表

    /**
     * Holds only the most recent socket message; an observer that is not active when several
     * arrive sees just the last one.
     */
    val latestMessage = MutableLiveData<ChatMessage>()

    var roomName: String? = null

    init {
        Timber.d("init ChatViewModel")
        // Emoji loading starts at construction, so emojiList can be observed as soon as the view
        // model exists.
        loadEmojiList()
    }

    /**
     * 获取直播聊天室历史记录
     */
    fun loadChatHistory(liveId: String) {
        viewModelScope.launch {
            // Only the collected data is used; the three lambdas passed here do nothing.
            chatRepository.chatHistory(
                {},
                {},
                {},
                liveId
            ).collect {
                chatMessages.value = it.data
            }
        }
    }

    /**
     * 获取表情包数据
     */
    fun loadEmojiList() {
        readAssetFile("data_ordered_emoji.json") {
            // A null read result leaves emojiList unset.
            if (it == null) return@readAssetFile
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val listType: ParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
            val jsonAdapter = moshi.adapter<List<String>>(listType)
            val items = jsonAdapter.fromJson(it)
            // A null or empty parse keeps whatever list was already published.
            if (!items.isNullOrEmpty()) {
                emojiList.value = items
            }
        }
    }




    /**
     * 处理消息
     *
     * @param msgJson String
     */
    fun handleMessage(msgJson: String) {
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ChatMessage::class.java)
        val chatMessage = jsonAdapter.fromJson(msgJson)
        // Only msg_type 1, 2 or 3 is published; any other type, or JSON that parses to null, is
        // dropped.
        if (chatMessage != null && (chatMessage.msg_type == 1 || chatMessage.msg_type == 2 || chatMessage.msg_type == 3)) {
           // The value is set on the main thread because this runs from the socket callback in
           // connectSocket, which may not be the main thread. Each message is delivered in order.
           viewModelScope.launch { latestMessage.value = chatMessage }
        }
    }


    fun joinRoom() {
        viewModelScope.launch {
            try {
                val loginResult = UserInfoManager.instance.userInfo
                val data = JSONObject()
                // With org.json, putting a null value removes the key, so a null roomName is left
                // out of the payload.
                data.put("roomName", roomName)
                // When no user info is present, only roomName is sent.
                loginResult?.run {
                    data.put("nickName", nickName)
                    data.put("userId", id)
                }
                socketClient.joinRoom(data) // 加入房间
                Timber.i("加入房间成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 断开连接
     */
    fun leaveRoom() {
        viewModelScope.launch {
            try {
                socketClient.disconnect()
                Timber.i("call: 主动调用 onDisconnect 断开链接")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 发送消息
     *
     * @param content String 消息内容
     */
    fun sendMessage(content: String) {
        viewModelScope.launch {
            try {
                val loginResult = UserInfoManager.instance.userInfo
                val data = JSONObject()
                // A missing user or a null chatToken leaves the token key out, as put with null
                // removes it.
                data.put("token", loginResult?.chatToken)
                data.put("content", content)
                data.put("roomName", roomName)
                Timber.i("发送消息内容：$data")
                socketClient.sendMessage(data)
                Timber.i("发送消息成功")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 连接服务器
     */
    fun connectSocket() {
        viewModelScope.launch {
            socketClient.onChatMessage {
                Timber.i(("call: onNewMessage::::${it[0]}"))
                // The first event argument is handed on as a string for Moshi parsing.
                handleMessage(it[0].toString())
            }
            socketClient.onDisconnect {
                Timber.i("call: onDisconnect")
            }
            socketClient.onConnectTimeout {
                Timber.i("call: onTimeOut")
            }
            socketClient.onErrorMessage {
                Timber.i("call: onErrorMsg${it[0]}")
                // An empty first argument shows nothing; otherwise it is parsed as JSON and its
                // message field is shown, which optString turns into an empty string if absent.
                if (!TextUtils.isEmpty(it[0].toString())) {
                    showToast(JSONObject(it[0].toString()).optString("message"))
                }
            }
            socketClient.onConnectOk {
                Timber.i("call: connectOn")
                // The room is joined from this callback, so each time it fires the join payload is
                // sent again.
                joinRoom()
            }

            // Handlers are registered before connecting, so events raised while the connection
            // opens reach them.
            socketClient.connect()
            Timber.i(("call: connecting"))
        }
    }

}
