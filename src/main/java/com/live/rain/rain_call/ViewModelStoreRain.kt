package com.live.rain.rain_call

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Exposes this activity's view model store.
 */
fun ComponentActivity.viewModelStoreRain(): ViewModelStore = viewModelStore
