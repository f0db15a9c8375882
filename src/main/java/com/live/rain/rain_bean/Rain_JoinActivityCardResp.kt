package com.live.rain.rain_bean

/** Answer to joining an activity; extra is the activity's own JSON (Rain_CardExtraInfo for 108). */
class Rain_JoinActivityCardResp(var extra: String? = null)
