/*
 * Creates AnchorService through Rain_RetrofitManager on first access, then reuses that instance.
 */
package com.live.rain.rain_anchor

import com.live.rain.rain_net.Rain_RetrofitManager

val anchorService: AnchorService by lazy {
    Rain_RetrofitManager.getServiceRain(AnchorService::class.java)
}
