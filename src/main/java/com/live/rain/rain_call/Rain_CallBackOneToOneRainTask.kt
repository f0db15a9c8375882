package com.live.rain.rain_call

// 以频道名发起一对一回拨，其余参数使用默认值
internal suspend fun callBackOneToOneRainTask(s: String) {
    // Passes the channel name as s4 and always sets i to 2.
    callServiceRain.appCallBackOneToOneRain(s4 = s, i = 2)
}
