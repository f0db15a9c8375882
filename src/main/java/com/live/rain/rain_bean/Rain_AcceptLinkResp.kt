package com.live.rain.rain_bean

/** Answer to accepting a call: the RTC channel and the token to join it. */
class Rain_AcceptLinkResp(var cname: String? = null, var token: String? = null)
