package calltrack

import analytics.AnalyticsManager
import android.content.Context
import com.live.rain.rain_base.Rain_BaseApp

/**
 * Call-click reporting and the match-distribution state sent with match requests.
 */
object CallTrackReporter {
    /** Whether the last match result was a distributed one. */
    var matchDistribute = false

    /** Consecutive distributed matches, sent with the next match request. */
    var matchDistributeCnt = 0

    var hasReported = false
    var reportCount = 0

    private val prefsRain get() = Rain_BaseApp.instanceRain().getSharedPreferences("call_track", Context.MODE_PRIVATE)

    /** Cached VIP price list (JSON), kept across starts. */
    var buyProductItemsSubVipRain: String?
        get() = prefsRain.getString("buyProductItemsSubVip", null)
        set(value) = prefsRain.edit().putString("buyProductItemsSubVip", value).apply()

    /** Reports a call click on an anchor as an analytics event. */
    fun reportCall(vsId: String, userId: String?, isDummyAnchor: Boolean, type: String) {
        hasReported = true
        reportCount++
        AnalyticsManager.trackEvent(
            "kama_call_click",
            mapOf("vsId" to vsId, "userId" to (userId ?: ""), "isDummyAnchor" to isDummyAnchor.toString(), "type" to type, "reportCount" to reportCount.toString())
        )
    }
}
