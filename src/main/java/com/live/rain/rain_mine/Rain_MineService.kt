package com.live.rain.rain_mine

import com.live.rain.rain_net.Rain_RetrofitManager

/**
 * Created once on first use; by lazy synchronizes, so all callers share it.
 */
val mineService: MineService by lazy {
    Rain_RetrofitManager.getServiceRain(MineService::class.java)
}
