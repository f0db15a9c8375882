package analytics

import com.live.rain.rain_utils.Rain_GsonUtils
import com.live.tracking.AbsLogHelper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One entry for tracking: every event goes to each helper in [logHelpers], its parameters as JSON.
 */
object AnalyticsManager {
    val logHelpers: MutableList<AbsLogHelper> = CopyOnWriteArrayList()

    fun trackEvent(eventId: String, params: Map<String, String>? = null) {
        val content = params?.let { Rain_GsonUtils.toJsonRain(it) }
        for (helper in logHelpers) helper.onKVEvent(eventId, content)
    }

    fun trackScreen(screen: String) = trackEvent("screen_view", mapOf("screen" to screen))
}
