package com.live.rain.rain_manager

import com.live.rain.RainApp
import com.live.rain.rain_mine.mineService
import com.live.rain.rain_net.dataRain
import kotlinx.coroutines.launch

/**
 * App-level actions that no single screen owns.
 */
object Rain_AppManager {
    /** The payment was started from the lucky (on-sale) offer. */
    var goRechargeByLuckiestRain = false

    /** Re-reads the user's free cards; a changed link-card count is announced (see Rain_UserManager). */
    fun updateMatchCardNumRain(force: Boolean) {
        if (!force && Rain_UserManager.userCardInfoRain != null) return
        RainApp.globalScopeRain.launch {
            runCatching { mineService.queryMatchCardNumRain().dataRain() }
                .onSuccess { Rain_UserManager.userCardInfoRain = it }
        }
    }
}
