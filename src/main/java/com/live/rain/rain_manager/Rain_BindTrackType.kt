package com.live.rain.rain_manager

/**
 * Why a dummy anchor is bound to a real one; key is sent with the bind request.
 */
enum class Rain_BindTrackType(val key: String) {
    FAKE_CALL_LINK("fake_call_link"),
}
