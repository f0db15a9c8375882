package com.live.rain.rain_bean.rain_socket

/** Push: the call on cname was called off, reason 1 refused by the other side, else cancelled. */
data class Rain_CancelLinkMsg(val cname: String? = null, val reason: Int = 0)
