package com.live.rain.rain_call

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the activity's own default factory unchanged.
 */
fun ComponentActivity.defaultViewModelProviderFactoryRain(): ViewModelProvider.Factory =
    defaultViewModelProviderFactory
