package com.live.rain.rain_main

import com.live.rain.rain_bean.Rain_PayInfoBean
import com.live.rain.rain_manager.Rain_AppManager
import kotlinx.coroutines.flow.FlowCollector

/** A payment changes gold, VIP and cards: reads the account and the cards again. */
internal class PaySuccessCollector(private val activity: Rain_MainActivity) : FlowCollector<Rain_PayInfoBean> {
    override suspend fun emit(value: Rain_PayInfoBean) {
        activity.balanceViewModelRain.getAccountDetailRain { }
        Rain_AppManager.updateMatchCardNumRain(true)
    }
}
