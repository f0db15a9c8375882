package com.live.rain.rain_net

/**
 * Server error codes the app reacts to; NETWORK is a request that got no answer.
 */
enum class Rain_Error(val key: String) {
    NETWORK("-1"),
    INSUFFICIENT_BALANCE("1001"),
    BALANCE_NOT_ENOUGH("1002"),
}
