/*
 * Handles taps on the match-result like control. It tracks an analytics event first. It then
 * chooses one of three outcomes: a local liked animation followed by a delayed task, the balance
 * dialog, or a link request whose result goes to PerfectMatchCallback.
 */
package com.live.rain.rain_match

import android.view.View
import analytics.AnalyticsManager
import com.live.rain.rain_common.Rain_SingleClickListener
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.SVGUtils
import com.live.rain.rain_utils.showBalanceDialogRain

class MatchLikeClickListener(
    private val activity: Rain_MatchResultActivity
) : Rain_SingleClickListener() {

    companion object {
        fun showConnectingDialog(activity: Rain_MatchResultActivity) {
            activity.showConnectingDialogRain()
        }
    }

    override fun onSingleClickRain(v: View?) {
        AnalyticsManager.trackEvent(
            "kama_match_click_like",
            hashMapOf("anchorId" to activity.matchInfoRain?.linkUid.toString())
        )

        // Non-VIP users with no gold get only the liked animation, and the task posted 920 ms
        // later on the animation view.
        if (!Rain_UserManager.isVipRain() && Rain_UserManager.userGoldRain <= 0) {
            SVGUtils.loadAssetsImage("anim/rain_liked.svga", activity.mBindingRain.animLikeRemote)
            activity.mBindingRain.animLikeRemote.postDelayed (ActivityDelayedTask(activity,2),920)
        } else {
            // Gold must be strictly above the price.
            if (Rain_UserManager.userGoldRain > activity.matchInfoRain?.price!!) {
                // Among users above the price, only VIPs send the link request; others see the
                // balance dialog.
                if (!Rain_UserManager.isVipRain()) {
                    showBalanceDialogRain()
                } else {
                    activity.mViewModelRain.fainLinkRain(
                        activity.matchInfoRain?.linkAppId,
                        activity.matchInfoRain?.linkUid,
                        activity.channelNameRain,
                        PerfectMatchCallback(activity)
                    )
                }
            } else {
                showBalanceDialogRain()
            }
        }
    }
}
