package com.live.rain.rain_manager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import rtc.RtcEngine

/**
 * The call's video engine: local preview, joining the call's channel (cname, token) and the other
 * side's arrival and departure.
 */
class Rain_RtcManager private constructor() {
    var cname: String? = null
    var token: String? = null
    private var engineRain: RtcEngine? = null
    private var onUserJoinedRain: ((Int) -> Unit)? = null
    private var onFirstRemoteRain: (() -> Unit)? = null
    private var onLeaveRain: (() -> Unit)? = null

    private val handlerRain = object : RtcEngine.EventHandler {
        override fun onUserJoined(uid: Int) {
            onUserJoinedRain?.invoke(uid)
        }

        override fun onFirstRemoteVideoFrame(uid: Int) {
            onFirstRemoteRain?.invoke()
        }

        override fun onUserOffline(uid: Int) {
            onLeaveRain?.invoke()
        }
    }

    private fun engineRain() = engineRain ?: RtcEngine(Rain_Config.apiUrlRain, handlerRain).also { engineRain = it }

    /** The other side entered the channel, with its uid. */
    fun setOnUserJoined(listener: (Int) -> Unit) {
        onUserJoinedRain = listener
    }

    /** The other side's first video frame arrived. */
    fun setOnFirstRemote(listener: () -> Unit) {
        onFirstRemoteRain = listener
    }

    /** The other side left the channel. */
    fun setOnLeave(listener: () -> Unit) {
        onLeaveRain = listener
    }

    /** Shows the local camera in container. */
    fun startPreview(context: Context, container: FrameLayout) {
        container.removeAllViews()
        container.addView(engineRain().createLocalView(context))
    }

    /** Shows the local camera and joins channel cname with token. */
    fun init(context: Context, container: FrameLayout) {
        startPreview(context, container)
        cname?.takeIf { it.isNotEmpty() }?.let {
            engineRain().joinChannel(token, it, Rain_UserManager.idRain())
        }
    }

    fun setRemoteView(view: View, uid: Int) {
        engineRain().setupRemoteVideo(view, uid)
    }

    /** Leaves the channel and drops the engine; the next call makes a new one. */
    fun destroyEngine() {
        engineRain?.destroy()
        engineRain = null
    }

    companion object {
        val instance: Rain_RtcManager by lazy { Rain_RtcManager() }
    }
}
