/*
 * Runs one one-to-one video call screen through three phases: an outgoing request, an incoming
 * invite, and a connected call. initViewRain reads the call type, mode and link response from the
 * intent. initCallViewRain then picks the first view, starts vibration and the timers, and asks
 * for the price. The RTC callbacks registered in onCreate move the screen to the connected view
 * when the first remote frame arrives. Socket, gift and payment flows are collected on the
 * lifecycle scope and passed to collector objects that call back into the public members. Every
 * exit path ends in finish(), which tears down once.
 */
package com.live.rain.rain_call

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.kama.chat.R
import com.live.rain.RainApp
import com.live.rain.databinding.RainActivityLinkBinding
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_bean.Rain_RequestLinkResp
import com.live.rain.rain_bean.Rain_RequestTargetUserInfo
import com.live.rain.rain_bean.rain_socket.Rain_StartCallMsg
import com.live.rain.rain_common.Rain_ConfigKey
import com.live.rain.rain_im.Rain_GiftDialogFragment
import com.live.rain.rain_im.Rain_IMViewModel
import com.live.rain.rain_im.rain_message.Rain_LiveCallMessage
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_BindTrackType
import com.live.rain.rain_manager.Rain_CallManager
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_RtcManager
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.Rain_UserInfo
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_utils.ClickThrottle
import com.live.rain.rain_utils.Rain_DeviceUtils
import com.live.rain.rain_utils.Rain_VibratorUtil
import com.live.rain.rain_utils.checkCameraAndMicPermissionRain
import com.live.rain.rain_utils.isHadCameraPermissionRain
import com.live.rain.rain_utils.loadUrlRain
import com.live.rain.rain_utils.showBalanceDialogRain
import com.live.rain.rain_utils.showDialogFragmentRain
import com.live.rain.rain_utils.showPermissionPermanentlyDeniedRain
import com.live.rain.rain_widget.Rain_BlurTransformation
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.rong.imkit.userinfo.RongUserInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permissions.PermissionHelper

/**
 * Permission results from the system are forwarded to PermissionHelper, which reports back through
 * onPermissionsGranted and onPermissionsDenied below.
 */
class Rain_CallActivity : Rain_BaseActivity<RainActivityLinkBinding>() , PermissionHelper.PermissionCallbacks {

    companion object {
        /**
         * Normal mode sends the server refuse and accept requests. It also holds non-VIP users and
         * VIP users with too little gold at the balance dialog when they answer.
         */
        const val CALL_MODE_NORMAL = 0
        /**
         * IM dummy mode forces userCardRain to true and uses the free answer animation for VIP
         * users. Its answer goes through bindOrMatchAnchorRain, and refusing finishes without any
         * server request.
         */
        const val CALL_MODE_IM_DUMMY = 1

        /**
         * Builds a link response locally from an anchor. The numeric and string fields are zero or
         * empty, and only the target user info is filled.
         */
        fun createFakeLinkResponseRain(anchor: Rain_AnchorItemBean?): Rain_RequestLinkResp {
            // The elvis applies only to the else branch. uid 0 with vsId 123 gives 123, uid 55
            // gives 55, and a null anchor gives 0, because null == 0 is false.
            val targetUid = if (anchor?.uid == 0) anchor?.vsId else anchor?.uid ?: 0
            // A dummy anchor with a non-empty realVsId overrides the uid above. The value is
            // parsed with toInt, so it must be a decimal integer string.
            val finalUid = if (anchor != null && anchor.isDummyAnchor && !TextUtils.isEmpty(anchor.realVsId)) {
                anchor.realVsId?.toInt()
            } else {
                targetUid
            }
            // headImg falls back to the anchor's cover when it is null or empty. age defaults to
            // 0, and initViewRain treats 0 as "no age shown".
            return Rain_RequestLinkResp(
                0,
                "",
                "",
                "",
                "",
                Rain_RequestTargetUserInfo(
                    uid = finalUid!!,
                    appId = anchor?.appId,
                    userId = anchor?.userId,
                    nickname = anchor?.nickName,
                    headImg = if (anchor?.headImg.isNullOrEmpty()) anchor?.cover else anchor?.headImg,
                    age = anchor?.age ?: 0,
                ),
            )
        }

        /**
         * Always opens as an outgoing call (callType 0).
         */
        fun toRequestCallActivityRain(activity: Context?, linkPrice: String?, data: Rain_RequestLinkResp?, userCard: Boolean) {
            // A null context returns without starting anything.
            if (activity == null) return
            val intent =
                Intent(activity, Rain_CallActivity::class.java).apply {
                    // The extra keys must match the ones read in initViewRain. No callMode extra
                    // is put, so the screen opens in CALL_MODE_NORMAL.
                    putExtra("callType", 0)
                    putExtra("linkAppId", data?.targetUserInfo?.appId)
                    putExtra("linkUserId", data?.targetUserInfo?.userId)
                    putExtra("requestInfo", data)
                    putExtra("userCard", userCard)
                    putExtra("callPrice", linkPrice)
                }
            activity.startActivity(intent)
        }
    }

    // 基础与上下文
    val balanceViewModelRain by viewModels<Rain_BalanceViewModel>()
    /**
     * Sends the price, cancel, refuse, accept, bind and one-to-one state requests for this screen.
     */
    private val mViewModelRain by viewModels<Rain_CallViewModel>()
    /**
     * Used only to look up the target's profile (avatar, nickname, age) by uid.
     */
    private val mImViewModelRain by viewModels<Rain_IMViewModel>()

    /**
     * Set false by the first finish() call and never set back, so the teardown in finish() runs
     * once per activity.
     */
    var notFinishedRain = true

    /**
     * These three once-guards are set true by setUpLocalVideoRain, setUpRemoteVideoRain and
     * showCallingViewRain on their first run and never reset. Each of those methods therefore does
     * its work at most once per activity.
     */
    private var isLocalShowRain = false
    private var isRemoteShowRain = false
    private var isCallingShowRain = false

    // RTC 通道与应用
    var channelNameRain: String? = ""
    /**
     * Both ids come straight from the intent and are sent as linkAppId and linkUserId in the
     * cancel, refuse and accept requests.
     */
    var linkAppIdRain: String? = null
    var linkUserIdRain: String? = null

    // API 相关
    var callPriceRain: String? = null
    /**
     * 0 is outgoing, 1 is incoming, and any other value (2 in practice) is a call that is already
     * connected on entry. The default is 0 when the extra is absent.
     */
    var callTypeRain = 0
    private var callModeRain = CALL_MODE_NORMAL
    /**
     * When true, the first remote video starts the balance-less countdown in pay-dialog mode.
     */
    private var userCardRain: Boolean = false
    /**
     * Read only by the gift button for calls that are not type 2. Nothing in this class assigns
     * it.
     */
    var startCallInfoRain: Rain_StartCallMsg? = null
    var requestRespRain: Rain_RequestLinkResp? = null
    /**
     * A snapshot taken in initDataRain. Other checks in this class call
     * Rain_UserManager.isVipRain() again instead of reading it.
     */
    var isVip: Boolean = false

    // 计时器
    private var cancelTimerRain: CountDownTimer? = null
    /**
     * The 60 s no-answer timer. It is released once remote video appears, so the call is not
     * cancelled afterwards.
     */
    private var waitingTimerRain: CountDownTimer? = null
    private var isWaitCountingRain: Boolean = false
    /**
     * The countdown that limits a card or low-balance call. It is replaced, never stacked, by
     * startBalanceLessTimerRain.
     */
    private var balanceLessTimerRain: CountDownTimer? = null

    /**
     * Stores the channel and reports state 1 to the server. Type 2 calls skip the report. A second
     * call returns at once, even with a different channel.
     */
    private fun setUpLocalVideoRain(channelName: String?) {
        if (isLocalShowRain) return
        isLocalShowRain = true
        channelNameRain = channelName
        if (callTypeRain != 2) {
            callBackOneToOneRain(channelName, 1)
        }
    }

    /**
     * Switches to the connected layout. The balance label shows the gold at this moment; later
     * changes come through the balance flow collectors.
     */
    private fun showCallViewRain() {
        mBindingRain.apply {
            groupRequest.visibility = View.GONE
            ivDiamondCall.visibility = View.GONE
            groupCalling.visibility = View.VISIBLE
            ivQuit.visibility = View.VISIBLE
            ivQuit.visibility = View.GONE
            // ivQuit is left hidden here and only becomes visible after the configured delay in
            // showCancelViewRain.
            showCancelViewRain(ivQuit)
            llBalance.visibility = View.VISIBLE
            tvBalance.text = Rain_UserManager.userGoldRain.toString()
        }
    }

    // 按配置的秒数（默认 5 秒）后显示退出按钮
    private fun showCancelViewRain(view: View) {
        // Reads self_call_time from the app config in seconds, with a default of 5. A missing
        // entry or a value that does not parse keeps 5; for example "8" waits 8000 ms.
        reportKeyEventMessageRain(" Kamaa_CallShowCancelViewMessage", "show cancel view")
        // Runs on the app-wide scope, so the delay is not cancelled with the activity.
        RainApp.globalScopeRain.launch {
            // Stops the request view's cancel-button countdown, which no longer applies once the
            // call is connected.
            releaseCancelTimerRain()
            var second = 5L
            try {
                Rain_AppConfig.configInfoRain
                    ?.firstOrNull { it.key == Rain_ConfigKey.self_call_time.key }
                    ?.value
                    ?.let { second = it.toLong() }
            } catch (e: Exception) {
            }
            delay(second * 1000)
            view.visibility = View.VISIBLE
        }
    }

    /**
     * The outgoing-request layout: the request group is visible and the connected, quit,
     * low-balance and receive groups are hidden.
     */
    private fun showRequestViewRain() {
        mBindingRain.apply {
            groupRequest.visibility = View.VISIBLE
            groupCalling.visibility = View.GONE
            ivQuit.visibility = View.GONE
            groupBalanceLess.visibility = View.GONE
            groupReceive.visibility = View.GONE
            tvCallTip.text = resources?.getString(R.string.str_match_call_tip_calling)
            // 根据配置的秒数后，显示取消电话按钮
            Rain_AppConfig.configInfoRain?.firstOrNull { it.key == Rain_ConfigKey.URI_SELF_CALL_TIME.key }?.let {
                ivCancelCalling.visibility = View.GONE
                startCancelTimerRain(it.value?.toLongOrNull() ?: 0L)
            } ?: kotlin.run {
                ivCancelCalling.visibility = View.VISIBLE
            }
            // If no remote frame arrives within 60 s, the request is cancelled.
            startWaitingTimerRain()
            // VIP or paid users with a known channel report the local side straight away.
            if (Rain_UserManager.isVipRain() || Rain_UserManager.hasPayRain()) {
                if (channelNameRain.isNullOrEmpty().not()) {
                    setUpLocalVideoRain(channelNameRain)
                }
            }
        }
    }

    /**
     * The incoming-invite layout. Unlike the request view it starts neither the waiting timer nor
     * the cancel countdown.
     */
    private fun showReceiveViewRain() {
        mBindingRain.apply {
            groupRequest.visibility = View.VISIBLE
            groupCalling.visibility = View.GONE
            ivQuit.visibility = View.GONE
            groupBalanceLess.visibility = View.GONE
            groupReceive.visibility = View.VISIBLE
            tvCallTip.text = resources?.getString(R.string.str_match_call_tip_invite)
        }
    }

    /**
     * Chooses the first view from callTypeRain, then asks the server for the current per-minute
     * price whatever the type.
     */
    fun initCallViewRain() {
        when (callTypeRain) {
            0 -> {
                // 打电话的提示
                showRequestViewRain()
                // Vibration keeps going until showCallingViewRain or onDestroy calls
                // cancelVibrate.
                Rain_VibratorUtil.startVibratePatternRain(this, Rain_VibratorUtil.DEFAULT_PATTERN, 0)
            }

            1 -> {
                // 接电话的提示
                showReceiveViewRain()
                Rain_VibratorUtil.startVibratePatternRain(this, Rain_VibratorUtil.DEFAULT_PATTERN, 0)
            }

            else -> {
                // Any other type is already connected, so it goes straight to the call view and
                // the connected state.
                showCallViewRain()
                processMatchDataRain()
            }
        }
        // 请求 价格
        mViewModelRain.getLinkPriceRain(
            requestRespRain?.targetUserInfo?.appId,
            requestRespRain?.targetUserInfo?.userId,
        ) {
            mBindingRain.apply {
                // The server price replaces the one from the intent. The answer button compares
                // callPriceRain with the user's gold.
                tvPrice.text = "${it?.price}/min"
                tvCallPrice.text = "${it?.price}/min"
                callPriceRain = it?.price?.toString()
            }
        }
    }

    /**
     * The bar's width is 0 until it is laid out, so the animation waits for a global layout.
     * Removing the listener after the first pass gives one animation per call of this method.
     */
    private fun setUpObserver(progressLength: Long) {
        mBindingRain.pbTime.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    startAnimationRain(progressLength)
                    // 移除监听器以防止多次调用
                    mBindingRain.pbTime.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            },
        )
    }

    /**
     * Drains the bar linearly from its full width to 0 over progressLength seconds. For example, a
     * width of 900 px over 60 s drops by 15 px each second.
     */
    private fun startAnimationRain(progressLength: Long) {
        val endProgress = 0
        val progressWidth = mBindingRain.pbTime.width
        // Max is the view width in pixels, so progress is in pixels. This replaces the max of 60
        // set in startBalanceLessTimerRain.
        mBindingRain.pbTime.max = progressWidth
        val animator =
            ValueAnimator.ofInt(progressWidth, endProgress).apply {
                interpolator = LinearInterpolator()
                startDelay = 0
                duration = progressLength * 1000
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    mBindingRain.pbTime.progress = value
                    // The bar hides itself when it reaches 0.
                    if (value == 0) {
                        mBindingRain.pbTime.visibility = View.GONE
                    }
                }
            }
        animator.start()
    }

    /**
     * The one-way move to the connected state. An empty channel returns before the guard is set,
     * so a later call that has a channel can still go through.
     */
    fun showCallingViewRain(channelName: String?, itemLinkId: String?) {
        if (isCallingShowRain || TextUtils.isEmpty(channelName)) {
            return
        }
        isCallingShowRain = true
        Rain_CallManager.callingRain = true
        // Reports state 1 through setUpLocalVideoRain, unless that has already run or the type is
        // 2.
        setUpLocalVideoRain(channelName)
        showCallViewRain()
        Rain_VibratorUtil.cancelVibrate(this)
    }

    /**
     * Does nothing when there is no link response, leaving the connected view without the calling
     * state.
     */
    private fun processMatchDataRain() {
        requestRespRain?.apply {
            showCallingViewRain(channelNameRain, (targetUserInfo?.uid ?: 0).toString())
        }
    }

    /**
     * Runs once per activity. Only when userCardRain is set, in either mode, does it start the
     * countdown with isPayDialog true; otherwise nothing happens here but the report.
     */
    private fun setUpRemoteVideoRain() {
        if (isRemoteShowRain) return
        isRemoteShowRain = true
        reportKeyEventMessageRain(" Kamaa_CallSetRemoteVideoMessage", "setUpRemoteVideoRain")
        if (callModeRain == CALL_MODE_IM_DUMMY && userCardRain) {
            startBalanceLessTimerRain(true)
        } else if (userCardRain) {
            startBalanceLessTimerRain(true)
        }
    }

    /**
     * Restarts the 60 s wait. Ticks are ignored, and only onFinish acts.
     */
    private fun startWaitingTimerRain() {
        releaseWaitingTimerRain()
        isWaitCountingRain = true
        waitingTimerRain =
            object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    // cancelCallingRain finishes the activity, but the report after it still goes
                    // out because reports run on their own scope.
                    cancelCallingRain()
                    reportKeyEventMessageRain(" Kamaa_CallOverTimeMessage", "call wait over 60s")
                }

                override fun onTick(millisUntilFinished: Long) {}
            }
        waitingTimerRain?.start()
    }

    /**
     * Both release methods are safe to call repeatedly, since they cancel only when a timer exists
     * and then drop it.
     */
    private fun releaseCancelTimerRain() {
        cancelTimerRain?.cancel()
        cancelTimerRain = null
    }

    private fun releaseWaitingTimerRain() {
        isWaitCountingRain = false
        waitingTimerRain?.cancel()
        waitingTimerRain = null
    }

    /**
     * Shows the cancel button after the given seconds. A value of 0 finishes at once.
     */
    private fun startCancelTimerRain(second: Long) {
        releaseCancelTimerRain()
        cancelTimerRain =
            object : CountDownTimer(second * 1000, 1000) {
                override fun onFinish() {
                    mBindingRain.ivCancelCalling.visibility = View.VISIBLE // 开始显示取消按钮
                }

                override fun onTick(millisUntilFinished: Long) {}
            }
        cancelTimerRain?.start()
    }

    /**
     * Restarts the 60 s countdown and progress bar: the free time of a card call (isPayDialog) or
     * the time left on a low balance. When it runs out, the call goes on only if the gold covers
     * a minute. A payment during the call cancels it through paySuccessFlowRain.
     */
    fun startBalanceLessTimerRain(isPayDialog: Boolean) {
        releaseBalanceLessTimerRain()
        // The timer holds a reference to this activity; what it does each second and when it runs
        // out is defined in BalanceLessTimer.
        balanceLessTimerRain = BalanceLessTimer(isPayDialog, this)
        mBindingRain.tvCountDown.visibility = View.VISIBLE
        balanceLessTimerRain?.start()
        // The bar drains over the same 60 s.
        val length = 60L
        mBindingRain.pbTime.visibility = View.VISIBLE
        mBindingRain.pbTime.max = 60
        setUpObserver(length)
    }

    fun releaseBalanceLessTimerRain() {
        balanceLessTimerRain?.cancel()
        balanceLessTimerRain = null
    }

    /**
     * Without a channel there is no server link to cancel, so it only writes a local "Call cancel"
     * message to the target's chat and finishes. With a channel it sends the cancel request and
     * writes the same message.
     */
    private fun cancelCallingRain() {
        if (channelNameRain.isNullOrEmpty()) {
            val itemLinkId = requestRespRain?.targetUserInfo?.uid?.toString()
            val callLink = Rain_LiveCallMessage.obtain("Call cancel")
            Rain_IMManager.addLocalSendMessageRain(itemLinkId, callLink)
            finish()
        } else {
            cancelLinkRain(isCanceled = true)
        }
    }

    /**
     * The device id is sent as both deviceId and androidId, and streamType is always "1". liveId
     * is null when there is no link response.
     */
    fun cancelLinkRain(isCanceled: Boolean = false) {
        mViewModelRain.cancelLinkRain(
            mapOf(
                "linkAppId" to linkAppIdRain,
                "linkUserId" to linkUserIdRain,
                "userId" to Rain_UserManager.userIdRain(),
                "deviceId" to Rain_DeviceUtils.deviceIdRain,
                "androidId" to Rain_DeviceUtils.deviceIdRain,
                "streamType" to "1",
                "cname" to channelNameRain,
                "liveId" to requestRespRain?.liveId?.toString(),
            ),
            Rain_CancelLinkRainCallback,
        )
        // Only cancel paths pass true. The quit button uses the default false, so ending a
        // connected call leaves no "Call cancel" message.
        if (isCanceled) {
            val itemLinkId = requestRespRain?.targetUserInfo?.uid?.toString()
            val callLink = Rain_LiveCallMessage.obtain("Call cancel")
            Rain_IMManager.addLocalSendMessageRain(itemLinkId, callLink)
        }
        // finish() runs at once without waiting for the cancel response, which goes to
        // Rain_CancelLinkRainCallback.
        finish()
    }

    /**
     * Without cached account info it fetches it, and the callback handles the result. With account
     * info, a non-VIP user sees the balance dialog 3 s later, posted on the root view. A VIP user
     * with account info gets nothing here.
     */
    override fun initDataRain() {
        super.initDataRain()
        isVip = Rain_UserManager.isVipRain()
        // 查询余额
        if (Rain_UserManager.getAccountInfoRain() == null) {
            balanceViewModelRain.getAccountDetailRain(Rain_InitDataRainCallback(this))
        } else if (!Rain_UserManager.isVipRain()) {
            mBindingRain.root.postDelayed(
                { showBalanceDialogRain() },
                3000,
            )
        }
    }

    override fun initViewRain() {
        super.initViewRain()
        // Marks a call as active as soon as the screen opens. onDestroy clears it.
        Rain_CallManager.callingRain = true
        mBindingRain.apply {
            // The extras are read before initAnimRain, which depends on callModeRain, and before
            // initCallViewRain, which depends on callTypeRain and requestRespRain.
            linkAppIdRain = intent.getStringExtra("linkAppId")
            linkUserIdRain = intent.getStringExtra("linkUserId")
            callPriceRain = intent.getStringExtra("callPrice")
            callTypeRain = intent.getIntExtra("callType", 0)
            callModeRain = intent.getIntExtra("callMode", CALL_MODE_NORMAL)
            Rain_CallManager.setCallType(callTypeRain)
            requestRespRain = intent.getParcelableExtra<Rain_RequestLinkResp>("requestInfo")
            userCardRain = intent.getBooleanExtra("userCard", false)
            // Dummy mode always counts as a card call, whatever the extra says.
            if (callModeRain == CALL_MODE_IM_DUMMY) userCardRain = true
            // A missing cname becomes "", so the isNullOrEmpty checks elsewhere treat the call as
            // having no channel.
            channelNameRain = requestRespRain?.cname ?: ""
            // The RTC manager needs the channel and token before init or startPreview below.
            Rain_RtcManager.instance.cname = channelNameRain
            Rain_RtcManager.instance.token = requestRespRain?.token
            initAnimRain()
            initCallViewRain()
            // Cached IM user info, if any, fills the avatar, background and name at once. Outgoing
            // calls show the card and blur the background with radius 50.
            RongUserInfoManager.getInstance().getUserInfo(requestRespRain?.targetUserInfo?.uid?.toString())?.apply {
                if (callTypeRain == 0) {
                    cardView.visibility = View.VISIBLE
                    Glide.with(this@Rain_CallActivity).load(portraitUri?.toString())
                        .placeholder(R.mipmap.rain_ic_placeholder_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(
                            RequestOptions.bitmapTransform(
                                Rain_BlurTransformation(50),
                            ),
                        )
                        .into(ivBg)
                } else {
                    ivBg.loadUrlRain(portraitUri?.toString())
                }
                sivAvatar.loadUrlRain(portraitUri?.toString())
                tvNickname.text = name
            }
            val uid = requestRespRain?.targetUserInfo?.uid
            // The server profile overwrites the same views when it arrives, using the same blur
            // rule for outgoing calls.
            mImViewModelRain.queryUserVsidRain(uid.toString()) { info: Rain_UserInfo? ->
                if (callTypeRain == 0) {
                    Glide.with(this@Rain_CallActivity).load(info?.headImg)
                        .placeholder(R.mipmap.rain_ic_placeholder_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(
                            RequestOptions.bitmapTransform(
                                Rain_BlurTransformation(50),
                            ),
                        )
                        .into(ivBg)
                } else {
                    ivBg.loadUrlRain(info?.headImg)
                }
                sivAvatar.loadUrlRain(info?.headImg)
                tvNickname.text = info?.nickname
                // The country line is set only when the age is known, meaning not 0.
                if (info != null && info.age != 0) {
                    tvCountry.text = "India \u00b7 ${info.age}"
                }
            }
            // Registers the target's uid, nickname and avatar with the IM manager for chat
            // messages about this call.
            Rain_IMManager.setAnchorUserInfoRain(
                requestRespRain?.targetUserInfo?.uid?.toString(),
                requestRespRain?.targetUserInfo?.nickname,
                requestRespRain?.targetUserInfo?.headImg,
            )
            // Checks permissions on entry. The answer button checks again and asks for permission
            // if it is still missing.
            checkCameraAndMicPermissionRain()
            reportKeyEventMessageRain(" Kamaa_CallEntryActivityMessage", "entry call activity")
            // The price and diamond views are shown only to VIP users.
            tvPrice.visibility =
                if (Rain_UserManager.isVipRain()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            tvCallPrice.visibility =
                if (Rain_UserManager.isVipRain()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            ivDiamondCall.visibility =
                if (Rain_UserManager.isVipRain()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            val token = Rain_RtcManager.instance.token
            // With a token, every type except 2 initialises the engine with the local container.
            // Without one, outgoing calls only preview locally, and incoming calls do neither.
            if (!token.isNullOrEmpty() && callTypeRain != 2) {
                Rain_RtcManager.instance.init(this@Rain_CallActivity, mBindingRain.flLocal)
            } else if (callTypeRain == 0) {
                Rain_RtcManager.instance.startPreview(this@Rain_CallActivity, mBindingRain.flLocal)
            }
            // callType 为 2 时立刻显示远端视频
            if (callTypeRain == 2) {
                // Type 2 is connected already, so it repeats the onUserJoined and onFirstRemote
                // steps at once. It needs a link response with targetUserInfo, because the uid is
                // read with !!.
                val textureView = TextureView(this@Rain_CallActivity)
                if (mBindingRain.flRemote.childCount > 0) {
                    mBindingRain.flRemote.removeAllViews()
                }

                mBindingRain.flRemote.addView(
                    textureView,
                    FrameLayout
                        .LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                        ),
                )
                cardView.visibility = View.VISIBLE
                Rain_RtcManager.instance.startPreview(this@Rain_CallActivity, mBindingRain.flLocal)
                // Type 2 is already connected, so remote video is bound at once and the waiting
                // timer is released.
                Rain_RtcManager.instance.setRemoteView(textureView, requestRespRain?.targetUserInfo!!.uid)
                releaseWaitingTimerRain()
                showCallingViewRain(channelNameRain, requestRespRain?.targetUserInfo?.uid.toString())
                setUpRemoteVideoRain()
                // Hides the request UI that the connected view leaves alone.
                groupRequest.visibility = View.GONE
                ivDiamondCall.visibility = View.GONE
            }
            Log.e("callTypeRain", "callTypeRain  " + callTypeRain)
        }
    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.ivRefuseCalling.setOnClickListener {
            reportKeyEventMessageRain(" Kamaa_CallClickRefuseMessage", "click refuse")
            // Dummy mode sends no refuse request and only finishes.
            if (callModeRain == CALL_MODE_NORMAL) {
                // 拒绝
                val params =
                    mapOf(
                        "linkAppId" to linkAppIdRain,
                        "linkUserId" to linkUserIdRain,
                        "userId" to Rain_UserManager.userIdRain(),
                        "deviceId" to Rain_DeviceUtils.deviceIdRain,
                        "androidId" to Rain_DeviceUtils.deviceIdRain,
                        "streamType" to "1",
                        "cname" to channelNameRain,
                        "liveId" to requestRespRain?.liveId?.toString(),
                    )
                // In normal mode the refuse request is sent, but finish() below runs straight away
                // without waiting for it; its answer puts the "Call rejected" note in the chat.
                mViewModelRain.refuseLinkRain(params, Rain_CallRejectCallback(this))
            }
            finish()
        }
        mBindingRain.ivCancelCalling.setOnClickListener {
            reportKeyEventMessageRain(" Kamaa_CallClickCancelMessage", "click Cancel")
            // Cancelling has the same effect as the 60 s wait timer running out.
            cancelCallingRain()
        }
        mBindingRain.ivQuit.setOnClickListener {
            reportKeyEventMessageRain(" Kamaa_CallClickQuitMessage", "user click ivQuit")
            // Ends the call through the server without a "Call cancel" chat message.
            cancelLinkRain()
        }
        mBindingRain.ivAnswerCalling.setOnClickListener { v ->
            // 权限检查与点击防抖
            if (!isHadCameraPermissionRain()) {
                checkCameraAndMicPermissionRain()
                return@setOnClickListener
            }
            reportKeyEventMessageRain(" Kamaa_CallClickAnswerMessage", "user click answer")
            // The throttle runs after the report, so rejected rapid taps are still reported.
            if (!ClickThrottle.isValidClick(v)) return@setOnClickListener

            if (callModeRain == CALL_MODE_NORMAL) {
                // In normal mode a non-VIP user always gets the balance dialog. A VIP user needs
                // gold strictly above the price: with price "60", gold 60 shows the dialog and 61
                // goes on. A null price counts as 0.
                if (!Rain_UserManager.isVipRain()) {
                    showBalanceDialogRain()
                    return@setOnClickListener
                } else if (Rain_UserManager.userGoldRain <= callPriceRain?.toInt() ?: 0) {
                    showBalanceDialogRain()
                    return@setOnClickListener
                }
            }
            reportKeyEventMessageRain(" Kamaa_CallClickAnswerSuccessMessage", "user click answer success")
            // In dummy mode a VIP user binds or matches the anchor, the response goes to
            // Rain_LinkResponseCallback, and the last lambda finishes the screen. A non-VIP user
            // gets the balance dialog.
            if (callModeRain == CALL_MODE_IM_DUMMY) {
                if (Rain_UserManager.isVipRain()) {
                    mViewModelRain.bindOrMatchAnchorRain(
                        requestRespRain?.targetUserInfo?.uid.toString(),
                        Rain_BindTrackType.FAKE_CALL_LINK.key,
                        Rain_LinkResponseCallback(this),
                        { finish() },
                    )
                } else {
                    showBalanceDialogRain()
                }
            } else {
                // 接受
                val acceptParams =
                    mapOf(
                        "linkAppId" to linkAppIdRain,
                        "linkUserId" to linkUserIdRain,
                        "userId" to Rain_UserManager.userIdRain(),
                        "deviceId" to Rain_DeviceUtils.deviceIdRain,
                        "androidId" to Rain_DeviceUtils.deviceIdRain,
                        "streamType" to "1",
                        "liveId" to requestRespRain?.liveId?.toString(),
                    )
                // Unlike cancel and refuse, the accept request has no cname. Errors and success go
                // to separate callbacks.
                mViewModelRain.acceptLinkRain(acceptParams, Rain_ApiErrorCallback(this), Rain_AcceptLinkCallback(this))
            }
        }
        // vsId always comes from the link response. The app id, user id and nickname come from it
        // only for type 2; otherwise they come from startCallInfoRain and are null when that is
        // unset.
        mBindingRain.ivGift.setOnClickListener {
            val giftFragment = Rain_GiftDialogFragment()
            val bundle = Bundle()
            bundle.putString("vsId", requestRespRain?.targetUserInfo?.uid?.toString())
            bundle.putString(
                "targetAppId",
                if (callTypeRain == 2) requestRespRain?.targetUserInfo?.appId else startCallInfoRain?.appId,
            )
            bundle.putString(
                "targetUserId",
                if (callTypeRain == 2) requestRespRain?.targetUserInfo?.userId else startCallInfoRain?.userId,
            )
            bundle.putString(
                "targetNickname",
                if (callTypeRain == 2) requestRespRain?.targetUserInfo?.nickname else startCallInfoRain?.nickname,
            )
            bundle.putInt("fromType", 2)
            giftFragment.arguments = bundle
            showDialogFragmentRain(giftFragment)
        }
        // Both the balance row and the top-up button open the same balance dialog.
        mBindingRain.llBalance.setOnClickListener { showBalanceDialogRain() }
        mBindingRain.tvTopUp.setOnClickListener { showBalanceDialogRain() }
    }

    /**
     * Each flow is collected in its own coroutine on lifecycleScope, so every collector stops when
     * the activity is destroyed. The collectors act on this activity through its public members.
     */
    override fun initObserveRain() {
        super.initObserveRain()
        lifecycleScope.launch { observeRainTask() }

        // cancel
        lifecycleScope.launch {
            Rain_SocketManager.cancelLinkFlowRain.collect(Rain_CancelLinkCollector(this@Rain_CallActivity))
        }

        lifecycleScope.launch {
            Rain_SocketManager.quitLinkFlowRain.collect(Rain_QuitLinkCollector(this@Rain_CallActivity))
        }
        lifecycleScope.launch {
            Rain_SocketManager.startCallFlowRain.collect(Rain_StartCallCollector(this@Rain_CallActivity))
        }
        lifecycleScope.launch {
            Rain_SocketManager.balanceChangeFlowRain.collect(Rain_BalanceChangeCollector(this@Rain_CallActivity))
        }

        // 发送通用礼物
        lifecycleScope.launch {
            Rain_CallManager.sendGiftFlowRain.collect(Rain_GiftCollector(this@Rain_CallActivity))
        }

        // 余额不足
        lifecycleScope.launch {
            Rain_SocketManager.noBalanceFlowRain.collect(Rain_NoBalanceCollector(this@Rain_CallActivity))
        }

        // 购买成功
        lifecycleScope.launch {
            Rain_UserManager.paySuccessFlowRain.collect(PayInfoCollector(this@Rain_CallActivity))
        }
    }

    /**
     * Each report gets a new scope on the Default dispatcher that is not tied to the lifecycle.
     * Reports sent from finish() and onDestroy therefore still go out.
     */
    fun reportKeyEventMessageRain(type: String, message: String) {
        CoroutineScope(Dispatchers.Default).launch {
            KeyEventReporter(message, this@Rain_CallActivity, type).send()
        }
    }

    /**
     * notFinishedRain starts true and is cleared on the first call, so teardown runs once even though
     * finish() is reached from many paths (buttons, timers, socket flows, RTC leave, refuse
     * callback). Later calls do nothing, including the super.finish() call.
     */
    override fun finish() {
        if (notFinishedRain) {
            notFinishedRain = false
            // The engine is destroyed before state 2 is reported. That report reads
            // channelNameRain and is skipped when it is empty.
            Rain_RtcManager.instance.destroyEngine()
            reportKeyEventMessageRain(" Kamaa_CallFinishActivityMessage", "call activity finish")
            callBackOneToOneRain(channelNameRain, 2)
            super.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the call out of screenshots and non-secure displays. KEEP_SCREEN_ON
        // stays until onDestroy clears it.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // These callbacks are set on the shared RTC instance and hold this activity. Each one
        // moves to the UI thread before touching views.
        Rain_RtcManager.instance.setOnUserJoined {
            runOnUiThread {
                mBindingRain.cardView.visibility = View.VISIBLE
                val textureView = TextureView(this@Rain_CallActivity)
                // Any earlier remote view is removed so only one TextureView is bound, for the
                // joined user id passed in.
                if (mBindingRain.flRemote.childCount > 0) {
                    mBindingRain.flRemote.removeAllViews()
                }

                mBindingRain.flRemote.addView(
                    textureView,
                    FrameLayout
                        .LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                        ),
                )
                Rain_RtcManager.instance.setRemoteView(textureView, it)
            }
        }
        // The first remote frame ends the wait: it stops the 60 s timer, switches to the connected
        // view and may start the card countdown.
        Rain_RtcManager.instance.setOnFirstRemote {
            runOnUiThread {
                releaseWaitingTimerRain()
                showCallingViewRain(channelNameRain, requestRespRain?.targetUserInfo?.uid.toString())
                setUpRemoteVideoRain()
            }
        }
        // Leaving the channel ends the screen, which finish() guards against running twice.
        Rain_RtcManager.instance.setOnLeave {
            finish()
        }
    }

    /**
     * State 1 needs a non-empty channelName argument. State 2 reads the channelNameRain field
     * instead. Any other state is ignored.
     */
    private fun callBackOneToOneRain(channelName: String?, state: Int) {
        if (state == 1) {
            if (!channelName.isNullOrEmpty()) {
                reportKeyEventMessageRain(" Kamaa_CallAppCallbackOne2OneMessage", "appCallBackOneToOne type=1")
                mViewModelRain.appCallBackOneToOneRain(channelName, 1)
            }
        } else if (state == 2) {
            if (channelNameRain.isNullOrEmpty().not()) {
                reportKeyEventMessageRain(" Kamaa_CallAppCallbackOne2OneMessage", "appCallBackOneToOne type=2")
                RainApp.globalScopeRain.launch {
                    // State 2 is sent from finish(). It runs on the app-wide scope, so it does not
                    // depend on this activity, which is destroyed by then. A failed report is
                    // dropped; either way the screens showing the gold refresh it.
                    runCatching { callBackOneToOneRainTask(channelNameRain!!) }
                    Rain_AppConfig.commonStringRain.emit("refreshBean")
                }
            }
        }
    }

    private fun initAnimRain() {
        mBindingRain.ivAnswerCalling.run {
            // Loops with no practical end until the view goes away.
            loops = Int.MAX_VALUE
            // Dummy-mode VIP users see the free-answer animation, and everyone else the normal
            // one.
            val assetName =
                if (callModeRain == CALL_MODE_IM_DUMMY && Rain_UserManager.isVipRain()) {
                    "anim/rain_call_answer_free.svga"
                } else {
                    "anim/rain_call_answer.svga"
                }
            SVGAParser.shareParser().decodeFromAssets(
                assetName,
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val draw = SVGADrawable(videoItem)
                        mBindingRain.ivAnswerCalling.setImageDrawable(draw)
                        mBindingRain.ivAnswerCalling.startAnimation()
                    }

                    // If the asset fails to parse, a static answer icon is shown instead.
                    override fun onError() {
                        mBindingRain.ivAnswerCalling
                            .setImageResource(R.mipmap.rain_ic_call_answer_enable)
                    }
                },
            )
        }
    }

    /**
     * Releases all three timers, so none can fire into a destroyed screen, clears the global
     * calling flag and stops vibration.
     */
    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        reportKeyEventMessageRain(" Kamaa_CallDestroyActivityMessage", "call activity destroy")
        releaseCancelTimerRain()
        releaseWaitingTimerRain()
        releaseBalanceLessTimerRain()
        Rain_CallManager.callingRain = false
        Rain_VibratorUtil.cancelVibrate(this)
    }

    /**
     * Back does nothing, so the call can only be left through the buttons, timers, socket flows or
     * RTC leave.
     */
    override fun onBackPressed() {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // PermissionHelper turns the raw result into the onPermissionsGranted and
        // onPermissionsDenied calls below.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Nothing happens on grant; the user taps answer again to go on.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (PermissionHelper.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionPermanentlyDeniedRain()
        }
    }
}
