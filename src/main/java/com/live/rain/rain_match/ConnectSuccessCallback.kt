package com.live.rain.rain_match

import com.live.rain.rain_bean.Rain_AcceptLinkResp

class ConnectSuccessCallback(
    private val activity: Rain_MatchResultActivity
) : (Rain_AcceptLinkResp?) -> Unit {
    /**
     * resp is not read; a success only shows the matching view and starts connecting.
     */
    override fun invoke(resp: Rain_AcceptLinkResp?) {
        activity.showMatchingViewRain()
        activity.startConnectRain()
    }
}
