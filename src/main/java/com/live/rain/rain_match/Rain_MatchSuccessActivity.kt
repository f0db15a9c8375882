/*
 * Presents a match as an incoming-call screen. initViewRain reads the serialized match from the
 * "match_info" extra, starts a looping answer animation and a vibration pattern, and initDataRain
 * loads the avatars. Accepting fetches the partner's ids through the view model and opens the call
 * screen. Tapping the partner avatar opens the profile page instead. Both paths finish this
 * screen, and so does any emission of the pay-success flow. onDestroy cancels the vibration. The
 * listeners depend on matchInfoRain, which stays null until initViewRain reads the intent.
 */
package com.live.rain.rain_match

import analytics.AnalyticsManager
import callback.RefuseCallClickListener
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.kama.chat.R
import com.live.rain.databinding.RainActivityMatchSuccessBinding
import com.live.rain.rain_anchor.Rain_AnchorInfoActivity
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_base.Rain_BaseApp
import com.live.rain.rain_bean.Rain_MatchAnchorResp
import com.live.rain.rain_bean.Rain_RequestLinkResp
import com.live.rain.rain_bean.Rain_RequestTargetUserInfo
import com.live.rain.rain_call.Rain_CallActivity
import com.live.rain.rain_common.Rain_SingleClickListener
import com.live.rain.rain_im.Rain_IMViewModel
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.loadUrlRain
import com.live.rain.rain_utils.showBalanceDialogRain
import com.live.rain.rain_utils.Rain_VibratorUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.launch

/**
 * 匹配成功页
 */
class Rain_MatchSuccessActivity : Rain_BaseActivity<RainActivityMatchSuccessBinding>() {

    /**
     * Set only from the "match_info" extra. If it is absent, every field used on accept becomes
     * null or falls back to 0.
     */
    var matchInfoRain: Rain_MatchAnchorResp? = null

    private val mViewModelRain by viewModels<Rain_IMViewModel>()

    private fun initAnimRain() {
        // Int.MAX_VALUE loops keep the answer button animating for as long as the screen is shown.
        mBindingRain.ivAnswerCalling.setLoops(Int.MAX_VALUE)
        SVGAParser.shareParser().decodeFromAssets("anim/rain_call_answer.svga", object :
            SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                mBindingRain.ivAnswerCalling.setImageDrawable(SVGADrawable(videoItem))
                mBindingRain.ivAnswerCalling.startAnimation()
            }

            // If the asset fails to decode, a static answer icon is set so the button still shows
            // an image.
            override fun onError() {
                mBindingRain.ivAnswerCalling.setImageResource(R.mipmap.rain_ic_call_answer_enable)
            }
        })
    }

    override fun initDataRain() {
        super.initDataRain()
        // The target avatar and the iv view load the same partner portrait URL.
        mBindingRain.sivAvatarTarget.loadUrlRain(matchInfoRain?.linKPortraitUrl)
        mBindingRain.sivAvatarSelf.loadUrlRain(Rain_UserManager.userInfoRain?.headImg)
        mBindingRain.iv.loadUrlRain(matchInfoRain?.linKPortraitUrl)
    }

    override fun initListenerRain() {
        super.initListenerRain()

        mBindingRain.ivAnswerCalling.setOnClickListener(object : Rain_SingleClickListener() {
            override fun onSingleClickRain(view: View?) {
                AnalyticsManager.trackEvent(
                    "kama_match_success_activity_click_accpet",
                    hashMapOf(
                        "anchorId" to "${matchInfoRain?.linkUid}",
                    )
                )
                // Non-VIP users with zero or negative gold get the balance dialog and never reach
                // the call screen.
                if (!Rain_UserManager.isVipRain() && Rain_UserManager.userGoldRain <= 0L) {
                    showBalanceDialogRain()
                    return
                }

                // The partner's app id and user id come from this lookup. "it" may be null, and
                // then the ids in the request and extras are null.
                mViewModelRain.queryUserVsidRain(matchInfoRain?.linkUid) {
                    // A missing liveId, linkUid or age becomes 0. The free time is sent as text,
                    // so a null match gives the string "null".
                    val linkResp = Rain_RequestLinkResp(
                        matchInfoRain?.liveId?.toInt() ?: 0,
                        matchInfoRain?.cname,
                        matchInfoRain?.token,
                        "0",
                        "${matchInfoRain?.linkFreeTimeMills}",
                        Rain_RequestTargetUserInfo(
                            matchInfoRain?.linkUid?.toInt() ?: 0,
                            it?.appId,
                            it?.userId,
                            matchInfoRain?.linkName,
                            matchInfoRain?.linKPortraitUrl,
                            matchInfoRain?.linkAge ?: 0
                        )
                    )

                    // The call screen receives both the built request and the unchanged match
                    // object.
                    startActivity( // 接听电话
                        Intent(
                            Rain_BaseApp.instanceRain(),
                            Rain_CallActivity::class.java
                        ).putExtra("callType", 2)
                            .putExtra("linkAppId", it?.appId)
                            .putExtra("linkUserId", it?.userId)
                            .putExtra("requestInfo", linkResp)
                            .putExtra("matchAnchorInfo", matchInfoRain)
                    )
                    // Finishing inside the callback keeps this screen off the back stack once the
                    // call screen has been started.
                    finish()
                }
            }
        })

        mBindingRain.ivRefuseCalling.setOnClickListener(
            RefuseCallClickListener(this, 3)
        )
        // The avatar click goes through the companion helper, which also closes this screen after
        // opening the profile.
        mBindingRain.sivAvatarTarget.setOnClickListener { handleAnchorClick(this, it) }
    }

    override fun initObserveRain() {
        super.initObserveRain()

        // Any payment success closes the match screen. The collection is tied to lifecycleScope,
        // so it stops when the activity is destroyed.
        lifecycleScope.launch {
            Rain_UserManager.paySuccessFlowRain.collect {
                finish()
            }
        }
    }

    companion object {
        /**
         * Takes the activity explicitly and, as a companion member, can reach its private view
         * model.
         */
        @JvmStatic
        fun handleAnchorClick(activity: Rain_MatchSuccessActivity, view: View) {
            // The same id lookup as on accept; here the result is passed on with "fromMatch" set
            // to true.
            activity.mViewModelRain.queryUserVsidRain(activity.matchInfoRain?.linkUid) {
                activity.startActivity(
                    Intent(
                        activity,
                        Rain_AnchorInfoActivity::class.java
                    ).putExtra("targetAppId", it?.appId)
                        .putExtra("targetUserId", it?.userId)
                        .putExtra("fromMatch", true)
                )
                activity.finish()
            }
        }
    }

    override fun initViewRain() {
        super.initViewRain()

        matchInfoRain = intent.getSerializableExtra("match_info") as Rain_MatchAnchorResp?
        initAnimRain()
        // Vibration begins when the view is set up and is cancelled only in onDestroy.
        Rain_VibratorUtil.startVibratePatternRain(
            this,
            Rain_VibratorUtil.DEFAULT_PATTERN,
            0
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        Rain_VibratorUtil.cancelVibrate(this)
    }
}
