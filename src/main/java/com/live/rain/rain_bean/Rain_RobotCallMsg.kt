package com.live.rain.rain_bean

/** The extra of a dummy anchor's message; a robotType 1 message is reported read once. */
class Rain_RobotCallMsg(var msgId: Long = 0, var robotType: Int = 0, var angleAppId: String? = null, var angleUserId: String? = null)
