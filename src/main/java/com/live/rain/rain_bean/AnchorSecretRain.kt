package com.live.rain.rain_bean

import java.io.Serializable

/** One of an anchor's private videos: url is its cover image, videoAddress the video. */
class AnchorSecretRain(var url: String? = null, var videoAddress: String? = null) : Serializable
