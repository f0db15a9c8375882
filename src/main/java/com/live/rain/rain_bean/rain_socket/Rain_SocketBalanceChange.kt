package com.live.rain.rain_bean.rain_socket

/** Push: the user's gold balance is now userGold. */
data class Rain_SocketBalanceChange(val userGold: Long = 0)
