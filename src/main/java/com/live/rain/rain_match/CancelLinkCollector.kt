/*
 * Reacts to a cancel-link message by reporting it as a key event and replacing the result screen
 * with a new matching screen.
 */
package com.live.rain.rain_match

import android.content.Intent
import com.live.rain.rain_bean.rain_socket.Rain_CancelLinkMsg

class CancelLinkCollector(
    private val activity: Rain_MatchResultActivity
) : kotlinx.coroutines.flow.FlowCollector<Rain_CancelLinkMsg> {
    override suspend fun emit(msg: Rain_CancelLinkMsg) {
        activity.reportKeyEventMessageRain(
            " Kamaa_CallGetCancelMessage",
            "get cancel message:$msg"
        )
        // Finishing after the start leaves only the new matching screen.
        activity.startActivity(Intent(activity, Rain_MatchActivity::class.java))
        activity.finish()
    }
}
