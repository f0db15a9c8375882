/*
 * Shows one matched anchor: it reads the match from the intent, then either accepts a pending
 * link, binds an anchor when the match has no channel, or shows the waiting view and plays the
 * anchor's video. The video's state listener, or a missing video, starts a ten-second count-down
 * whose end asks for the user's match cards. Socket and payment flows are collected for the
 * screen's lifetime. A like, or an answered call, opens the connecting dialog once; that stops the
 * count-down, and closing the dialog closes the screen. The timer and video player are released in
 * onDestroy.
 */
package com.live.rain.rain_match

import analytics.AnalyticsManager
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.live.rain.databinding.RainActivityMatchResultBinding
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_bean.Rain_MatchAnchorResp
import com.live.rain.rain_bean.rain_socket.Rain_StartCallMsg
import com.live.rain.rain_call.Rain_CallViewModel
import com.live.rain.rain_manager.Rain_BindTrackType
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_utils.showDialogFragmentRain
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView

/**
 * 匹配结果页: the matched anchor's video with a count-down; a like links the call, the end of the
 * count-down goes on to the next match.
 */
class Rain_MatchResultActivity : Rain_BaseActivity<RainActivityMatchResultBinding>() {

    val mViewModelRain: Rain_MatchViewModel by viewModels()
    val balanceViewModelRain: Rain_BalanceViewModel by viewModels()
    /**
     * Sends the accept request, the anchor bind and the link-price lookup for this screen.
     */
    private val callViewModelRain: Rain_CallViewModel by viewModels()

    /**
     * Read from the intent in initViewRain; showCallingViewRain later overwrites its channel and
     * uid before handing it to the connecting dialog.
     */
    var matchInfoRain: Rain_MatchAnchorResp? = null
    var channelNameRain: String? = null
    var matchFromTypeRain = 0
    var startCallInfoRain: Rain_StartCallMsg? = null
    var isPerfectMatchRain = false
    private var needAcceptRain = false
    /**
     * Created only when the anchor has a video address; released in onDestroy.
     */
    private var videoViewRain: VideoView<AbstractPlayer>? = null
    /**
     * At most one timer runs, because startCountDownRain cancels the previous one before creating
     * another.
     */
    private var timerRain: CountDownTimer? = null
    /**
     * Non-null once the dialog has been shown and never cleared, so it makes
     * showConnectingDialogRain a one-time action.
     */
    private var connectingDialogRain: Rain_MatchConnectingDialog? = null

    override fun initViewRain() {
        super.initViewRain()
        // A missing extra gives null, and every later use goes through ?. (for example, a null
        // match has a null channel, so initDataRain takes the bind path).
        matchInfoRain = intent.getSerializableExtra("match_info") as Rain_MatchAnchorResp?
        needAcceptRain = intent.getBooleanExtra("needAccept", false)
        channelNameRain = matchInfoRain?.cname
    }

    override fun initDataRain() {
        super.initDataRain()
        // The cases are tried in order, so a pending accept wins even when the match already has a
        // channel.
        when {
            needAcceptRain -> callViewModelRain.acceptLinkRain(
                mapOf(
                    "linkAppId" to matchInfoRain?.linkAppId,
                    "linkUserId" to matchInfoRain?.linkUserId,
                    "userId" to Rain_UserManager.userIdRain(),
                    "liveId" to matchInfoRain?.liveId,
                ), ConnectErrorCallback(this), ConnectSuccessCallback(this)
            )
            // A match without a channel is bound to a real anchor first.
            channelNameRain.isNullOrEmpty() -> callViewModelRain.bindOrMatchAnchorRain(
                matchInfoRain?.linkUid, Rain_BindTrackType.FAKE_CALL_LINK.key, BindAnchorCallback(this), ConnectErrorCallback(this)
            )
            else -> {
                // The waiting view and cached balance are shown before the price lookup, which
                // answers asynchronously.
                showMatchingViewRain()
                startConnectRain()
            }
        }
    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.ivLike.setOnClickListener(MatchLikeClickListener(this))
    }

    override fun initObserveRain() {
        super.initObserveRain()
        // All four collections run in lifecycleScope, so they stop when the activity is destroyed.
        lifecycleScope.launch { Rain_SocketManager.cancelLinkFlowRain.collect(CancelLinkCollector(this@Rain_MatchResultActivity)) }
        lifecycleScope.launch { Rain_SocketManager.startCallFlowRain.collect(StartCallCollector(this@Rain_MatchResultActivity)) }
        lifecycleScope.launch { Rain_SocketManager.balanceChangeFlowRain.collect(BalanceChangeCollector(this@Rain_MatchResultActivity)) }
        lifecycleScope.launch { Rain_UserManager.paySuccessFlowRain.collect(PayInfoCollector(this@Rain_MatchResultActivity)) }
    }

    fun showMatchingViewRain() {
        mBindingRain.thumbView.isVisible = true
        mBindingRain.groupConnectingBig.isVisible = true
        mBindingRain.ivLikeBig.isVisible = false
        refreshBalanceViewRain(Rain_UserManager.userGoldRain)
    }

    /** Loads the anchor and plays its video; without one the count-down starts at once. */
    fun startConnectRain() {
        mBindingRain.thumbView.setConnect()
        // The lookup sends the match's link app and user ids; its callback gets the anchor, or
        // null.
        callViewModelRain.getLinkPriceRain(matchInfoRain?.linkAppId, matchInfoRain?.linkUserId) { anchor ->
            anchor?.let(AnchorInfoBinder(mBindingRain))
            val url = anchor?.videoUrl
            // A null or empty address skips the player: CountDownStarter is a function object
            // invoked at once with ().
            if (url.isNullOrEmpty()) CountDownStarter(this)() else {
                videoViewRain = VideoView<AbstractPlayer>(this).also {
                    mBindingRain.videoParent.addView(it)
                    // The listener is added before setUrl and start, so it sees the player's state
                    // changes from the first one.
                    it.mOnStateChangeListeners.add(VideoStateListener(this))
                    it.setUrl(url)
                    it.start()
                }
            }
        }
    }

    /** Starts (or with false stops) the count-down; at its end the next match is checked. */
    fun startCountDownRain(start: Boolean) {
        // Cancelling first keeps repeated calls from stacking timers; false only stops the
        // count-down.
        timerRain?.cancel()
        if (!start) return
        // Ticks once a second over COUNT_DOWN_MS.
        timerRain = object : CountDownTimer(COUNT_DOWN_MS, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 9_400 ms left shows 10s and 1 ms shows 1s, so 0s is never shown while
                // time remains.
                mBindingRain.tvCountDown.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                // The view model stores the card info in Rain_UserManager before UserCardCallback
                // receives it.
                balanceViewModelRain.queryMatchCardNumRain(UserCardCallback(this@Rain_MatchResultActivity))
            }
        }.start()
    }

    /** The anchor liked the user. */
    fun setLocalLikeRain() {
        mBindingRain.ivLikeBig.isVisible = true
    }

    fun refreshBalanceViewRain(gold: Long) {
        mBindingRain.tvBalance.text = gold.toString()
    }

    /** The anchor answered: the call opens through the connecting dialog. */
    fun showCallingViewRain(channelName: String?, otherUid: String) {
        // Both fields are set before the dialog is created, so the dialog's match_info argument
        // carries the answered channel and uid.
        matchInfoRain?.cname = channelName
        matchInfoRain?.linkUid = otherUid
        showConnectingDialogRain()
    }

    /** Opens the connecting dialog once; this screen closes when it does. */
    fun showConnectingDialogRain() {
        if (connectingDialogRain != null) return
        // Stops the count-down so its card query cannot fire while the dialog is open.
        startCountDownRain(false)
        connectingDialogRain = Rain_MatchConnectingDialog().apply {
            arguments = Bundle().apply { putSerializable("match_info", matchInfoRain) }
            // The screen ends with the dialog.
            onDismissListenerRain { finish() }
        }
        showDialogFragmentRain(connectingDialogRain!!)
    }

    fun reportKeyEventMessageRain(type: String, message: String) {
        // The event name is type; a null linkUid is sent as the text "null" through the string
        // template.
        AnalyticsManager.trackEvent(
            type,
            mapOf(
                "message" to message,
                "linkUid" to "${matchInfoRain?.linkUid}",
                "matchFromType" to "$matchFromTypeRain",
                "startCallInfo" to "$startCallInfoRain",
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so no tick touches views of a destroyed screen.
        timerRain?.cancel()
        videoViewRain?.release()
    }

    companion object {
        /**
         * The whole count-down in milliseconds: ten ticks of one second.
         */
        const val COUNT_DOWN_MS = 10_000L
    }
}
