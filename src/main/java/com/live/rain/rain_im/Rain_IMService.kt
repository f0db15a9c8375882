/*
 * Builds the IM request service lazily, once, on first use.
 */
package com.live.rain.rain_im

import com.live.rain.rain_net.Rain_RetrofitManager

val imService: IMService by lazy {
    Rain_RetrofitManager.getServiceRain(IMService::class.java)
}
