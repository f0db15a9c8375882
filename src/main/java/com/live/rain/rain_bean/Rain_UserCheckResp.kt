package com.live.rain.rain_bean

/** Answer of the user blacklist check. */
class Rain_UserCheckResp
