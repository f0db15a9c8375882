package com.live.rain.rain_call

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras when given and non-null, else the activity's defaults.
fun ComponentActivity.defaultViewModelCreationExtrasRain(
    extrasProducer: (() -> CreationExtras?)?
): CreationExtras =
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras
