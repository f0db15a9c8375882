/*
 * Keeps one WebSocket for the signed-in user and turns each pushed frame into an event.
 * checkSocketConnect opens the socket with the user's id and token, and the OkHttp listener hands
 * each text frame to dispatchRain. A close or failure clears the held socket so the next check
 * reconnects. dispatchRain reads the frame's type and sends the parsed data out on the matching
 * shared flow. For balance, incoming-call and chat frames it also updates the user's gold, opens
 * the call screen or adds the chat message.
 */
package com.live.rain.rain_manager

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.live.rain.rain_bean.Rain_RequestLinkResp
import com.live.rain.rain_bean.rain_socket.Rain_AnchorStateChangeMsg
import com.live.rain.rain_bean.rain_socket.Rain_CancelLinkMsg
import com.live.rain.rain_bean.rain_socket.Rain_NoBalanceMsg
import com.live.rain.rain_bean.rain_socket.Rain_SocketBalanceChange
import com.live.rain.rain_bean.rain_socket.Rain_SocketQuitLink
import com.live.rain.rain_bean.rain_socket.Rain_StartCallMsg
import com.live.rain.rain_call.Rain_CallActivity
import com.live.rain.rain_net.Rain_RetrofitManager
import com.live.rain.rain_utils.Rain_GsonUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The server's push channel: a WebSocket at Rain_Config.socketUrlRain for the signed-in user. Each
 * text frame is {"type": ..., "data": {...}} and goes out on the flow of its type.
 */
object Rain_SocketManager {
    /**
     * With no replay, a frame emitted while nothing collects is lost, and tryEmit also drops one
     * when a slow collector has left the buffer full.
     */
    val anchorStateChangeFlow = MutableSharedFlow<Rain_AnchorStateChangeMsg>(extraBufferCapacity = 16)
    val balanceChangeFlowRain = MutableSharedFlow<Rain_SocketBalanceChange>(extraBufferCapacity = 4)
    val cancelLinkFlowRain = MutableSharedFlow<Rain_CancelLinkMsg>(extraBufferCapacity = 4)
    val quitLinkFlowRain = MutableSharedFlow<Rain_SocketQuitLink>(extraBufferCapacity = 4)
    val startCallFlowRain = MutableSharedFlow<Rain_StartCallMsg>(extraBufferCapacity = 4)
    val noBalanceFlowRain = MutableSharedFlow<Rain_NoBalanceMsg>(extraBufferCapacity = 4)

    /**
     * Written by dropRain from OkHttp's callback threads as well as by checkSocketConnect.
     */
    @Volatile
    private var socketRain: WebSocket? = null
    private var socketUserRain: String? = null

    /**
     * Connects when signed in and not connected (or connected for another user); the main screen
     * calls it every 30 s.
     */
    @Synchronized
    fun checkSocketConnect() {
        val user = Rain_UserManager.userInfoRain ?: return
        // Returns when already connected for this same user, or whenever there is no token,
        // because && binds before ||.
        if (socketRain != null && socketUserRain == user.userId || user.token.isNullOrEmpty()) return
        // A socket held for another user is cancelled before the new one opens.
        socketRain?.cancel()
        socketUserRain = user.userId
        val request = Request.Builder().url("${Rain_Config.socketUrlRain}?userId=${user.userId}&token=${user.token}").build()
        socketRain = Rain_RetrofitManager.clientRain().newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                dispatchRain(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropRain(webSocket)
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropRain(webSocket)
        })
    }

    /**
     * Clears only when the closing socket is the held one, so a late close of a cancelled socket
     * leaves a newer connection in place.
     */
    private fun dropRain(webSocket: WebSocket) {
        if (socketRain == webSocket) socketRain = null
    }

    /** Hands one pushed frame to its flow. */
    fun dispatchRain(text: String) {
        // Text that is not a JSON object, or a frame without data, is dropped, and an unknown type
        // matches no branch.
        val frame = runCatching { Rain_GsonUtils.toBeanRain(text, JsonObject::class.java) }.getOrNull() ?: return
        val data = frame.get("data") ?: return
        val gson = Rain_GsonUtils.gsonRain
        when (frame.get("type")?.asString) {
            "anchorState" -> anchorStateChangeFlow.tryEmit(gson.fromJson(data, Rain_AnchorStateChangeMsg::class.java))
            "balanceChange" -> gson.fromJson(data, Rain_SocketBalanceChange::class.java).let {
                // Gold is stored before the event, so collectors that read userGoldRain already
                // see the new balance.
                Rain_UserManager.updateGoldRain(it.userGold)
                balanceChangeFlowRain.tryEmit(it)
            }
            "cancelLink" -> cancelLinkFlowRain.tryEmit(gson.fromJson(data, Rain_CancelLinkMsg::class.java))
            "quitLink" -> quitLinkFlowRain.tryEmit(gson.fromJson(data, Rain_SocketQuitLink::class.java))
            "startCall" -> startCallFlowRain.tryEmit(gson.fromJson(data, Rain_StartCallMsg::class.java))
            "noBalance" -> noBalanceFlowRain.tryEmit(gson.fromJson(data, Rain_NoBalanceMsg::class.java))
            "incomingCall" -> gson.fromJson(data, Rain_RequestLinkResp::class.java).let {
                // linkType 1: a dummy anchor's call (Rain_CallActivity.CALL_MODE_IM_DUMMY).
                Handler(Looper.getMainLooper()).post { Rain_CallManager.showIncomingCallRain(it, it.linkType?.toIntOrNull() ?: Rain_CallActivity.CALL_MODE_NORMAL) }
            }
            "chat" -> data.asJsonObject.let {
                Rain_IMManager.receiveChatRain(it.get("fromUserId")?.asString, it.get("content")?.asString, it.get("extra")?.asString)
            }
        }
    }
}
