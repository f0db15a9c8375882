/*
 * Hosts a private chat with one target inside a Rong conversation fragment, and adds a top bar,
 * call and gift buttons, and a closable tip. initViewRain reads the nickname and targetId from the
 * intent, may swap the id for the one kept in ConversationStore, configures the extension and the
 * portrait loader, and attaches the fragment. initListenerRain registers the Rong click and typing
 * listeners and the button listeners. initDataRain fills the title, the online state and the read
 * report for the latest message. initObserveRain collects app-wide flows that start calls, close
 * the screen, show typing or rebuild the chat. Every later handler reads targetIdRain, so a remap
 * has to update the intent, the extension config and the fragment together.
 */
package com.live.rain.rain_im

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.kama.chat.R
import com.live.rain.databinding.RainActivityConversationBinding
import com.live.rain.rain_anchor.Rain_AnchorInfoActivity
import com.live.rain.rain_anchor.Rain_AnchorViewModel
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_bean.Rain_RobotCallMsg
import com.live.rain.rain_call.Rain_CallActivity
import com.live.rain.rain_call.Rain_CallViewModel
import com.live.rain.rain_common.Rain_H5Activity
import com.live.rain.rain_db.ConversationStore
import com.live.rain.rain_manager.CallTrackType
import com.live.rain.rain_manager.Rain_Config
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.Rain_UserInfo
import com.live.rain.rain_net.Rain_Error
import com.live.rain.rain_utils.Rain_GsonUtils
import com.live.rain.rain_utils.checkCameraPermissionRain
import com.live.rain.rain_utils.dpRain
import com.live.rain.rain_utils.isHadCameraPermissionRain
import com.live.rain.rain_utils.showBalanceDialogRain
import com.live.rain.rain_utils.showDialogFragmentRain
import io.rong.imkit.GlideKitImageEngine
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import kotlinx.coroutines.launch

//会话页面
class Rain_ConversationActivity : Rain_BaseActivity<RainActivityConversationBinding>() {
    /**
     * Taken from the intent and possibly replaced by the stored id in initViewRain or on
     * dummyBindFlowRain. Comparing it with RONG_OFFICIAL_ID_Rain decides whether the tip, the
     * action bar, head clicks and the online state are shown.
     */
    private var targetIdRain: String? = null

    /**
     * Set only in the callback of initTargetUserInfoRain, so it is null until that query answers.
     * setOnlineState draws no head image while it is null.
     */
    private var targetUserInfoRain: Rain_UserInfo? = null
    /**
     * Title that is restored when typing stops or the 3000 ms typing tip ends.
     */
    private var nicknameRain: String? = ""
    /**
     * A var because dummyBindFlowRain swaps in a new instance after a remap.
     */
    private var conversationFragmentRain: ConversationFragment = Rain_RConversationFragment()
    /**
     * All three view models come from the viewModels delegate, so they are created lazily on first
     * access and scoped to this activity.
     */
    private val mViewModelRain: Rain_IMViewModel by viewModels()
    private val callViewModelRain: Rain_CallViewModel by viewModels()
    private val anchorViewModelRain: Rain_AnchorViewModel by viewModels()
    /**
     * Built on first use with the targetId of that moment, then reused on later opens.
     */
    private var actionPopRain: Rain_ChatMoreActionPopWindow? = null

    /**
     * Runs the remap before building the extension config and the fragment, so both are created
     * with the final id.
     */
    override fun initViewRain() {
        super.initViewRain()
        BarUtils.setStatusBarLightMode(this, true)
        nicknameRain = intent.getStringExtra("nickname")
        targetIdRain = intent.getStringExtra("targetId")
        val conversation4DB = ConversationStore.getInstance().findByTargetId(targetIdRain)
        // When the store maps this target to a different non-empty targetId, the stored id wins.
        if (conversation4DB != null && conversation4DB.targetId.isNullOrEmpty().not() &&
                targetIdRain != conversation4DB.targetId
        ) {
            Log.e("OkhttpResult", "targetIdRain  上 ${targetIdRain}")
            targetIdRain = conversation4DB.targetId
            // The identifier's targetId is changed and put back with putExtra, so the intent
            // carries the new id alongside the plain targetId extra.
            val conversationIdentifier = intent
                    .getParcelableExtra<ConversationIdentifier>("ConversationIdentifier")
            if (conversationIdentifier != null) {
                conversationIdentifier.targetId = targetIdRain
                intent.putExtra("ConversationIdentifier", conversationIdentifier)
            }
            intent.putExtra("targetId", targetIdRain)
        }
        Log.e("OkhttpResult", "targetIdRain  ${targetIdRain}")
        // The official account gets no tip bar.
        if (targetIdRain == Rain_Config.RONG_OFFICIAL_ID_Rain) {
            mBindingRain.llTip.visibility = View.GONE
        }
        mBindingRain.topBar.apply {
            setLeftTitleRain(nicknameRain)
            setRightImgClickRain {
                //更多
                showActionPopRain()
            }
            // Head clicks go through ActionClickListener with the tag "head", which lands in
            // onHeadClick.
            setLeftHeadClickRain(ActionClickListener(this@Rain_ConversationActivity, "head"))
        }
        // The extension config holds the targetId it was built with, so the remap on
        // dummyBindFlowRain installs a new one.
        RongExtensionManager.getInstance()
                .setExtensionConfig(Rain_RExtensionConfig(targetIdRain))
        // This engine is set through the static RongConfigCenter every time initViewRain runs.
        RongConfigCenter.featureConfig().setKitImageEngine(object : GlideKitImageEngine() {
            override fun loadConversationPortrait(
                context: Context,
                url: String,
                imageView: ImageView,
                message: Message?,
            ) {
                // The default load starts first. The Glide loads below target the same ImageView,
                // so they take its place when they run.
                super.loadConversationPortrait(context, url, imageView, message)
                try {
                    message?.let {
                        // Example: if sender "A" has a stored conversation whose userId is "B",
                        // B's cached portrait is shown with radius 12. If B has no portrait, the
                        // url fallback is used.
                        it.senderUserId.takeIf { senderId -> senderId.isNullOrEmpty().not() }?.let {
                            // A stored conversation can map a sender id to another userId.
                            val conversation4DB = ConversationStore.getInstance().findBySenderId(it)
                            val userInfo: UserInfo = if (conversation4DB != null) {
                                RongUserInfoManager.getInstance().getUserInfo(conversation4DB.userId)
                            } else {
                                RongUserInfoManager.getInstance().getUserInfo(it)
                            }
                            // A null UserInfo or any other failure throws into the empty catch,
                            // which falls through to the url load below.
                            if (userInfo.portraitUri?.toString().isNullOrEmpty().not()) {
                                Glide.with(context).load(userInfo.portraitUri)
                                        .placeholder(R.mipmap.rain_ic_chat_head_default)
                                        .apply(
                                                RequestOptions.bitmapTransform(RoundedCorners(12))
                                        ).into(imageView)
                                // Returning here skips the url fallback, so only one Glide request
                                // is issued for the portrait.
                                return
                            }
                        }
                    }

                } catch (e: Throwable) {
                }
                // Fallback that loads the url passed in by the kit as a bitmap with a 24 px corner
                // radius.
                Glide.with(context).asBitmap().load(url)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(24))).into(imageView)
            }
        })

        // Replaces whatever occupies fl_container. The remap path repeats this with a new
        // fragment.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, conversationFragmentRain)
                .commit()
    }

    /**
     * FLAG_SECURE keeps the window out of screenshots and screen recordings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * The block callback is set again on each open. It uses targetUserInfoRain as it is at click
     * time, so the ids sent are null if the user query has not answered yet.
     */
    private fun showActionPopRain() {
        if (actionPopRain == null) {
            actionPopRain = Rain_ChatMoreActionPopWindow(this, targetIdRain)
        }
        actionPopRain?.onBlockClick {
            mViewModelRain.blockUserRain(
                    targetUserInfoRain?.appId,
                    targetUserInfoRain?.userId,
                    blockStatus = 1
            ) {
                // This activity collects both flows itself in initObserveRain. finish() is also
                // called directly after the emits.
                lifecycleScope.launch {
                    Rain_IMManager.deleteMessageFlowRain.emit(targetIdRain)
                    Rain_IMManager.deleteAnchorFlowRain.emit(targetUserInfoRain?.userId)
                    finish()
                }
            }
        }
        // Anchored to the top-end of the screen with an 18 dp horizontal and a 60 dp vertical
        // offset.
        actionPopRain?.showAtLocation(mBindingRain.topBar, Gravity.END or Gravity.TOP, dpRain(18), dpRain(60))

    }

    /**
     * Reads only the newest private message of this target and reports it once if its extra
     * describes a robot call.
     */
    private fun initLatestMessagesRain() {
        RongIMClient.getInstance().getLatestMessages(
                Conversation.ConversationType.PRIVATE,
                targetIdRain, 1, object :
                RongIMClient.ResultCallback<List<Message>?>() {
            override fun onSuccess(messages: List<Message>?) {
                // No history or an empty result ends quietly. onError does nothing, so a failed
                // fetch sends no report.
                if (messages.isNullOrEmpty()) return
                val latestMessage = messages[0]
                // Extras that are empty or exactly "system" are not parsed as Rain_RobotCallMsg.
                if ((latestMessage.content.extra.isNullOrEmpty().not()) &&
                        latestMessage.content.extra != "system"
                ) {
                    try {
                        Rain_GsonUtils.toBeanRain<Rain_RobotCallMsg>(
                                latestMessage.content.extra,
                                Rain_RobotCallMsg::class.java
                        )?.apply {
                            // The store's record of msgId keeps the read report to once per message.
                            if (ConversationStore.getInstance().findByMsgId(msgId.toString()) == null) {
                                // Example: an extra with msgId 42 and robotType 1, with no stored
                                // record for "42", sends the read report and stores "42". The next
                                // visit finds the record and skips it. Other robotType values are
                                // neither reported nor stored.
                                if (robotType == 1) {
                                    mViewModelRain.userReadAngleMessageRain(
                                            msgId.toString(),
                                            angleAppId,
                                            angleUserId
                                    )
                                    //存储到数据库
                                    ConversationStore.getInstance().markMsgRead(msgId.toString())
                                }
                            }
                        }
                    } catch (e: Throwable) {
                    }
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {

            }
        })
    }

    /**
     * The Rong listener is registered through a static setter. Returning true tells the kit the
     * event is handled, and false lets the kit's default run.
     */
    override fun initListenerRain() {
        super.initListenerRain()
        RongIM.setConversationClickListener(object : ConversationClickListener {
            override fun onUserPortraitClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                user: UserInfo?, targetId: String?,
            ): Boolean {
                // Portrait clicks on the official account are consumed and open nothing.
                if (user?.userId == Rain_Config.RONG_OFFICIAL_ID_Rain) return true
                // The Rong userId is first resolved to an appId and userId pair, which is what the
                // anchor info screen takes as extras.
                mViewModelRain.queryUserVsidRain(user?.userId) {
                    startActivity(
                            Intent(
                                    this@Rain_ConversationActivity,
                                    Rain_AnchorInfoActivity::class.java
                            )
                                    .putExtra("targetAppId", it?.appId).putExtra("targetUserId", it?.userId)
                    )
                }
                return true
            }

            override fun onUserPortraitLongClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                user: UserInfo?, targetId: String?,
            ): Boolean {
                return false
            }

            override fun onMessageClick(
                context: Context?,
                view: View?,
                message: Message?,
            ): Boolean {
                return false
            }

            override fun onMessageLinkClick(
                context: Context?,
                link: String?,
                message: Message?,
            ): Boolean {
                try {
                    // A null or empty link is consumed without opening anything.
                    if (link.isNullOrEmpty()) return true
                    // Play Store links go to the Play Store app; others open in the in-app web page.
                    if (link.contains("https://play.google.com")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(link)
                        intent.setPackage("com.android.vending")
                        startActivity(intent)
                    } else {
                        // Every other link opens in Rain_H5Activity with its top bar shown.
                        val i = Intent(context, Rain_H5Activity::class.java)
                        i.putExtra("url", link)
                        i.putExtra("hideTopBar", false)
                        startActivity(i)
                    }
                } catch (e: Throwable) {
                }
                return true
            }

            override fun onMessageLongClick(
                context: Context?,
                view: View?,
                message: Message?,
            ): Boolean {
                // Long-presses on messages are consumed, so the kit's own long-press handling does
                // not run.
                return true
            }

            override fun onReadReceiptStateClick(
                context: Context?,
                message: Message?,
            ): Boolean {
                return false
            }

        })
        //targetId 根据不同的targetId会有不同的含义
        RongIMClient.setTypingStatusListener { conversationType, typingTargetId, typingStatusSet ->
            if (conversationType == Conversation.ConversationType.PRIVATE && typingTargetId == targetIdRain) {
                //当前会话id进行相应的逻辑操作
                if (typingStatusSet.size > 0) {
                    // Only the first entry of the typing set is inspected.
                    val iterator = typingStatusSet.iterator()
                    val typingStatus = iterator.next()
                    val objectName = typingStatus.typingContentType
                    //匹配对方正在输入的是文本消息还是语音消息
                    val textTag =
                            TextMessage::class.java.getAnnotation(MessageTag::class.java)
                    // The MessageTag value is the object name the typing status reports, so it is
                    // compared with typingContentType. Text and voice set the same title, and any
                    // other type leaves the title unchanged.
                    val voiceTag =
                            VoiceMessage::class.java.getAnnotation(MessageTag::class.java)
                    if (textTag != null
                                    && objectName == textTag.value
                    ) {
                        //显示"对方正在输入"
                        mBindingRain.topBar.setLeftTitleRain(resources?.getString(R.string.str_conversation_tip_input))
                    } else if (voiceTag != null
                                    && objectName == voiceTag.value
                    ) {
                        mBindingRain.topBar.setLeftTitleRain(resources?.getString(R.string.str_conversation_tip_input))

                    }
                } else {
                    //恢复标题
                    mBindingRain.topBar.setLeftTitleRain(nicknameRain)

                }
            }
        }
        // All three buttons share ActionClickListener and differ only in their tag.
        mBindingRain.apply {
            ivCall.setOnClickListener(ActionClickListener(this@Rain_ConversationActivity, "call"))
            ivGift.setOnClickListener(ActionClickListener(this@Rain_ConversationActivity, "gift"))
            ivCloseTip.setOnClickListener(ActionClickListener(this@Rain_ConversationActivity, "tip"))
        }
    }

    /**
     * Uses cached Rong user info only. A null result leaves the nickname title and adds no right
     * icon.
     */
    override fun initDataRain() {
        super.initDataRain()
        //设置昵称
        RongUserInfoManager.getInstance().getUserInfo(targetIdRain)?.let {
            mBindingRain.topBar.setLeftTitleRain(it.name)
            if (it.userId == Rain_Config.RONG_OFFICIAL_ID_Rain) {
                mBindingRain.llAction.visibility = View.GONE
            } else {
                // The warning icon is sized to 24x24 dp and tinted white. If the resource is
                // missing, a null drawable is passed on.
                val drawable = ContextCompat.getDrawable(this, R.mipmap.rain_ic_warning_top_bar)
                if (drawable != null) {
                    drawable.setBounds(
                            0, 0, dpRain(24), dpRain(24)
                    ) // Set the desired size
                    DrawableCompat.setTint(
                            drawable,
                            ContextCompat.getColor(this, R.color.white)
                    ) // Set the desired color
                }
                mBindingRain.topBar.setRightDrawableRain(
                        drawable
                )
            }
        }
        // The official account skips the user lookup, so targetUserInfoRain stays null for it.
        if (targetIdRain != Rain_Config.RONG_OFFICIAL_ID_Rain) initTargetUserInfoRain()
        initLatestMessagesRain()
    }


    /**
     * The target id is resolved to an appId and userId pair before the anchor info is fetched in
     * getUserInfoRain.
     */
    private fun requestCallRain() {
        mViewModelRain.queryUserVsidRain(targetIdRain) {
            getUserInfoRain(it?.appId, it?.userId)
        }
    }

    /**
     * Each collector runs in lifecycleScope, so it stays active until the activity is destroyed,
     * including while it is in the background.
     */
    override fun initObserveRain() {
        super.initObserveRain()
        lifecycleScope.launch {
            Rain_IMManager.startCallFlowRain.collect {
                val isPermission = isHadCameraPermissionRain()
                // Without camera permission the request is made and this event is dropped, so the
                // call has to be triggered again after permission is granted.
                if (!isPermission) {
                    checkCameraPermissionRain()
                    return@collect
                }
                requestCallRain()
            }
        }
        lifecycleScope.launch {
            Rain_IMManager.deleteMessageFlowRain.collect {
                // Only a delete aimed at this conversation's id closes the screen.
                if (it.isNullOrEmpty().not() && it == targetIdRain)
                    finish()
            }
        }
        lifecycleScope.launch {
            // Any emission closes the screen, whatever its value.
            Rain_IMManager.deleteAnchorFlowRain.collect {
                finish()
            }
        }

        lifecycleScope.launch {
            Rain_IMManager.typingFlowRain.collect {
                // The typing tip reverts to the nickname after 3000 ms.
                if (targetIdRain != it) return@collect
                mBindingRain.topBar.setLeftTitleRain(resources?.getString(R.string.str_conversation_tip_input))
                // Each event posts its own restore on tvTip's handler. Example: events at 0 ms and
                // 2000 ms bring the nickname back at 3000 ms, and the tip set at 2000 ms shows for
                // only 1000 ms.
                mBindingRain.tvTip.postDelayed({
                    restoreNickname(
                            this@Rain_ConversationActivity
                    )
                }, 3000)
            }
        }
        lifecycleScope.launch {
            // The pushed id is compared as a string with targetIdRain.
            Rain_SocketManager.anchorStateChangeFlow.collect {
                //匹配到推送消息
                if (it.id.toString() != targetIdRain) return@collect
                setOnlineState(it.status)
            }
        }
        lifecycleScope.launch {
            // Same remapping as in initViewRain, once the screen is showing.
            Rain_IMManager.dummyBindFlowRain.collect {
                // Returns early when there is no record, when the stored id is empty, or when it
                // equals the current id.
                val conversation4DB =
                        ConversationStore.getInstance().findByTargetId(targetIdRain)
                if (conversation4DB == null || conversation4DB.targetId.isNullOrEmpty()) return@collect
                if (targetIdRain == conversation4DB.targetId) return@collect
                //重新赋值
                targetIdRain = conversation4DB.targetId
                val conversationIdentifier = intent
                        .getParcelableExtra<ConversationIdentifier>("ConversationIdentifier")
                if (conversationIdentifier != null) {
                    conversationIdentifier.targetId = targetIdRain
                    intent.putExtra("ConversationIdentifier", conversationIdentifier)
                }
                intent.putExtra("targetId", targetIdRain)
                // Everything built from the old id is rebuilt here: the extension config, the user
                // info with its online state, and the latest-message check.
                RongExtensionManager.getInstance()
                        .setExtensionConfig(Rain_RExtensionConfig(targetIdRain))
                initTargetUserInfoRain()
                initLatestMessagesRain()
                this@Rain_ConversationActivity.supportFragmentManager.fragments.clear()
                // A fresh fragment is swapped in so the conversation view is rebuilt after the id
                // has changed.
                conversationFragmentRain = Rain_RConversationFragment()
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_container, conversationFragmentRain)
                        .commit()
            }

        }
    }

    /**
     * Non-VIP users go straight to the call screen with a link response made from the anchor info,
     * and no link is requested. VIP users request a real link with the IM track type.
     */
    private fun getUserInfoRain(appId: String?, userId: String?) {
        anchorViewModelRain.getAngleInfoRain(appId, userId, Rain_Config.APP_ID_Rain, Rain_UserManager.userInfoRain?.userId) { bean ->
            if (Rain_UserManager.isVipRain().not()) {
                Rain_CallActivity.toRequestCallActivityRain(
                        this,
                        bean?.price?.toString(),
                        Rain_CallActivity.createFakeLinkResponseRain(bean),
                        false
                )
                return@getAngleInfoRain
            }
            callViewModelRain.requestLinkRain(
                    bean, false,
                    type = CallTrackType.IM.key,
                    success = {
                        Rain_CallActivity.toRequestCallActivityRain(
                                this,
                                bean?.price?.toString(),
                                it,
                                false
                        )
                    }, error = {
                        when (it) {
                            // Both balance error keys open the balance dialog. Every other error
                            // is ignored.
                            Rain_Error.INSUFFICIENT_BALANCE.key, Rain_Error.BALANCE_NOT_ENOUGH.key -> {
                                showBalanceDialogRain()
                            }

                            else -> {

                            }
                        }
                    }
            )
        }
    }

    /**
     * Stores the resolved user first, so the later online-state call can draw the head image from
     * it.
     */
    private fun initTargetUserInfoRain() {
        mViewModelRain.queryUserVsidRain(targetIdRain) {
            targetUserInfoRain = it
            anchorViewModelRain.getAngleInfoRain(
                    it?.appId,
                    it?.userId,
                    Rain_Config.APP_ID_Rain, Rain_UserManager.userIdRain()
            ) {
                // Example: a non-VIP user with paySwitchRain 1 always passes 0. A VIP user, or a
                // user with paySwitchRain 0, passes the anchor status, or 2 when it is missing.
                setOnlineState(
                        if (Rain_UserManager.isVipRain() || Rain_UserManager.paySwitchRain == 0)
                            it?.status ?: 2
                        else 0
                )
            }
        }
    }

    /**
     * The official account always maps to 0. Every other status goes through
     * Rain_IMComFunc.getOnlineState before it reaches the top bar.
     */
    private fun setOnlineState(anchorStatus: Int) {
        val status =
                if (targetIdRain != Rain_Config.RONG_OFFICIAL_ID_Rain) Rain_IMComFunc.getOnlineState(
                        anchorStatus
                ) else 0
        targetUserInfoRain?.headImg?.let { mBindingRain.topBar.setLeftHeadRain(it, status) }
    }

    /**
     * Receives the activity explicitly and dispatches on the tag to the companion helpers. An
     * unknown tag does nothing.
     */
    inner class ActionClickListener(
            private val activityRain: Rain_ConversationActivity,
            private val tag: String,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (tag) {
                "call" -> onCallClick(activityRain, v)
                "gift" -> onGiftClick(activityRain, v)
                "head" -> onHeadClick(activityRain, v)
                "tip" -> onCloseTipClick(activityRain, v)
            }
        }
    }

    companion object {
        /**
         * Uses the same permission check as startCallFlowRain, then runs the same requestCallRain
         * path.
         */
        fun onCallClick(activity: Rain_ConversationActivity, view: View) {
            val isPermission = activity.isHadCameraPermissionRain()
            if (!isPermission) {
                activity.checkCameraPermissionRain()
                return
            }
            activity.requestCallRain()

        }

        fun onGiftClick(activity: Rain_ConversationActivity, view: View) {
            // Example: a non-VIP user with 0 gold gets the balance dialog. A VIP user with 0 gold
            // still gets the gift dialog.
            if (Rain_UserManager.isVipRain().not() &&
                    Rain_UserManager.userGoldRain <= 0
            ) {
                showBalanceDialogRain()
                return
            }
            // The gift dialog receives the current targetId as vsId and fromType 1.
            showDialogFragmentRain(Rain_GiftDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("vsId", activity.targetIdRain)
                    putInt("fromType", 1)
                }
            })
        }

        fun onHeadClick(activity: Rain_ConversationActivity, view: View) {
            // Head clicks on the official account do nothing.
            if (activity.targetIdRain != Rain_Config.RONG_OFFICIAL_ID_Rain) {
                activity.mViewModelRain.queryUserVsidRain(activity.targetIdRain) { info ->
                    activity.startActivity(
                            Intent(
                                    activity,
                                    Rain_AnchorInfoActivity::class.java
                            )
                                    .putExtra("targetAppId", info?.appId).putExtra("targetUserId", info?.userId)
                    )
                }
            }
        }

        fun onCloseTipClick(activity: Rain_ConversationActivity, view: View) {
            // Hides the tip only for this activity instance. No state is stored, so the tip
            // returns on the next open.
            activity.mBindingRain.llTip.visibility = View.GONE
        }

        fun restoreNickname(activity: Rain_ConversationActivity) {
            // Restores the intent nickname, not the Rong name that initDataRain may have put in
            // the title.
            activity.mBindingRain.topBar.setLeftTitleRain(activity.nicknameRain)
        }
    }
}
