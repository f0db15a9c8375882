package com.live.rain.rain_manager

import com.live.rain.RainApp
import com.live.rain.rain_anchor.anchorService
import com.live.rain.rain_bean.Rain_RequestLinkResp
import com.live.rain.rain_bean.Rain_RequestTargetUserInfo
import com.live.rain.rain_call.Rain_CallActivity
import com.live.rain.rain_mine.mineService
import com.live.rain.rain_net.dataRain
import com.live.rain.rain_utils.Rain_MMKVUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * App-level actions that no single screen owns.
 */
object Rain_AppManager {
    /** The payment was started from the lucky (on-sale) offer. */
    var goRechargeByLuckiestRain = false

    /**
     * Recommends an online anchor by a call from it, answered (by a VIP) by binding the user to it;
     * at most once a day unless onceADay is false.
     */
    fun checkAndShowRecommendAnchorRain(onceADay: Boolean = true) {
        val day = (System.currentTimeMillis() / 86_400_000L).toInt()
        val kv = Rain_MMKVUtils.getInstance()
        if (onceADay && kv.decodeInt("recommend_anchor_day", 0) == day) return
        RainApp.globalScopeRain.launch {
            Rain_UserManager.signedInRain.first { it }
            val anchor = runCatching { anchorService.queryLinkRecListRain().dataRain() }.getOrNull()?.firstOrNull() ?: return@launch
            kv.putInt("recommend_anchor_day", day)
            val target = Rain_RequestTargetUserInfo(anchor.vsId, anchor.appId, anchor.userId, anchor.nickName, anchor.headImg ?: anchor.cover, anchor.age)
            Rain_CallManager.showIncomingCallRain(Rain_RequestLinkResp(targetUserInfo = target), Rain_CallActivity.CALL_MODE_IM_DUMMY)
        }
    }

    /** Re-reads the user's free cards; a changed link-card count is announced (see Rain_UserManager). */
    fun updateMatchCardNumRain(force: Boolean) {
        if (!force && Rain_UserManager.userCardInfoRain != null) return
        RainApp.globalScopeRain.launch {
            runCatching { mineService.queryMatchCardNumRain().dataRain() }
                .onSuccess { Rain_UserManager.userCardInfoRain = it }
        }
    }
}
