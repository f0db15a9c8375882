package com.live.rain.rain_common

/**
 * How a price item is shown: in the normal list or as the on-sale offer.
 */
enum class Rain_GoodsShowType(val type: Int) {
    NORMAL(0),
    ON_SALE(1),
}
