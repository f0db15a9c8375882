package com.live.rain.rain_base

import android.app.Application

/**
 * Application base: keeps the one instance for code that has no context at hand.
 */
open class Rain_BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instanceRain = this
    }

    companion object {
        private lateinit var instanceRain: Rain_BaseApp

        fun instanceRain(): Rain_BaseApp = instanceRain
    }
}
