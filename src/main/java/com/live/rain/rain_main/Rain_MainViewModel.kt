package com.live.rain.rain_main

import androidx.lifecycle.ViewModel
import com.live.rain.rain_base.Rain_BaseApp
import com.live.rain.rain_bean.Rain_ConfigBean
import com.live.rain.rain_bean.Rain_DailyInAwardsBean
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.mineService
import com.live.rain.rain_net.requestRain
import com.live.rain.rain_utils.toast

class Rain_MainViewModel : ViewModel() {
    /**
     * Signs this device in (again), which also renews the token, then reads what the server says
     * about the user and opens the push channel.
     */
    fun refreshTokenRain() = requestRain({ mainService.deviceLoginRain() }, signIn = false) {
        Rain_UserManager.userInfoRain = it
        requestRain({ mineService.auditSwitchRain() }) { audit -> Rain_UserManager.paySwitchRain = audit?.paySwitch ?: 0 }
        requestRain({ mineService.userBlacklistFunctionRain() }) { userCheck -> Rain_UserManager.userCheckRain = userCheck }
        Rain_SocketManager.checkSocketConnect()
    }

    fun configRain(callback: ((List<Rain_ConfigBean>?) -> Unit)? = null) =
        requestRain({ mainService.configRain() }) {
            Rain_AppConfig.configInfoRain = it
            callback?.invoke(it)
        }

    fun changeAdSourceRain(callback: (Any?) -> Unit) = requestRain({ mainService.changeAdSourceRain() }, success = callback)

    /** The seven days of the daily sign-in; a failure is shown only when errShowDialog. */
    fun queryDailySignInRain(errShowDialog: Boolean = true, callback: (ArrayList<Rain_DailyInAwardsBean>?) -> Unit) =
        requestRain({ mainService.queryDailySignInRain() }, {
            if (errShowDialog) Rain_BaseApp.instanceRain().toast(it.message)
        }, success = callback)

    /** Takes today's award and announces it (the gold balance changed). */
    fun dailySignInRain(callback: (Rain_DailyInAwardsBean?) -> Unit) =
        requestRain({ mainService.dailySignInRain() }) {
            Rain_AppConfig.dailySignInFlowRain.tryEmit(true)
            callback(it)
        }
}
