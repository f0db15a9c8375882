package com.live.rain.rain_bean

/**
 * paySwitch other than 0 hides anchors' real live status from users who are not VIP; isParticularly
 * marks a user who sees every anchor online and is never really matched.
 */
class Rain_AuditSwitchResp(var paySwitch: Int = 0, var isParticularly: Boolean = false)
