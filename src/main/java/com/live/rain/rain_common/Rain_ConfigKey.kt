package com.live.rain.rain_common

/**
 * Keys of the server config list (Rain_ConfigBean.key).
 */
enum class Rain_ConfigKey(val key: String) {
    /** Seconds before the quit button shows during a call. */
    self_call_time("self_call_time"),

    /** Seconds before an outgoing call may be cancelled. */
    URI_SELF_CALL_TIME("URI_SELF_CALL_TIME"),

    /** 1 shows the home slide guide. */
    POPULAR_GUIDE("POPULAR_GUIDE"),

    /** Address of the rich/charm ranking page. */
    URI_RICH_CHARM_RANK("URI_RICH_CHARM_RANK"),

    /** Newest app version and whether the update is forced, e.g. "2.1.0_1" (see Rain_UpdateDialog). */
    APP_VERSION("APP_VERSION"),
}
