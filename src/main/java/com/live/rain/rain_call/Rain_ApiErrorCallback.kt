/*
 * Turns a failed API call into an outcome for the call screen: either balance error code opens the
 * balance dialog, and any other code closes the activity.
 */
package com.live.rain.rain_call

import com.live.rain.rain_net.Rain_ApiException
import com.live.rain.rain_net.Rain_Error
import com.live.rain.rain_utils.showBalanceDialogRain

internal class Rain_ApiErrorCallback(private val activity: Rain_CallActivity) : (Rain_ApiException) -> Unit {

    override fun invoke(p1: Rain_ApiException) {
        // 余额不足时弹出余额弹窗，其他错误关闭界面
        if (p1.errCode != Rain_Error.INSUFFICIENT_BALANCE.key && p1.errCode !=
            Rain_Error.BALANCE_NOT_ENOUGH.key
        ) activity.finish() else showBalanceDialogRain()
    }
}
