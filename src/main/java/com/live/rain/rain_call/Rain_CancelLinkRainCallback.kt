/*
 * Provides one shared handler for the cancel-link result that ignores its Boolean.
 */
package com.live.rain.rain_call

// 取消连线的结果无需处理
internal object Rain_CancelLinkRainCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
