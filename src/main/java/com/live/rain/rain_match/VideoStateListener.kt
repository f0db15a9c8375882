package com.live.rain.rain_match

import androidx.core.view.isVisible
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_CallManager

class VideoStateListener(
    private val rain_activity: Rain_MatchResultActivity
) : xyz.doikki.videoplayer.player.VideoView.OnStateChangeListener {

    companion object {
        /**
         * Calls setLocalLikeRain only when getRandomResultRain(50) returns true; otherwise nothing
         * changes.
         */
        fun checkRandomLike(activity: Rain_MatchResultActivity) {
            if (Rain_CallManager.getRandomResultRain(50)) {
                activity.setLocalLikeRain()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onPlayStateChanged(playState: Int) {
        // Only playState 2 is handled; every other state is ignored.
        when (playState) {
            2 -> {
                rain_activity.startCountDownRain(true)
                Rain_AppConfig.linkSuccess = true
                rain_activity.mBindingRain.thumbView.isVisible = false
                // Task 1 is posted on ivLikeBig and runs on the UI thread 3000 ms later.
                rain_activity.mBindingRain.ivLikeBig.postDelayed(ActivityDelayedTask(rain_activity,1),3000)
                rain_activity.mBindingRain.groupConnectingBig.isVisible = false
            }
        }
    }
}
