/*
 * Checks under Robolectric that tracked events reach the log client of AliYunLogHelper once it has
 * SLS credentials, and that refused sends ask the token provider at most once every 10 seconds.
 * Both tests read the helper's private logClient by reflection. After each send they run the main
 * looper 2100 ms ahead, so that work the helper posts there with a shorter delay runs. The second
 * test moves the private lastRequestTime field back rather than waiting out the 10 seconds.
 */
package com.live.tracking

import analytics.AnalyticsManager
import android.os.Looper
import callback.SlsTokenProvider
import com.aliyun.sls.android.producer.LogProducerClient
import com.live.rain.RainTestServer
import com.live.rain.rain_main.YakoGetSlsTokenImp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    @Test
    fun trackedEventsReachTheLogServiceOnceATokenIsFetched() {
        RainTestServer.signInNewUser()
        val helper = AliYunLogHelper()
        helper.init(RuntimeEnvironment.getApplication(), "{}", false, YakoGetSlsTokenImp())
        val sent = clientOf(helper).sentLogs
        // The helper joins AnalyticsManager's shared list only for this test and is removed in
        // finally, so a wait that fails does not leave it behind for later tests.
        AnalyticsManager.logHelpers += helper
        try {
            // Each run of the block tracks one more kama_click event, so several may be sent; the
            // block reports true once any of them is in the sent logs.
            RainTestServer.waitFor {
                AnalyticsManager.trackEvent("kama_click", hashMapOf("anchorId" to "7"))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
                sent.any { it.content["eventID"] == "kama_click" }
            }
        } finally {
            AnalyticsManager.logHelpers -= helper
        }
        // The event's parameter map arrives as a JSON string in the log's content field: anchorId
        // to 7 becomes {"anchorId":"7"}.
        assertEquals("{\"anchorId\":\"7\"}", sent.first { it.content["eventID"] == "kama_click" }.content["content"])
    }

    /**
     * The cast throws if the private field holds another type or null.
     */
    private fun clientOf(helper: AliYunLogHelper) =
        AliYunLogHelper::class.java.getDeclaredField("logClient").apply { isAccessible = true }.get(helper) as LogProducerClient

    @Test
    fun refusedSendsFetchATokenAtMostOnceIn10Seconds() {
        val requests = mutableListOf<SlsListener>()
        val helper = AliYunLogHelper()
        helper.init(RuntimeEnvironment.getApplication(), "{}", true, object : SlsTokenProvider {
            override fun getSlsTokenRain(listener: SlsListener) {
                requests += listener
            }
        })
        fun send(content: String) {
            helper.onKVEvent("open", content)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        }
        // With no token yet, the first send asks the provider once.
        send("a")
        assertEquals(1, requests.size)
        // After a failed fetch, a send within the same 10 seconds must not ask again.
        requests[0].onFailed()
        send("b")
        assertEquals(1, requests.size)
        // Setting lastRequestTime 10 001 ms back puts the last request just past the 10-second
        // window, so send c asks again.
        AliYunLogHelper::class.java.getDeclaredField("lastRequestTime").apply { isAccessible = true }
            .setLong(helper, System.currentTimeMillis() - 10_001)
        send("c")
        assertEquals(2, requests.size)
        // Once credentials arrive, send d goes out with no new request and is the last log sent.
        requests[1].onSuccess("id", "secret", "token")
        send("d")
        assertEquals(2, requests.size)
        assertEquals("d", clientOf(helper).sentLogs.last().content["content"])
    }
}
