package com.live.rain.rain_manager

/**
 * Where a call was started from; key is sent with the link request and the call report.
 */
enum class CallTrackType(val key: String) {
    ANCHOR_LIST("anchor_list"),
    PROFILE_PAGE("profile_page"),
    PROFILE_VIDEO("profile_video"),
    IM("im"),
}
