package calltrack

import analytics.AnalyticsManager
import com.live.rain.rain_utils.Rain_MMKVUtils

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

    /** Cached VIP price list (JSON), kept across starts. */
    var buyProductItemsSubVipRain: String?
        get() = Rain_MMKVUtils.getInstance().getString("buyProductItemsSubVip")
        set(value) = Rain_MMKVUtils.getInstance().putString("buyProductItemsSubVip", value)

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
