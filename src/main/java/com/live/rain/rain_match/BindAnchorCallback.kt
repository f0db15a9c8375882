/*
 * Applies a bind-anchor response by storing the matched anchor and its channel on the activity,
 * then showing the matching view and starting the connection.
 */
package com.live.rain.rain_match

import com.live.rain.rain_bean.Rain_BindAnchorBean

class BindAnchorCallback(
    private val activity: Rain_MatchResultActivity
) : (Rain_BindAnchorBean?) -> Unit {
    override fun invoke(bean: Rain_BindAnchorBean?) {
        // A null bean or a missing match result returns here with no state change.
        val anchor = bean?.matchAnchorResult ?: return
        activity.matchInfoRain = anchor
        activity.channelNameRain = activity.matchInfoRain?.cname ?: ""
        activity.matchFromTypeRain = 0
        activity.showMatchingViewRain()
        activity.startConnectRain()
    }
}
