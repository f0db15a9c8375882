package com.live.rain.rain_widget.rain_video

class Rain_NoControlVideoPlayer {
    /**
     * Progress listener taking an Int; stays null until assigned.
     */
    private var progressChange: ((Int) -> Unit)? = null
}
