/*
 * Holds two integer ids, a title and an icon, for one lucky gift item.
 */
package com.live.rain.rain_anchor

data class Rain_LuckyGiftItem(
    val titleId: Int,
    val iconId: Int
)
