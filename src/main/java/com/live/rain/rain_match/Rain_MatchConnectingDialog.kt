/*
 * Shows a dialog that cannot be cancelled, with the matched partner's avatar and name, while a
 * progress bar fills to 100 over one second. When the animation ends, VIP status decides the next
 * screen. VIP users get a Rain_RequestLinkResp built from the match info and go straight to
 * Rain_CallActivity. Everyone else goes to Rain_MatchSuccessActivity. On both paths the dialog
 * dismisses itself if it is still added and then reports which path ran through the listener
 * stored by onDismissListenerRain, which must be set before the animation ends to be heard.
 */
package com.live.rain.rain_match

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import com.live.rain.RainApp
import com.live.rain.databinding.RainDialogConnectingBinding
import com.live.rain.rain_base.Rain_BaseApp
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_bean.Rain_MatchAnchorResp
import com.live.rain.rain_bean.Rain_RequestLinkResp
import com.live.rain.rain_bean.Rain_RequestTargetUserInfo
import com.live.rain.rain_call.Rain_CallActivity
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.loadUrlRain

class Rain_MatchConnectingDialog : Rain_BaseDialogFragment<RainDialogConnectingBinding>() {

    private var matchInfoRain: Rain_MatchAnchorResp? = null // 匹配信息
    private var dismissListenerRain: ((Boolean) -> Unit)? = null

    override fun initArgsRain(bundle: Bundle?) {
        super.initArgsRain(bundle)
        matchInfoRain = bundle?.getSerializable("match_info") as Rain_MatchAnchorResp?
    }

    override fun initStyleRain(window: Window?) {
        super.initStyleRain(window)
        // Neither back nor an outside touch closes the dialog, so only the end of the animation
        // removes it.
        isCancelable = false
        setCanceledOnTouchOutside(false)
    }

    override fun initViewRain() {
        // linKPortraitUrl is used with its spelling as it stands, and a null match info passes
        // null.
        mBindingRain.sivAvatar.loadUrlRain(matchInfoRain?.linKPortraitUrl)
        mBindingRain.tvNickname.text = matchInfoRain?.linkName
    }

    override fun initDataRain() {
        progressSmoothRain()
    }

    private fun progressSmoothRain() {
        // Animates the bar's "progress" property from its current value to 100 through
        // setProgress.
        val progressAnimator = ObjectAnimator.ofInt(mBindingRain.pbConnecting,"progress", 100)
        progressAnimator.duration = 1_000
        // The bar starts slowly, speeds up in the middle and slows again near 100.
        progressAnimator.interpolator = AccelerateDecelerateInterpolator()
        progressAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // VIP status is read when the animation ends, not when the dialog opens.
                if (Rain_UserManager.isVipRain()) {
                    // Null ids fall back to 0 through toInt. If matchInfoRain is null, the fifth
                    // field becomes the string "null", because toString is called on a nullable
                    // value.
                    val respRain = Rain_RequestLinkResp(
                        matchInfoRain?.liveId?.toInt()?:0,
                        matchInfoRain?.cname,
                        matchInfoRain?.token,
                        "0",
                        matchInfoRain?.linkFreeTimeMills.toString(),
                        Rain_RequestTargetUserInfo(
                            matchInfoRain?.linkUid?.toInt()?:0,
                            matchInfoRain?.linkAppId,
                            matchInfoRain?.linkUserId,
                            matchInfoRain?.linkName,
                            matchInfoRain?.linKPortraitUrl,
                            matchInfoRain?.linkAge?: 0
                        )
                    )
                    // The Intent is built on the application instance, and once the host activity
                    // is gone the application starts it as a new task.
                    Intent(Rain_BaseApp.instanceRain(), Rain_CallActivity::class.java).apply {
                        // The call activity gets callType 2, both partner ids, the built response
                        // and the raw match info as extras.
                        putExtra("callType", 2)
                        putExtra("linkAppId", matchInfoRain?.linkAppId)
                        putExtra("linkUserId", matchInfoRain?.linkUserId)
                        putExtra("requestInfo", respRain)
                        putExtra("matchAnchorInfo", matchInfoRain)
                        activity?.startActivity(this)
                            ?: Rain_BaseApp.instanceRain().startActivity(addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                    // The isAdded check avoids dismissing a fragment that is no longer attached to
                    // its host.
                    if (isAdded) dismissAllowingStateLoss()
                    // The listener gets false after the call path and true after the match-success
                    // path. Both run after dismissal was requested (a detached dialog is gone already).
                    dismissListenerRain?.invoke(false)
                } else {
                    // When the host activity is null or finishing, the application context builds
                    // the Intent and starts it as a new task instead.
                    if (activity != null && !activity!!.isFinishing) {
                        // Here the fragment's own startActivity is used, since a live host
                        // activity is available.
                        Intent(context, Rain_MatchSuccessActivity::class.java).apply {
                            putExtra("match_info", matchInfoRain)
                            startActivity(this)
                        }
                    } else {
                        Intent(RainApp.applicationRain, Rain_MatchSuccessActivity::class.java).apply {
                            putExtra("match_info", matchInfoRain)
                            RainApp.applicationRain.startActivity(addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    }
                    if (isAdded) dismissAllowingStateLoss()
                    dismissListenerRain?.invoke(true)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        progressAnimator.start()
    }

    /**
     * Stores the listener and replaces any earlier one. The Boolean is true for the match-success
     * path and false for the call path.
     */
    fun onDismissListenerRain(dismissListener: (Boolean) -> Unit) {
        dismissListenerRain = dismissListener
    }
}
