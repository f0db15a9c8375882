package com.live.rain.rain_anchor

/**
 * A value type pairing a title id with an icon id, so equality compares both fields.
 */
data class Rain_LuckyGiftItem(
    val titleId: Int,
    val iconId: Int
)
