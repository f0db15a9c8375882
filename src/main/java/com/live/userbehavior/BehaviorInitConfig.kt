package com.live.userbehavior

import com.live.rain.rain_base.Rain_BaseApp

/**
 * Who and what is tracked: the signed-in user, this app and this device. The tracking helpers send
 * these with every event.
 */
class BehaviorInitConfig(
    val uid: Int,
    val userId: String?,
    val appId: String?,
    val device_id: String?,
    val appKey: String?,
    val packageName: String,
    val aaId: String?,
) {
    /** Version name of the installed [packageName]. */
    val versionName: String?
        get() = runCatching { Rain_BaseApp.instanceRain().packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull()
}
