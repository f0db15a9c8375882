package com.live.rain.rain_net

/**
 * Every API answer: code 0 is success, any other code is an error carried in msg.
 */
class Rain_CommonResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
