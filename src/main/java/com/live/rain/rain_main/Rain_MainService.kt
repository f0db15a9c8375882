/*
 * Builds the main screen's Retrofit service on first use and then shares it.
 */
package com.live.rain.rain_main

import com.live.rain.rain_net.Rain_RetrofitManager

val mainService: MainService by lazy {
    Rain_RetrofitManager.getServiceRain(MainService::class.java)
}
