/*
 * After account details arrive, schedules the balance dialog for users who are not VIP. The
 * account details passed in are not read.
 */
package com.live.rain.rain_call

import com.live.rain.rain_bean.Rain_AccountDetailBean
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.showBalanceDialogRain

internal class Rain_InitDataRainCallback(private val activity: Rain_CallActivity) : (Rain_AccountDetailBean?) -> Unit {

    // 非 VIP 用户延迟 3 秒弹出余额弹窗
    override fun invoke(p1: Rain_AccountDetailBean?) {
        if (!Rain_UserManager.isVipRain()) {
            // Posting on the root view runs the dialog on the UI thread 3000 ms later.
            activity.mBindingRain.root.postDelayed(
                { showBalanceDialogRain() },
                3000L
            )
        }
    }

}
