package com.live.rain.rain_bean.rain_socket

/** Push: the other side left the call on cname. */
data class Rain_SocketQuitLink(val cname: String? = null)
