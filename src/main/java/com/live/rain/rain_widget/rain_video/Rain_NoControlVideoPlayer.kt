/*
 * Holds an optional private callback that receives an Int progress value.
 */
package com.live.rain.rain_widget.rain_video

class Rain_NoControlVideoPlayer {
    private var progressChange: ((Int) -> Unit)? = null
}
