package com.live.rain.rain_net

/**
 * A failed API call; errCode is the server code as text (compared with Rain_Error keys).
 */
class Rain_ApiException(val errCode: String, message: String? = null) : Exception(message)
