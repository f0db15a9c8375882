/*
 * Emits true on Rain_IMManager.toMatchFlowRain, suspending the caller until emitted.
 */
package com.live.rain.rain_anchor

import com.live.rain.rain_manager.Rain_IMManager

internal suspend fun emitToMatchRain() {
    Rain_IMManager.toMatchFlowRain.emit(true)
}
