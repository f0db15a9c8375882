package com.live.rain.rain_bean

/** Extra payment settings of the account. */
class Rain_PayConfigExt
