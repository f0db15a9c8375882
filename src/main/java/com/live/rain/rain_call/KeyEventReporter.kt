/*
 * Gathers a message and the call activity's current state into a string map and sends it as one
 * analytics event under the given id. That state is the linked user, call type, camera and mic
 * permissions, request response and start-call info.
 */
package com.live.rain.rain_call

import analytics.AnalyticsManager
import com.live.rain.rain_utils.isHadCameraPermissionRain
import com.live.rain.rain_utils.isHadMicPermissionRain

class KeyEventReporter(
    private val message : String,
    private val activity : Rain_CallActivity,
    private val eventId : String
) {

    fun send() {
        val map = HashMap<String, String>()
        map["message"] = message
        // Null fields become empty strings, so every key is always present in the event.
        map["linkUserId"] = activity.linkUserIdRain ?: ""
        map["callType"] = activity.callTypeRain.toString()
        map["hadCameraPermission"] = (activity.isHadCameraPermissionRain()).toString()
        map["hadMicPermission"] = (activity.isHadMicPermissionRain()).toString()
        map["requestResp"] = activity.requestRespRain?.toString() ?: ""
        map["startCallInfo"] = activity.startCallInfoRain?.toString() ?: ""
        AnalyticsManager.trackEvent(
            eventId,
            map,
        )
    }
}
