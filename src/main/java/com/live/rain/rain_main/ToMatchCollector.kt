package com.live.rain.rain_main

import kotlinx.coroutines.flow.FlowCollector

/** Goes to random matching on the home tab. */
internal class ToMatchCollector(private val activity: Rain_MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.setSelectionRain(Rain_MainActivity.TAB_POS_HOME)
    }
}
