/*
 * Uses the producer's extras when it gives any. A null producer or null result falls back to the
 * activity's defaults.
 */
package com.live.rain.rain_call

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun ComponentActivity.defaultViewModelCreationExtrasRain(
    extrasProducer: (() -> CreationExtras?)?
): CreationExtras =
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras
