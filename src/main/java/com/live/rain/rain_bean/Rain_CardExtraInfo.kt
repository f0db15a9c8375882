package com.live.rain.rain_bean

import java.io.Serializable

/**
 * The free match-card activity: tomorrowRec 1 means come back tomorrow, countDown the seconds until
 * the next card, receivedAwards the cards just given and cardExpireTime their life in seconds.
 */
class Rain_CardExtraInfo(
    var tomorrowRec: Int = 0,
    var countDown: Int = 0,
    var cardExpireTime: Long = 0,
    var receivedAwards: List<Rain_DailyInAwardsBean>? = null,
) : Serializable
