package com.live.rain.rain_bean

/** Random matching: the user's match cards and the gold one match costs. */
class Rain_RandomInfo(var cardNum: Int = 0, var randomPrice: Int = 0)
