package com.live.rain.rain_manager

/**
 * App identity on the backend, and the server addresses: system properties `rain.api.url` and
 * `rain.socket.url` point the app at a server, by default the one on this machine.
 */
object Rain_Config {
    const val APP_ID_Rain = "10086"
    const val APP_KEY_Rain = "rain_chat"
    /** The IM id of the official (system) account. */
    const val RONG_OFFICIAL_ID_Rain = "10000"

    val apiUrlRain: String get() = System.getProperty("rain.api.url") ?: "http://127.0.0.1:8089/"
    val socketUrlRain: String get() = System.getProperty("rain.socket.url") ?: "ws://127.0.0.1:8090/"
}
