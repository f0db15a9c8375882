/*
 * Wraps one private SharedPreferences file as a process-wide singleton with typed put and get
 * pairs. Every put goes through apply(), so a read right after it sees the new value while the
 * disk write may still be pending.
 */
package com.live.rain.rain_utils

import android.content.Context
import android.content.SharedPreferences
import com.live.rain.rain_base.Rain_BaseApp

/**
 * The app's key-value store, kept in one SharedPreferences file.
 */
class Rain_MMKVUtils private constructor() {
    /**
     * Opened when the singleton is first built, so Rain_BaseApp.instanceRain() must already return
     * the application by then.
     */
    private val prefsRain: SharedPreferences =
        Rain_BaseApp.instanceRain().getSharedPreferences("rain_kv", Context.MODE_PRIVATE)

    fun putString(key: String, value: String?) = prefsRain.edit().putString(key, value).apply()
    fun getString(key: String, default: String? = null): String? = prefsRain.getString(key, default)
    fun putBoolean(key: String, value: Boolean) = prefsRain.edit().putBoolean(key, value).apply()
    fun getBoolean(key: String, default: Boolean = false) = prefsRain.getBoolean(key, default)
    fun putInt(key: String, value: Int) = prefsRain.edit().putInt(key, value).apply()
    fun decodeInt(key: String, default: Int = 0) = prefsRain.getInt(key, default)
    fun putLong(key: String, value: Long) = prefsRain.edit().putLong(key, value).apply()
    fun getLong(key: String, default: Long = 0L) = prefsRain.getLong(key, default)

    companion object {
        @Volatile
        private var instanceRain: Rain_MMKVUtils? = null

        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second check inside the lock keeps two threads from building two instances.
        fun getInstance(): Rain_MMKVUtils =
            instanceRain ?: synchronized(this) { instanceRain ?: Rain_MMKVUtils().also { instanceRain = it } }
    }
}
