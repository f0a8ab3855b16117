/*
 * Wraps an injected Socket.IO client. The on* methods register listeners for server events,
 * connect and disconnect control the link, and joinRoom and sendMessage emit JSON payloads.
 * Listeners should be registered before connect, or early events such as connectok can be missed.
 * Each on* call adds a listener rather than replacing one.
 */
package com.elvitec.tiyu.network

import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Inject
import org.json.JSONObject

/**
 * @Description: 聊天Socket相关的接口服务
 */
class SocketClient @Inject constructor(private val socket: Socket) {

    fun onErrorMessage(emitter: Emitter.Listener) = socket.on("error_msg", emitter)
    fun onDisconnect(emitter: Emitter.Listener) = socket.on(Socket.EVENT_DISCONNECT, emitter)
    fun onConnectOk(emitter: Emitter.Listener) = socket.on("connectok", emitter)
    fun onConnectTimeout(emitter: Emitter.Listener) = socket.on(Socket.EVENT_CONNECT_TIMEOUT, emitter)
    fun onChatMessage(emitter: Emitter.Listener) = socket.on("chatmessage", emitter)

    fun connect() = socket.connect()
    fun disconnect() = socket.disconnect()
    fun joinRoom(params: JSONObject) = socket.emit("joinroom", params)
    fun sendMessage(params: JSONObject) = socket.emit("send_msg", params)


}
