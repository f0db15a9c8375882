package com.live.rain.rain_bean

/** A payment method: channel 0 is Google Play. */
class Rain_PayChannelBean(var channel: Int = 0, var name: String? = null, var icon: String? = null)
