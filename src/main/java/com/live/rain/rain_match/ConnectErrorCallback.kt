/*
 * Handles a failed connect request: either of the two balance error codes opens the balance
 * dialog, and any other code closes the result screen.
 */
package com.live.rain.rain_match

import com.live.rain.rain_net.Rain_ApiException
import com.live.rain.rain_net.Rain_Error
import com.live.rain.rain_utils.showBalanceDialogRain

class ConnectErrorCallback(
    private val activity: Rain_MatchResultActivity
) : (Rain_ApiException) -> Unit {
    override fun invoke(error: Rain_ApiException) {
        val code = error.errCode
        if (code == Rain_Error.INSUFFICIENT_BALANCE.key || code == Rain_Error.BALANCE_NOT_ENOUGH.key) {
            // On balance errors the activity is left open behind the dialog.
            showBalanceDialogRain()
        } else {
            activity.finish()
        }
    }
}
