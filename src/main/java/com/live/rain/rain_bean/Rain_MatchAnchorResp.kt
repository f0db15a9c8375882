package com.live.rain.rain_bean

import java.io.Serializable

/**
 * A matched anchor (link*) with the RTC channel and token of the call, its price per minute and the
 * free time of the call; isMatchDistribute tells that the server handed out this match.
 */
class Rain_MatchAnchorResp(
    var liveId: String? = null,
    var cname: String? = null,
    var token: String? = null,
    var linkUid: String? = null,
    var linkAppId: String? = null,
    var linkUserId: String? = null,
    var linkName: String? = null,
    var linKPortraitUrl: String? = null,
    var linkAge: Int = 0,
    var price: Int = 0,
    var linkFreeTimeMills: Long = 0,
    var isMatchDistribute: Boolean = false,
) : Serializable
