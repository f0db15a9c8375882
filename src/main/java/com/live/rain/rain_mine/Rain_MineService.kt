/*
 * Lazily builds one shared MineService proxy on first access.
 */
package com.live.rain.rain_mine

import com.live.rain.rain_net.Rain_RetrofitManager

val mineService: MineService by lazy {
    Rain_RetrofitManager.getServiceRain(MineService::class.java)
}
