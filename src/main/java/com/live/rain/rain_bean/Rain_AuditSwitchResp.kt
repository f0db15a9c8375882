package com.live.rain.rain_bean

/** paySwitch other than 0 hides anchors' real live status from users who are not VIP. */
class Rain_AuditSwitchResp(var paySwitch: Int = 0)
