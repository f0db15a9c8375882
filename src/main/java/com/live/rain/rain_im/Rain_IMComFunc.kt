package com.live.rain.rain_im

import com.kama.chat.R

object Rain_IMComFunc {
    /**
     * The status dot of an anchor's status: 0 online, 1 busy, anything else offline.
     */
    fun getOnlineState(status: Int): Int = when (status) {
        0 -> R.drawable.shape_dot_online_white
        1 -> R.drawable.shape_dot_busy_white
        else -> R.drawable.shape_dot_offline_white
    }
}
