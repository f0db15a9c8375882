package com.live.rain.rain_utils

import android.provider.Settings
import com.live.rain.rain_base.Rain_BaseApp
import java.util.UUID

object Rain_DeviceUtils {
    /**
     * The device's Android id; where there is none, a random id made once and kept.
     */
    val deviceIdRain: String by lazy {
        Settings.Secure.getString(Rain_BaseApp.instanceRain().contentResolver, Settings.Secure.ANDROID_ID)
            ?: Rain_MMKVUtils.getInstance().getString("device_id")
            ?: UUID.randomUUID().toString().also { Rain_MMKVUtils.getInstance().putString("device_id", it) }
    }
}
