package com.live.rain.rain_match

import androidx.lifecycle.ViewModel
import com.live.rain.rain_bean.Rain_JoinActivityCardResp
import com.live.rain.rain_bean.Rain_MatchAnchorResp
import com.live.rain.rain_net.requestRain

class Rain_MatchViewModel : ViewModel() {

    /** One round of random matching; no anchor (or a failed request) hands on null. */
    fun matchAnchorRain(callback: (Rain_MatchAnchorResp?) -> Unit) =
        requestRain({ matchService.matchAnchorRain() }, { callback(null) }, success = callback)

    fun joinActivityRain(params: Map<String, String>, callback: (Rain_JoinActivityCardResp?) -> Unit) =
        requestRain({ matchService.joinActivityRain(params) }, success = callback)

    /** Likes the matched anchor, which links the call; callback tells whether it went through. */
    fun fainLinkRain(linkAppId: String?, linkUserId: String?, cname: String?, callback: (Boolean) -> Unit) =
        requestRain({ matchService.fainLinkRain(linkAppId, linkUserId, cname) }, { callback(false) }) { callback(true) }
}
