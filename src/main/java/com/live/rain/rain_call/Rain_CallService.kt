/*
 * Lazily creates one CallService from Rain_RetrofitManager on first access, then reuses it.
 */
package com.live.rain.rain_call

import com.live.rain.rain_net.Rain_RetrofitManager

private val callServiceRainDelegate = lazy {
    Rain_RetrofitManager.getServiceRain(CallService::class.java)
}

val callServiceRain: CallService by callServiceRainDelegate
