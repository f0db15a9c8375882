/*
 * Shows one anchor's media profile, built from the launching intent's "anchorInfo", "pos", "type"
 * and "isFromAnchorList" extras and then filled and wired through the base activity's init hooks.
 * Both call buttons end in requestCallRain. It checks camera permission and then either opens the
 * call screen at once for non-VIP users or first asks the call view model for a link. Blocking
 * from the popup emits on two shared Rain_IMManager flows, and this activity's own collectors of
 * those flows also finish it. Each resume re-queries the card count to choose between the free and
 * paid call buttons.
 */
package com.live.rain.rain_anchor

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.live.rain.databinding.RainActivityAnchorMediaBinding
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_call.Rain_CallActivity
import com.live.rain.rain_call.Rain_CallViewModel
import com.live.rain.rain_im.Rain_ChatMoreActionPopWindow
import com.live.rain.rain_im.Rain_IMViewModel
import com.live.rain.rain_manager.CallTrackType
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_net.Rain_Error
import com.live.rain.rain_db.ConversationStore
import com.live.rain.rain_utils.checkCameraPermissionRain
import com.live.rain.rain_utils.dpRain
import com.live.rain.rain_utils.isHadCameraPermissionRain
import com.live.rain.rain_utils.loadUrlRain
import com.live.rain.rain_utils.showBalanceDialogRain
import calltrack.CallTrackReporter
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import kotlinx.coroutines.launch

class Rain_AnchorMediaActivity : Rain_BaseActivity<RainActivityAnchorMediaBinding>() {
    private val callViewModelRain: Rain_CallViewModel by viewModels()
    private val mViewModelRain: Rain_IMViewModel by viewModels()
    private val balanceViewModelRain: Rain_BalanceViewModel by viewModels()
    /**
     * Null until initViewRain reads the intent; every handler reads it through safe calls, so a
     * missing anchor passes nulls along rather than throwing, except the non-null assertion in
     * onCallClick, which its null check guards.
     */
    var anchorInfoRain: Rain_AnchorItemBean? = null
    /**
     * posRain and typeRain default to 0 when the extras are absent and are passed unchanged to the
     * video view.
     */
    private var posRain: Int = 0
    private var typeRain: Int = 0

    /**
     * Gates the call tracking report in onCallClick and is forwarded to the anchor info screen.
     */
    private var isFromAnchorListRain: Boolean = false

    /**
     * Built on first use and reused for later taps.
     */
    private var actionPopRain: Rain_ChatMoreActionPopWindow? = null

    /**
     * isFree goes both to the link request and to the call screen when the request succeeds.
     */
    private fun requestCallRain(isFree: Boolean) {
        if (!isHadCameraPermissionRain()) {
            checkCameraPermissionRain()
            return
        }
        // Non-VIP users go straight to the call screen with a locally built response.
        if (!Rain_UserManager.isVipRain()) {
            Rain_CallActivity.toRequestCallActivityRain(
                this,
                anchorInfoRain?.price?.toString(),
                Rain_CallActivity.createFakeLinkResponseRain(anchorInfoRain),
                false
            )
            return
        }
        // VIP path: the success callback opens the call screen with the server response, and the
        // failure callback receives an error key.
        callViewModelRain.requestLinkRain(
            anchorInfoRain,
            isFree,
            CallTrackType.PROFILE_VIDEO.key,
            { resp ->
                Rain_CallActivity.toRequestCallActivityRain(
                    this@Rain_AnchorMediaActivity,
                    anchorInfoRain?.price?.toString(),
                    resp,
                    isFree
                )
            },
            {
                // Only the two balance error keys show the top-up dialog; any other key leaves the
                // screen unchanged.
                if (it == Rain_Error.INSUFFICIENT_BALANCE.key || it == Rain_Error.BALANCE_NOT_ENOUGH.key) {
                    showBalanceDialogRain()
                }
            }
        )
    }


    private fun onWarningClick(view: View) {
        showActionPopRain()
    }

    private fun showActionPopRain() {
        if (actionPopRain == null) {
            // The popup is bound to the vsId present at its first show, because it is never
            // rebuilt.
            actionPopRain = Rain_ChatMoreActionPopWindow(
                this,
                anchorInfoRain?.vsId.toString()
            )
        }
        // The block handler is registered again on every show, before the popup is displayed.
        actionPopRain?.onBlockClick {
            // Once the block succeeds, two coroutines emit the conversation id and the user id on
            // separate flows, and each calls finish.
            mViewModelRain.blockUserRain(anchorInfoRain?.appId, anchorInfoRain?.userId, 1) {
                lifecycleScope.launch {
                    Rain_IMManager.deleteMessageFlowRain.emit(anchorInfoRain?.vsId.toString())
                    finish()
                }
                lifecycleScope.launch {
                    Rain_IMManager.deleteAnchorFlowRain.emit(anchorInfoRain?.userId)
                    finish()
                }
            }
        }
        // The popup is anchored under the warning icon, offset 3dp down and aligned to its end.
        actionPopRain?.showAsDropDown(mBindingRain.ivWarning, 0, dpRain(3F), Gravity.BOTTOM or Gravity.END)
    }

    private fun onAvatarClick(view: View) {
        // The anchor info screen receives appId, userId and the list-origin flag under these keys.
        val intent = Intent(this, Rain_AnchorInfoActivity::class.java).putExtra("targetAppId", anchorInfoRain?.appId)
            .putExtra("targetUserId", anchorInfoRain?.userId)
            .putExtra("isFromAnchorList",  isFromAnchorListRain)
       startActivity(intent)
    }

    private fun onHiClick(view: View) {
        // A stored record maps the anchor's vsId to the id used for the conversation
        val record = ConversationStore.getInstance().findByVsId(anchorInfoRain?.vsId.toString())
        // With no stored record, the conversation opens on the anchor's own vsId.
        val vsId: String = if (record != null) record.targetId else anchorInfoRain?.vsId.toString()
        RouteUtils.routeToConversationActivity(this, ConversationIdentifier(Conversation.ConversationType.PRIVATE, vsId))
    }

    private fun onCallFreeClick(view: View) {
        if (!isHadCameraPermissionRain()) {
            checkCameraPermissionRain()
            return
        }
        requestCallRain(true)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onCallClick(view: View) {
        // The report is sent before the permission check, so a tap is recorded even when the call
        // stops to ask for camera permission.
        if (anchorInfoRain != null && isFromAnchorListRain) {
            CallTrackReporter.reportCall(
                anchorInfoRain?.vsId.toString(),
                anchorInfoRain?.userId,
                anchorInfoRain!!.isDummyAnchor,
                CallTrackType.PROFILE_VIDEO.key
            )
        }
        if (!isHadCameraPermissionRain()) {
            checkCameraPermissionRain()
            return
        }
        requestCallRain(false)
    }

    override fun initDataRain() {
        super.initDataRain()
        // Registers the anchor's nickname and avatar with the IM manager under its vsId.
        Rain_IMManager.setAnchorUserInfoRain(
            anchorInfoRain?.vsId.toString(),
            anchorInfoRain?.nickName,
            anchorInfoRain?.headImg
        )
        val secrets = anchorInfoRain?.secrets
        mBindingRain.videoViewNew.setDataRain(
            typeRain,
            anchorInfoRain?.videoUrl,
            secrets,
            anchorInfoRain?.covers,
            posRain
        )
        // The price is shown only to VIP users, matching requestCallRain, where only VIPs go
        // through the priced link request.
        if (Rain_UserManager.isVipRain()) {
            mBindingRain.tvPrice.text = anchorInfoRain?.price.toString()
            mBindingRain.tvPrice.visibility = View.VISIBLE
            mBindingRain.tvPriceUnit.visibility = View.VISIBLE
        } else {
            mBindingRain.tvPrice.visibility = View.GONE
            mBindingRain.tvPriceUnit.visibility = View.GONE
        }

    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.sivAvatar.setOnClickListener { onAvatarClick(it) }
        mBindingRain.ivWarning.setOnClickListener { onWarningClick(it) }
        mBindingRain.tvHi.setOnClickListener { onHiClick(it) }
        mBindingRain.clCall.setOnClickListener { onCallClick(it) }
        mBindingRain.ivClose.setOnClickListener { onCloseClick(it) }
        mBindingRain.llCallFree.setOnClickListener { onCallFreeClick(it) }
    }

    override fun initObserveRain() {
        super.initObserveRain()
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
    }

    override fun initViewRain() {
        super.initViewRain()
        // A missing or wrongly typed extra would fail this cast rather than yield null only when
        // the extra is present with another type.
        anchorInfoRain = intent.getSerializableExtra("anchorInfo") as Rain_AnchorItemBean?
        posRain = intent.getIntExtra("pos", 0)
        typeRain = intent.getIntExtra("type", 0)
        isFromAnchorListRain = intent.getBooleanExtra("isFromAnchorList", false)
        // finish does not return from this method, so the avatar and nickname lines still run with
        // a null anchor.
        if (anchorInfoRain == null) {
            finish()
        }
        mBindingRain.sivAvatar.loadUrlRain(anchorInfoRain?.headImg)
        mBindingRain.tvNickname.text = anchorInfoRain?.nickName
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This re-queries on every resume, so the call buttons follow the card count after
        // returning from another screen.
        balanceViewModelRain.queryMatchCardNumRain { cardInfo ->
            if (Rain_UserManager.isVipRain()) {
                // Reads the count from Rain_UserManager rather than the callback argument. For
                // example, a VIP with linkCardNum 2 sees the free call button, while 0 or absent
                // card info shows the paid one.
                val linkCardNum = Rain_UserManager.userCardInfoRain?.linkCardNum ?: 0
                if (linkCardNum > 0) {
                    mBindingRain.llCallFree.visibility = View.VISIBLE
                    mBindingRain.clCall.visibility = View.GONE
                } else {
                    mBindingRain.llCallFree.visibility = View.GONE
                    mBindingRain.clCall.visibility = View.VISIBLE
                }
            } else {
                // Non-VIP users always get the paid call button, whatever the card count.
                mBindingRain.clCall.visibility = View.VISIBLE
                mBindingRain.llCallFree.visibility = View.GONE
            }
        }
    }
}
