package com.live.rain.rain_bean

/** A recharge order made on the server, paid through the store. */
class Rain_RechargeResp(var orderNo: String? = null)
