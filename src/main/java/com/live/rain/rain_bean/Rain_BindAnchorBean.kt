package com.live.rain.rain_bean

/**
 * Answer to binding a dummy anchor to a real one: the real anchor's call request (reqLinkResult)
 * or, for a match, its match answer.
 */
class Rain_BindAnchorBean(
    var linkAppId: String? = null,
    var linkUserId: String? = null,
    var reqLinkResult: Rain_RequestLinkResp? = null,
    var matchAnchorResult: Rain_MatchAnchorResp? = null,
)
