/*
 * Pins the time formatting: millisecond input, partial seconds dropped, minutes not rolled into
 * hours by getTimeShow_s, and hours shown by getTimeShow_s_h.
 */
package com.live.rain.rain_utils

import org.junit.Assert.assertEquals
import org.junit.Test

class Rain_TimeUtilsTest {
    @Test
    fun formatsMinutesSecondsAndHours() {
        // 299,900 ms is 299.9 s; dropping the fraction leaves 299 s, which is 4 min 59 s.
        assertEquals("04:59", Rain_TimeUtils.getTimeShow_s(299_900))
        // 4,500,000 ms is 75 minutes, and this format keeps them as minutes rather than 1 hour 15.
        assertEquals("75:00", Rain_TimeUtils.getTimeShow_s(4_500_000))
        // 3,725,000 ms is 3725 s: 1 h, 2 min and 5 s.
        assertEquals("01:02:05", Rain_TimeUtils.getTimeShow_s_h(3_725_000))
        assertEquals("00:00", Rain_TimeUtils.getTimeShow_s(0))
    }
}
