/*
 * Listens to the video player and acts only on play-state changes; player-state changes are
 * ignored. Once playback is prepared, it starts the countdown, marks the link as successful, hides
 * the thumbnail and the connecting overlay, and posts a delayed task. The companion helper sets a
 * local like only when getRandomResultRain(50) returns true.
 */
package com.live.rain.rain_match

import androidx.core.view.isVisible
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_CallManager
import xyz.doikki.videoplayer.player.VideoView

class VideoStateListener(
    private val activity: Rain_MatchResultActivity
) : VideoView.OnStateChangeListener {

    companion object {
        fun checkRandomLike(activity: Rain_MatchResultActivity) {
            if (Rain_CallManager.getRandomResultRain(50)) {
                activity.setLocalLikeRain()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // Any other play state does nothing.
            VideoView.STATE_PREPARED -> {
                activity.startCountDownRain(true)
                Rain_AppConfig.linkSuccess = true
                activity.mBindingRain.thumbView.isVisible = false
                // The task runs 3000 ms after preparation and is posted on the big like view.
                activity.mBindingRain.ivLikeBig.postDelayed(ActivityDelayedTask(activity,1),3000)
                activity.mBindingRain.groupConnectingBig.isVisible = false
            }
        }
    }
}
