/*
 * Supplies log-service credentials to the tracking SDK. It waits in the app-wide scope until a
 * user is signed in, then requests a token and reports it through the listener.
 */
package com.live.rain.rain_main

import callback.SlsTokenProvider
import com.live.rain.RainApp
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_net.dataRain
import com.live.tracking.SlsListener
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fetches log-service credentials from the server once the user is signed in.
 */
class YakoGetSlsTokenImp : SlsTokenProvider {
    override fun getSlsTokenRain(listener: SlsListener) {
        RainApp.globalScopeRain.launch {
            Rain_UserManager.signedInRain.first { it }
            // A failed request or an empty result ends in onFailed.
            val token = try {
                mainService.getSlsTokenRain().dataRain()
            } catch (e: Exception) {
                null
            }
            if (token == null) listener.onFailed() else listener.onSuccess(token.accessKeyId, token.accessKeySecret, token.securityToken)
        }
    }
}
