package com.live.rain.rain_anchor

import com.live.rain.rain_net.Rain_RetrofitManager

/**
 * Created on first access and shared for the rest of the process.
 */
val anchorService: AnchorService by lazy {
    Rain_RetrofitManager.getServiceRain(AnchorService::class.java)
}
