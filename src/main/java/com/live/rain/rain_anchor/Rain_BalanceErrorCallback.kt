/*
 * Takes an error key and opens the balance dialog only for the two balance error keys. Any other
 * key does nothing.
 */
package com.live.rain.rain_anchor

import com.live.rain.rain_net.Rain_Error
import com.live.rain.rain_utils.showBalanceDialogRain

internal object Rain_BalanceErrorCallback : (String) -> Unit {
    override fun invoke(it: String) {

        //余额不足时显示余额弹窗
        if (it == Rain_Error.INSUFFICIENT_BALANCE.key || it == Rain_Error.BALANCE_NOT_ENOUGH.key) {
            showBalanceDialogRain()
        }

    }
}
