package com.live.rain.rain_bean.rain_socket

/** Push: the gold of the call on cname runs out within the minute. */
data class Rain_NoBalanceMsg(val cname: String? = null)
