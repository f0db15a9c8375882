package com.live.rain.rain_bean

/** Answer to a checked subscription: the new VIP expiry. */
class Rain_PayCheckGoogleSubBean(var vipExpire: String? = null)
