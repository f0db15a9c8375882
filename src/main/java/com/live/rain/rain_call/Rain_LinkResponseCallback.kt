/*
 * Applies a bind-anchor response to the call activity. It copies the link result and the link app
 * and user ids onto the activity and sets the call type to 0. It then starts RTC with the result's
 * token and channel and builds the call view again.
 */
package com.live.rain.rain_call

import com.live.rain.rain_bean.Rain_BindAnchorBean
import com.live.rain.rain_manager.Rain_RtcManager

internal class Rain_LinkResponseCallback(private val activity: Rain_CallActivity) : (Rain_BindAnchorBean?) -> Unit {

    override fun invoke(p1: Rain_BindAnchorBean?) {
        // A null response, or one without reqLinkResult, leaves the activity unchanged.
        if (p1 == null) return
        if (p1.reqLinkResult != null) {
            activity.requestRespRain = p1.reqLinkResult
            // A null cname becomes an empty string, so channelNameRain is not null after this
            // step.
            activity.channelNameRain = if (activity.requestRespRain?.cname != null) activity.requestRespRain?.cname else ""
            activity.callTypeRain = 0
            activity.linkAppIdRain = p1.linkAppId
            activity.linkUserIdRain = p1.linkUserId
            // The bound anchor's channel replaces the dummy call, which had none.
            Rain_RtcManager.instance.token = activity.requestRespRain?.token
            Rain_RtcManager.instance.cname = activity.channelNameRain
            Rain_RtcManager.instance.init(activity, activity.mBindingRain.flLocal)
            // The call view is built only after RTC has the new channel.
            activity.initCallViewRain()
        }
    }
}
