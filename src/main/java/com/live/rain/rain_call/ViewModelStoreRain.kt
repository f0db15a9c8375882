/*
 * Shortcut that hands back the activity's own ViewModelStore unchanged.
 */
package com.live.rain.rain_call

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStoreRain(): ViewModelStore = viewModelStore
