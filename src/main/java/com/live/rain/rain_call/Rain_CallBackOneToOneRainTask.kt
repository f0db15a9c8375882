/*
 * Requests a one-to-one callback through callServiceRain for the given channel name, always with
 * type 2.
 */
package com.live.rain.rain_call

// 以频道名发起一对一回拨，其余参数使用默认值
internal suspend fun callBackOneToOneRainTask(cname: String) {
    callServiceRain.appCallBackOneToOneRain(cname = cname, type = 2)
}
