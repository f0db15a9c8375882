package com.live.rain.rain_bean

import java.io.Serializable

/**
 * One award: a day of the daily sign-in (sort 1..7, goodsValue gold, signInState 1 when taken) or
 * a card given by an activity (goodsNum cards).
 */
class Rain_DailyInAwardsBean(
    var sort: Int = 0,
    var goodsValue: Int = 0,
    var goodsNum: Int = 0,
    var signInState: Int = 0,
) : Serializable
