package com.live.rain.rain_main

import com.live.rain.rain_manager.Rain_UserManager
import kotlinx.coroutines.flow.FlowCollector

/** A changed link-card count shows or hides the free-card guide. */
internal class LinkCardNumCollector(private val activity: Rain_MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.processLinkFreeShowRain(Rain_UserManager.userCardInfoRain)
    }
}
