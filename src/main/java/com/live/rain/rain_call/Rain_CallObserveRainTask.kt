package com.live.rain.rain_call

// 空任务，不做任何处理
internal suspend fun observeRainTask() {
}
