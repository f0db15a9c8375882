/*
 * Handles the outcome of the like link request. Success marks a perfect match, plays the liked
 * animation and shows the connecting dialog; failure shows the balance dialog.
 */
package com.live.rain.rain_match

import com.live.rain.rain_utils.SVGUtils
import com.live.rain.rain_utils.showBalanceDialogRain

class PerfectMatchCallback(
    private val activity: Rain_MatchResultActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            activity.isPerfectMatchRain = true
            SVGUtils.loadAssetsImage("anim/rain_liked.svga", activity.mBindingRain.animLikeRemote)
            activity.showConnectingDialogRain()
        } else {
            showBalanceDialogRain()
        }
    }
}
