package com.live.rain.rain_bean

/** The user's account: gold balance, VIP state (vipExpire "yyyy-MM-dd HH:mm:ss"), whether ever paid. */
class Rain_AccountDetailBean(
    var userGold: Long = 0,
    var vip: Boolean = false,
    var vipExpire: String? = null,
    var hasPay: Boolean = false,
)
