package callback

import analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.view.View

/**
 * Refuses a call offered on screen: reports the click with where it came from (3 the match-success
 * screen) and closes that screen.
 */
class RefuseCallClickListener(private val context: Context, private val fromType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsManager.trackEvent("kama_click_refuse_call", mapOf("fromType" to fromType.toString()))
        (context as? Activity)?.finish()
    }
}
