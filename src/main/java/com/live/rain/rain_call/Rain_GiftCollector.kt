/*
 * Reacts to each sent-gift event by adding it to the gift animation layout and asking the balance
 * view model to reload account details.
 */
package com.live.rain.rain_call

import com.live.rain.rain_bean.Rain_SendGiftBean
import kotlinx.coroutines.flow.FlowCollector

internal class Rain_GiftCollector(private val activity: Rain_CallActivity) : FlowCollector<Rain_SendGiftBean> {

    // 播放礼物动画并刷新账户余额
    override suspend fun emit(value: Rain_SendGiftBean) {
        activity.mBindingRain.giftAnimLayout.addGiftRain(value)
        activity.balanceViewModelRain.getAccountDetailRain()
    }
}
