package com.live.rain.rain_call

import com.live.rain.rain_bean.Rain_BindAnchorBean
import com.live.rain.rain_manager.Rain_RtcManager

internal class Rain_LinkResponseCallback(response: Rain_CallActivity) : (Rain_BindAnchorBean?) -> Unit {

    private val activity_ = response

    override fun invoke(p1: Rain_BindAnchorBean?) {
        // A null bean, or one without reqLinkResult, leaves the activity untouched.
        if (p1 == null) return
        if (p1.reqLinkResult != null) {
            activity_.requestRespRain = p1.reqLinkResult
            // A null cname is replaced by an empty string.
            activity_.channelNameRain = if (activity_.requestRespRain?.cname != null) activity_.requestRespRain?.cname else ""
            // Call type 0 makes later cancel messages get stored as sent, not received.
            activity_.callTypeRain = 0
            activity_.linkAppIdRain = p1?.linkAppId
            activity_.linkUserIdRain = p1?.linkUserId
            // The bound anchor's channel replaces the dummy call, which had none.
            Rain_RtcManager.instance.token = activity_.requestRespRain?.token
            Rain_RtcManager.instance.cname = activity_.channelNameRain
            Rain_RtcManager.instance.init(activity_, activity_.mBindingRain.flLocal)
            activity_.initCallViewRain()
        }
    }
}
