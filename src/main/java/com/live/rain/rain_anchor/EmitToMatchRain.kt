package com.live.rain.rain_anchor

import com.live.rain.rain_manager.Rain_IMManager

/**
 * May suspend, so call it from a coroutine; the value is always true.
 */
internal suspend fun emitToMatchRain() {
    Rain_IMManager.toMatchFlowRain.emit(true)
}
