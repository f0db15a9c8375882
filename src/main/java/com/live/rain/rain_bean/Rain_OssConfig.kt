package com.live.rain.rain_bean

/** Where to upload a file (uploadUrl) and the address it will have afterwards. */
class Rain_OssConfig(var uploadUrl: String? = null, var address: String? = null)
