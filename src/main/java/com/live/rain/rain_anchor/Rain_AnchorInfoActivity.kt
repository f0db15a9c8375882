/*
 * Shows one anchor's profile and lets the user chat with, call, copy the id of, block, or skip to
 * the next match from it. initDataRain reads the target ids and entry flags from the intent and
 * fetches the anchor, and its callback both fills the views and stores the bean in anchorInfoRain,
 * which every click handler then reads. changeBottomBtnRain sets the call and chat buttons from
 * the entry flag, VIP state and link-card count. It runs before the fetch, after it, and again in
 * onResume once the card count is refreshed. Coroutine collectors close the screen on delete
 * events and update the status dot on socket state changes.
 */
package com.live.rain.rain_anchor

import analytics.AnalyticsManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kama.chat.R
import com.live.rain.databinding.RainActivityAnchorInfoBinding
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_base.Rain_BaseApp
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_call.Rain_CallActivity
import com.live.rain.rain_call.Rain_CallViewModel
import com.live.rain.rain_db.ConversationStore
import com.live.rain.rain_im.Rain_ChatMoreActionPopWindow
import com.live.rain.rain_im.Rain_IMViewModel
import com.live.rain.rain_main.Rain_StarCommentDialog
import com.live.rain.rain_manager.CallTrackType
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_Config
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_match.Rain_MatchActivity
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_net.Rain_Error
import com.live.rain.rain_utils.isHadCameraPermissionRain
import com.live.rain.rain_utils.checkCameraPermissionRain
import com.live.rain.rain_utils.dpRain
import com.live.rain.rain_utils.loadUrlRain
import com.live.rain.rain_utils.showBalanceDialogRain
import com.live.rain.rain_utils.showDialogFragmentRain
import com.live.rain.rain_utils.toast
import com.live.rain.rain_widget.Rain_CustomEmptyViewSmall
import calltrack.CallTrackReporter
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import kotlinx.coroutines.launch

class Rain_AnchorInfoActivity : Rain_BaseActivity<RainActivityAnchorInfoBinding>() {
    /**
     * Holds null until the profile callback delivers a bean. Handlers that run earlier see null,
     * and expressions like getVsId().toString() then yield the string "null".
     */
    var anchorInfoRain: Rain_AnchorItemBean? = null
    /**
     * When true, the bottom bar shows Next instead of Hi, and a pay-success event of type 1 closes
     * this screen.
     */
    var fromMatchRain = false
    /**
     * Last media position tapped, forwarded as the "pos" extra.
     */
    private var selectPosRain = 0
    private var targetAppIdRain: String? = null
    private var targetUserIdRain: String? = null
    private val photoAdapterRain = Rain_AnchorPhotoAdapter()
    private val videoAdapterRain = Rain_AnchorVideoAdapter()
    private val mViewModelRain by viewModels<Rain_AnchorViewModel>()
    private val callViewModelRain by viewModels<Rain_CallViewModel>()
    private val imViewModelRain by viewModels<Rain_IMViewModel>()
    private val balanceViewModelRain by viewModels<Rain_BalanceViewModel>()
    private var actionPopRain: Rain_ChatMoreActionPopWindow? = null
    /**
     * Gates the call-track report in the call button and is forwarded to the media screen.
     */
    private var isFromAnchorListRain = false
    override fun initDataRain() {
        super.initDataRain()
        targetAppIdRain = intent.getStringExtra("targetAppId")
        targetUserIdRain = intent.getStringExtra("targetUserId")
        fromMatchRain = intent.getBooleanExtra("fromMatch", false)
        isFromAnchorListRain = intent.getBooleanExtra("isFromAnchorList", false)
        // Runs before the fetch so the bottom buttons match the intent flags while the profile is
        // still loading.
        changeBottomBtnRain()

        // The request passes the target app and user ids plus this app's id and the signed-in
        // user's id. A null result is still stored in anchorInfoRain but leaves the views
        // untouched.
        mViewModelRain.getAngleInfoRain(
            targetAppIdRain, targetUserIdRain, Rain_Config.APP_ID_Rain, Rain_UserManager.userInfoRain?.getUserId()
        ) { resultRain ->
            this@Rain_AnchorInfoActivity.anchorInfoRain = resultRain
            resultRain?.let {

                mBindingRain.apply {
                    // Uses the cover image whenever the head image is null or empty.
                    ivCover.loadUrlRain(if (it.getHeadImg().isNullOrEmpty()) it.getCover() else it.getHeadImg())
                    tvNickname.text = it.getNickName()
                    ageView.setDataRain(it.getGender(), it.getAge())
                    tvAge.text = it.getAge().toString()
                    tvId.text = resources?.getString(R.string.str_mine_formatter_id)?.format(it.getVsId())
                    tvDeclaration.text = it.getDescription()
                    tvDeclaration.isGone = it.getDescription().isNullOrEmpty()
                    processOnlineStateRain(resultRain.getStatus())
                    // With no covers the adapter is never fed, so the empty view set up in
                    // initViewRain stays visible for photos.
                    if (it.getCovers().isNullOrEmpty()) {
                        tvPhoto1.text = "Photo(0)"
                    } else {
                        tvPhoto1.text = "Photo(${it.getCovers()!!.size})"
                        photoAdapterRain.setNewInstance(it.getCovers())
                    }
                    tvRegionName.isVisible = true
                    tvDot.isVisible = true
                    // Without secret videos the photo row is forced visible. Otherwise only the
                    // video adapter is filled and the photo row keeps its current visibility.
                    if (it.getSecrets().isNullOrEmpty()) {
                        tvVideo0.text = "Video(0)"
                        llPhoto.isVisible = true
                        rvPhotos.isVisible = true
                    } else {
                        tvVideo0.text = "Video(${it.getSecrets()!!.size})"
                        videoAdapterRain.setNewInstance(it.getSecrets())
                    }
                    // Price and its unit appear only for VIP users.
                    if (Rain_UserManager.isVipRain()) {
                        tvPrice.text = it.getPrice().toString()
                        tvPrice.isVisible = true
                        tvPriceUnit.isVisible = true
                    } else {
                        tvPrice.isVisible = false
                        tvPriceUnit.isVisible = false
                    }

                    // Both branches then call changeBottomBtnRain. That call re-derives clCall,
                    // llCallFree, tvHi and tvNext from the flags and card state. It hides them
                    // again only when targetUserIdRain itself equals the signed-in id, so the
                    // hides here hold only in that case.
                    if (TextUtils.equals(it.getUserId(),Rain_UserManager.userIdRain())){
                        clCall.isVisible = false
                        tvNext.isVisible = false
                        tvHi.isVisible = false
                        llCallFree.isVisible = false
                        changeBottomBtnRain()
                    }else{
                        changeBottomBtnRain()
                    }
                }
            }
        }
    }

    /**
     * Later blocks override earlier ones, so the own-profile check wins over the VIP and match
     * choices. For example, a VIP with 2 link cards gets llCallFree shown and clCall hidden. With
     * 0 cards, or as a non-VIP, the paid clCall button shows instead.
     */
    private fun changeBottomBtnRain() {
        if (fromMatchRain) {
            // INVISIBLE rather than GONE keeps Hi's space in the layout while Next is shown.
            mBindingRain.tvHi.visibility = View.INVISIBLE
            mBindingRain.tvNext.isVisible = true
        } else {
            mBindingRain.tvHi.isVisible = true
            mBindingRain.tvNext.isVisible = false
        }
        if (Rain_UserManager.isVipRain()) {
            val cardInfo = Rain_UserManager.userCardInfoRain
            // The free-call entry appears only for VIP users holding at least one link card.
            if ((cardInfo?.getLinkCardNum() ?: 0) > 0) {
                mBindingRain.llCallFree.isVisible = true
                mBindingRain.clCall.isVisible = false
            } else {
                mBindingRain.llCallFree.isVisible = false
                mBindingRain.clCall.isVisible = true
            }
        } else {
            mBindingRain.clCall.isVisible = true
            mBindingRain.llCallFree.isVisible = false
        }
        // Viewing your own profile hides calling, chat and the media sections.
        if (Rain_UserManager.userIdRain() == targetUserIdRain) {
            mBindingRain.clCall.isVisible = false
            mBindingRain.llCallFree.isVisible = false
            mBindingRain.llCallFree.isVisible = false
            mBindingRain.tvHi.isVisible = false
            mBindingRain.viewLine.isVisible = false
            mBindingRain.llPhoto.isVisible = false
            mBindingRain.llVideo.isVisible = false
            mBindingRain.rvPhotos.isVisible = false
            mBindingRain.rvVideos.isVisible = false
            mBindingRain.viewStatus.setBackgroundResource(R.drawable.shape_dot_online_black)
        }
    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.ivRight.setOnClickListener {
            showActionPopRain()
        }
        mBindingRain.llId.setOnClickListener {
            // Copies the anchor's vsId as plain text through the application context's clipboard
            // service.
            val manager = Rain_BaseApp.instanceRain().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText("text", anchorInfoRain?.getVsId().toString()))
            toast(resources?.getString(R.string.str_toast_copy_success))
        }
        mBindingRain.tvNext.setOnClickListener {
            // Records the anchor's uid with the click before leaving for a new match.
            AnalyticsManager.trackEvent("kama_anchor_activity_click_next", HashMap<String, String>().apply {
                put("anchorId", anchorInfoRain?.getUid().toString())
            })
            // Finishing here keeps the match flow from stacking profile screens.
            startActivity(Intent(this, Rain_MatchActivity::class.java))
            finish()
        }
        mBindingRain.tvHi.setOnClickListener {
            if (anchorInfoRain != null) {
                // Prefer the stored conversation id of this anchor, fall back to its vsId
                val bean = ConversationStore.getInstance().findByVsId(anchorInfoRain?.getVsId().toString())
                val targetId: String = if (bean != null) bean.targetId else anchorInfoRain?.getVsId().toString()
                // The nickname and head image are registered under the same targetId that the
                // private conversation is opened with.
                Rain_IMManager.setAnchorUserInfoRain(targetId, anchorInfoRain?.getNickName(), anchorInfoRain?.getHeadImg())
                RouteUtils.routeToConversationActivity(
                    this,
                    ConversationIdentifier(Conversation.ConversationType.PRIVATE, targetId)
                )
            }
        }
        mBindingRain.clCall.setOnClickListener {
            val anchorInfo = anchorInfoRain
            // The report is sent only for list entries with loaded info, and it comes before the
            // permission check. A tap that only triggers the permission request is still reported.
            if (anchorInfo != null && isFromAnchorListRain) {
                CallTrackReporter.reportCall(
                    anchorInfo.getVsId().toString(),
                    anchorInfoRain?.getUserId(),
                    anchorInfoRain!!.isDummyAnchor(),
                    CallTrackType.PROFILE_PAGE.key
                )
            }
            // Without camera permission the tap only requests it and stops, so the user has to tap
            // again after granting.
            if (!isHadCameraPermissionRain()) {
                checkCameraPermissionRain()
                return@setOnClickListener
            }
            requestCallRain(false)
        }
        // Same permission gate as the paid button, but the request asks to spend a link card.
        mBindingRain.llCallFree.setOnClickListener {
            if (!isHadCameraPermissionRain()) {
                checkCameraPermissionRain()
                return@setOnClickListener
            }
            requestCallRain(true)
        }
    }

    override fun initObserveRain() {
        super.initObserveRain()
        // Each collector lives in lifecycleScope until the activity is destroyed. Either delete
        // event closes the screen whatever id it carries.
        lifecycleScope.launch {
            Rain_IMManager.deleteMessageFlowRain.collect {
                finish()
            }
        }
        lifecycleScope.launch {
            Rain_IMManager.deleteAnchorFlowRain.collect {
                finish()
            }
        }
        lifecycleScope.launch {
            Rain_SocketManager.anchorStateChangeFlow.collect {
                // Socket updates are matched to this anchor by comparing their id with vsId as
                // strings. Updates for other anchors are dropped.
                if (it.getId().toString() != anchorInfoRain?.getVsId().toString()) {
                    return@collect
                }
                processOnlineStateRain(it.getStatus())
            }
        }
    }

    /**
     * Maps a status code to a dot drawable and a label: 0 is Online, 1 is Busy, and 2 or any other
     * value is Offline. For example, a non-VIP with paySwitchRain set to 1 and status 2 is mapped
     * to 0 and sees Online.
     */
    private fun processOnlineStateRain(status: Int) {
        // Live status is shown only to VIP users or when the pay switch is 0; others see Online.
        when (if (Rain_UserManager.isVipRain() || Rain_UserManager.paySwitchRain == 0) status else 0) {
            0 -> {
                mBindingRain.viewStatus.setBackgroundResource(R.drawable.shape_dot_online_black)
                mBindingRain.tvStatus.text = "Online"
            }

            1 -> {
                mBindingRain.viewStatus.setBackgroundResource(R.drawable.shape_dot_busy_black)
                mBindingRain.tvStatus.text = "Busy"
            }

            2 -> {
                mBindingRain.viewStatus.setBackgroundResource(R.drawable.shape_dot_offline_black)
                mBindingRain.tvStatus.text = "Offline"
            }

            else -> {
                mBindingRain.viewStatus.setBackgroundResource(R.drawable.shape_dot_offline_black)
                mBindingRain.tvStatus.text = "Offline"
            }
        }
        // This check runs after the mapping and forces Online regardless of status.
        if (Rain_UserManager.isParticularlyRain()) {
            mBindingRain.viewStatus.setBackgroundResource(R.drawable.shape_dot_online_black)
            mBindingRain.tvStatus.text = "Online"
        }
    }

    override fun initViewRain() {
        super.initViewRain()
        mBindingRain.ivBack.setOnClickListener {
            finish()
        }
        // Both media rows scroll horizontally. Taps open the media screen with the tapped index
        // and the matching media type.
        mBindingRain.rvVideos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBindingRain.rvVideos.adapter = videoAdapterRain
        videoAdapterRain.onItemClick {
            toMediaActRain(it, Rain_AnchorMediaFragment.MEDIA_SHOW_TYPE_VIDEO)
        }
        mBindingRain.rvPhotos.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBindingRain.rvPhotos.adapter = photoAdapterRain
        photoAdapterRain.onItemClickRain {
            toMediaActRain(it, Rain_AnchorMediaFragment.MEDIA_SHOW_TYPE_PHOTO)
        }
        // Two separate empty views are built, because one view instance cannot be attached to both
        // adapters.
        val emptyView1 = Rain_CustomEmptyViewSmall(this)
        emptyView1.setTipRain(getString(R.string.str_empty))
        val emptyView2 = Rain_CustomEmptyViewSmall(this)
        emptyView2.setTipRain(getString(R.string.str_empty))
        videoAdapterRain.setEmptyView(emptyView1)
        photoAdapterRain.setEmptyView(emptyView2)
        lifecycleScope.launch {
            // Type 1 is the only pay-success type that closes the screen, and only when it was
            // opened from matching.
            Rain_UserManager.paySuccessFlowRain.collect {
                if (fromMatchRain && it.getType() == 1) {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The card count is re-queried on every resume so that cards used elsewhere update the
        // free-call button once the result arrives.
        balanceViewModelRain.queryMatchCardNumRain {
            changeBottomBtnRain()
        }
        if (Rain_AppConfig.isCanShowStarCommentRain()) {
            // The flag is cleared before the dialog is shown, so the rating dialog appears once
            // per setting of the flag.
            Rain_AppConfig.setNeedShowStarComment(false)
            showDialogFragmentRain(Rain_StarCommentDialog())
        }
    }

    private fun requestCallRain(useCard: Boolean) {
        // Non-VIP users go straight to the call screen with a locally built link response.
        if (!Rain_UserManager.isVipRain()) {
            // Opens the call screen with the price and a link response built from anchorInfoRain,
            // with card use forced off, and no network request is made.
            Rain_CallActivity.toRequestCallActivityRain(
                this,
                anchorInfoRain?.getPrice()?.toString(),
                Rain_CallActivity.createFakeLinkResponseRain(anchorInfoRain),
                false
            )
            return
        }
        // VIP users request a real link, tagged with the profile-page track key and the card
        // choice. On success the call screen opens with the server result and the same card flag.
        callViewModelRain.requestLinkRain(
            anchorInfoRain,
            useCard,
            CallTrackType.PROFILE_PAGE.key,
            { resultRain ->
                Rain_CallActivity.toRequestCallActivityRain(
                    this@Rain_AnchorInfoActivity,
                    anchorInfoRain?.getPrice()?.toString(),
                    resultRain,
                    useCard
                )
            }
        ) { errorRain ->
            if (errorRain == Rain_Error.INSUFFICIENT_BALANCE.key || errorRain == Rain_Error.BALANCE_NOT_ENOUGH.key) {
                showBalanceDialogRain()
            }
        }
    }

    private fun showActionPopRain() {
        // The popup is built once, with the vsId known at first open. If the profile was not
        // loaded yet it keeps "null".
        if (actionPopRain == null) {
            actionPopRain = Rain_ChatMoreActionPopWindow(this, anchorInfoRain?.getVsId().toString())
        }
        // The block handler is re-registered on every open. It blocks with the anchor's app id,
        // user id and the value 1.
        actionPopRain?.onBlockClick {
            imViewModelRain.blockUserRain(anchorInfoRain?.getAppId(), anchorInfoRain?.getUserId(), 1) {
                lifecycleScope.launch {
                    // Emitting on deleteMessageFlowRain also reaches this activity's own collector
                    // in initObserveRain, which finishes it as well.
                    Rain_IMManager.deleteMessageFlowRain.emit(anchorInfoRain?.getVsId().toString())
                    Rain_IMManager.deleteAnchorFlowRain.emit(anchorInfoRain?.getUserId())
                    finish()
                }
            }
        }
        actionPopRain?.showAsDropDown(mBindingRain.topBar, 0, dpRain(3f), Gravity.END or Gravity.BOTTOM)
    }

    /**
     * Stores the position, fills the head image from the cover when it is empty, and passes the
     * bean with pos, type and the list flag to the media screen.
     */
    private fun toMediaActRain(pos: Int, type: Int) {
        selectPosRain = pos
        val intent = Intent(this@Rain_AnchorInfoActivity, Rain_AnchorMediaActivity::class.java)
        if (anchorInfoRain != null) {
            // The media screen gets the cover as its head image when none is set.
            if (anchorInfoRain?.getHeadImg().isNullOrEmpty()) {
                // This changes the shared bean in place, so later uses of anchorInfoRain in this
                // screen also see the cover as the head image.
                anchorInfoRain!!.setHeadImg(anchorInfoRain?.getCover())
            }
        }
        intent.putExtra("anchorInfo", anchorInfoRain)
        intent.putExtra("pos", selectPosRain)
        intent.putExtra("type", type)
        intent.putExtra("isFromAnchorList", isFromAnchorListRain)

        startActivity(intent)
    }
}
