/*
 * After a successful accept-link response, whose content is ignored, switches to the matching view
 * and starts the connection.
 */
package com.live.rain.rain_match

import com.live.rain.rain_bean.Rain_AcceptLinkResp

class ConnectSuccessCallback(
    private val activity: Rain_MatchResultActivity
) : (Rain_AcceptLinkResp?) -> Unit {
    override fun invoke(resp: Rain_AcceptLinkResp?) {
        activity.showMatchingViewRain()
        activity.startConnectRain()
    }
}
