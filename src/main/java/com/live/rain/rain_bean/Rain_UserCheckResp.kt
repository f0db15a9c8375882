package com.live.rain.rain_bean

/** particularly marks a user who sees every anchor online and is never really matched. */
class Rain_UserCheckResp(var particularly: Boolean = false)
