package com.live.rain.rain_common

/**
 * What a purchase or award gives: 0 diamonds (gold), 1 VIP.
 */
enum class Rain_AwardType(val type: Int) {
    DIAMOND(0),
    VIP(1),
}
