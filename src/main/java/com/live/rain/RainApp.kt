/*
 * Application subclass that stores itself in the companion field applicationRain during onCreate.
 * It records the activity in front through lifecycle callbacks that update currentActivityRain.
 */
package com.live.rain

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.live.rain.rain_base.Rain_BaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * 应用入口
 */
class RainApp : Rain_BaseApp() {

    /** 当前显示的 Activity **/
    var currentActivityRain: Activity? = null

    override fun onCreate() {
        super.onCreate()
        // applicationRain is lateinit, so reading it before this line has run throws.
        applicationRain = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivityRain = activity
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivityRain = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only when the destroyed activity is the one held, so an older activity
                // finishing does not drop a newer one set on resume.
                if (currentActivityRain == activity) currentActivityRain = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    companion object {
        lateinit var applicationRain: RainApp

        /** 应用级协程作用域 **/
        val globalScopeRain: CoroutineScope = MainScope()
    }
}
