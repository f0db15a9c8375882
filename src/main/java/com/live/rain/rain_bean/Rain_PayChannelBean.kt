package com.live.rain.rain_bean

/** A payment method ("GP" is Google Play). */
class Rain_PayChannelBean(var payChannel: String? = null, var name: String? = null, var icon: String? = null)
