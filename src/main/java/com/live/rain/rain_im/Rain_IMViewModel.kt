package com.live.rain.rain_im

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.live.rain.rain_bean.Rain_SendGiftBean
import com.live.rain.rain_manager.Rain_CallManager
import com.live.rain.rain_manager.Rain_Config
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.Rain_UserInfo
import com.live.rain.rain_mine.mineService
import com.live.rain.rain_net.requestRain
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class Rain_IMViewModel : ViewModel() {
    /** Opens the user's IM session once signed in; withOfficial also names the official account. */
    fun addImUserRain(withOfficial: Boolean) = viewModelScope.launch {
        Rain_UserManager.signedInRain.first { it }
        Rain_IMManager.connectRain()
        if (withOfficial) Rain_IMManager.setAnchorUserInfoRain(Rain_Config.RONG_OFFICIAL_ID_Rain, "Official", null)
    }

    fun getUnreadCountRain() {
        Rain_IMManager.imUnreadCountRain.tryEmit(RongIMClient.getTotalUnreadCount())
    }

    /** The user (or anchor) with this vsId; the chat learns its name and portrait. */
    fun queryUserVsidRain(vsId: String?, callback: (Rain_UserInfo?) -> Unit) =
        requestRain({ mineService.queryUserVsidRain(vsId) }) {
            it?.let { user -> Rain_IMManager.setAnchorUserInfoRain(vsId, user.nickname, user.headImg) }
            callback(it)
        }

    /** blockStatus 1 blocks the user, 0 unblocks. */
    fun blockUserRain(appId: String?, userId: String?, blockStatus: Int, callback: () -> Unit) =
        requestRain({ imService.blockUserRain(appId, userId, blockStatus) }) { callback() }

    /** Reports a dummy anchor's message as read. */
    fun userReadAngleMessageRain(msgId: String?, angleAppId: String?, angleUserId: String?) =
        requestRain({ imService.userReadAngleMessageRain(msgId, angleAppId, angleUserId) }) {}

    fun giftListRain(callback: (List<Rain_SendGiftBean>?) -> Unit) = requestRain({ imService.giftListRain() }, success = callback)

    /**
     * Sends num of gift to the anchor (fromType 1 chat, 2 call); a sent gift is announced on
     * Rain_CallManager.sendGiftFlowRain. A failure (e.g. too little gold) goes to error.
     */
    fun sendGiftRain(
        gift: Rain_SendGiftBean, num: Int, fromType: Int, vsId: String?, targetAppId: String?, targetUserId: String?,
        error: (String) -> Unit, success: () -> Unit,
    ) = requestRain({ imService.sendGiftRain(gift.id, num, fromType, vsId, targetAppId, targetUserId) }, { error(it.errCode) }) {
        gift.num = num
        Rain_CallManager.sendGiftFlowRain.tryEmit(gift)
        success()
    }
}
