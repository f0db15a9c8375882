package com.live.rain.rain_match

/** The match result screen's posted tasks: 0 count-down, 1 the anchor's random like, 2 connecting. */
class ActivityDelayedTask(private val activity: Rain_MatchResultActivity, private val task: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        when (task) {
            0 -> CountDownStarter.startCountDown(activity)
            1 -> VideoStateListener.checkRandomLike(activity)
            else -> MatchLikeClickListener.showConnectingDialog(activity)
        }
    }
}
