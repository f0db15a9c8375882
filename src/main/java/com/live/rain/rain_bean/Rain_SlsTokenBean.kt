package com.live.rain.rain_bean

/** Short-lived log-service credentials. */
class Rain_SlsTokenBean(var accessKeyId: String? = null, var accessKeySecret: String? = null, var securityToken: String? = null)
