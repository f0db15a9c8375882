package com.live.rain.rain_bean

import java.io.Serializable

/** The daily sign-in: whether today's award was taken, days signed in a row, the seven days. */
class Rain_DailySignInResp(var signIn: Boolean = false, var days: Int = 0, var list: List<Rain_DailyInAwardsBean>? = null) : Serializable
