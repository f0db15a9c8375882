/*
 * Returns the activity's own default view model factory unchanged.
 */
package com.live.rain.rain_call

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.defaultViewModelProviderFactoryRain(): ViewModelProvider.Factory =
    defaultViewModelProviderFactory
