// Stand-in for the status-bar helper of com.blankj:utilcode under the member name the code calls.
package com.blankj.utilcode.util

import android.app.Activity
import androidx.core.view.WindowCompat

object d_2 {
    /** Light status bar (dark icons) when [light] is true. */
    @JvmStatic
    fun a(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
