package com.live.rain.rain_mine.rain_viewmodel

import androidx.lifecycle.ViewModel
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.Rain_UserInfo
import com.live.rain.rain_mine.mineService
import com.live.rain.rain_net.requestRain

class Rain_MineViewModel : ViewModel() {
    /** Sends a one-time code to the phone. */
    fun sendCodeRain(phone: String, zone: String, callback: () -> Unit) =
        requestRain({ mineService.sendCodeRain(phone, zone) }) { callback() }

    /** Binds the phone with the code it received, then re-reads the user (now with its mobile). */
    fun bindingPhoneRain(phone: String, zone: String, code: String, callback: () -> Unit) =
        requestRain({ mineService.bindingPhoneRain(phone, zone, code) }) {
            requestRain({ mineService.queryUserRain() }) { keepUserRain(it, callback) }
        }

    /** Saves the user's nickname and birthday. */
    fun updateUserRain(nickname: String?, birthday: String?, callback: () -> Unit) =
        requestRain({ mineService.updateUserRain(nickname = nickname, birthday = birthday) }) { keepUserRain(it, callback) }

    /** The user the server answered becomes the signed-in one, keeping its token. */
    private fun keepUserRain(user: Rain_UserInfo?, callback: () -> Unit) {
        user?.token = Rain_UserManager.tokenRain()
        Rain_UserManager.userInfoRain = user ?: Rain_UserManager.userInfoRain
        callback()
    }

    /** Sends feedback and announces it. */
    fun feedbackCreateRain(type: Int, content: String, email: String?, callback: () -> Unit) =
        requestRain({ mineService.feedbackCreateRain(type, content, 0, email) }) {
            Rain_AppConfig.feedBackRain.tryEmit(true)
            callback()
        }
}
