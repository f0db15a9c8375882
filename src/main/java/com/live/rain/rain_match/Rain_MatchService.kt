/*
 * The match API service, created from the shared Retrofit setup on first use.
 */
package com.live.rain.rain_match

import com.live.rain.rain_net.Rain_RetrofitManager

val matchService: MatchService by lazy {
    Rain_RetrofitManager.getServiceRain(MatchService::class.java)
}
