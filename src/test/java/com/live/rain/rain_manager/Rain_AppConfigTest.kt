/*
 * Checks two parts of the app config: when the rating request may show, and the match card timer's
 * count-down flow.
 */
package com.live.rain.rain_manager

import android.os.Looper
import com.live.rain.rain_utils.Rain_MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Rain_AppConfigTest {
    @Test
    fun starCommentShowsOnceAfterAConnectedFreeMatch() {
        Rain_MMKVUtils.getInstance().putBoolean("starCommentDone", false)
        Rain_AppConfig.setNeedShowStarComment(true)
        Rain_AppConfig.linkSuccess = false
        // Wanting to show the rating is not enough; a connected link is needed too.
        assertFalse(Rain_AppConfig.isCanShowStarCommentRain())
        Rain_AppConfig.linkSuccess = true
        assertTrue(Rain_AppConfig.isCanShowStarCommentRain())
        Rain_MMKVUtils.getInstance().putBoolean("starCommentDone", true)
        // Once the rating is done it does not show, even with both flags set.
        assertFalse(Rain_AppConfig.isCanShowStarCommentRain())
    }

    @Test
    fun matchCardTimerTicksEachSecondDownToZero() = runBlocking {
        val ticks = mutableListOf<Long>()
        // Unconfined collection subscribes at once, so the first value is caught.
        val job = launch(Dispatchers.Unconfined) { Rain_AppConfig.matchCardGetFlowRain.collect { ticks += it } }
        Rain_AppConfig.startMatchCardGetTimerRain(2500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        job.cancel()
        // One tick per second, each 1000 ms lower: 2500, 1500, 500, then 0 rather than -500.
        assertEquals(listOf(2500L, 1500L, 500L, 0L), ticks)
    }
}
