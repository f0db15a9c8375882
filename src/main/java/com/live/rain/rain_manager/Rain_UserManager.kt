package com.live.rain.rain_manager

import com.live.rain.rain_bean.Rain_AccountDetailBean
import com.live.rain.rain_bean.Rain_PayInfoBean
import com.live.rain.rain_bean.Rain_RandomInfo
import com.live.rain.rain_bean.Rain_UserCardInfo
import com.live.rain.rain_bean.Rain_UserCheckResp
import com.live.rain.rain_mine.Rain_UserInfo
import com.live.rain.rain_utils.Rain_MMKVUtils
import com.live.rain.rain_utils.Rain_GsonUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user and the state of its account: VIP, gold, free cards and what the server says
 * about the user.
 */
object Rain_UserManager {
    /** The signed-in user with its token, kept across starts; null before the first sign-in. */
    var userInfoRain: Rain_UserInfo? =
        Rain_GsonUtils.toBeanRain(Rain_MMKVUtils.getInstance().getString("user_info"), Rain_UserInfo::class.java)
        set(value) {
            field = value
            Rain_MMKVUtils.getInstance().putString("user_info", value?.let { Rain_GsonUtils.toJsonRain(it) })
            signedInRain.value = value != null
        }

    /** True once a user is signed in; requests wait for it (see requestRain). */
    val signedInRain = MutableStateFlow(userInfoRain != null)

    private var accountRain: Rain_AccountDetailBean? = null
    private var randomInfoRain: Rain_RandomInfo? = null
    private var showLuckyGiftBalanceRain = false

    /** Free cards; a change of the link-card count is announced on linkCardNumChangeFlowRain. */
    var userCardInfoRain: Rain_UserCardInfo? = null
        set(value) {
            val changed = (field?.linkCardNum ?: 0) != (value?.linkCardNum ?: 0)
            field = value
            if (changed) linkCardNumChangeFlowRain.tryEmit(true)
        }

    /** Anything but 0 hides anchors' live status from users who are not VIP. */
    var paySwitchRain = 0
    var userCheckRain: Rain_UserCheckResp? = null

    /** Each purchase the server confirmed. */
    val paySuccessFlowRain = MutableSharedFlow<Rain_PayInfoBean>(extraBufferCapacity = 4)
    val linkCardNumChangeFlowRain = MutableSharedFlow<Boolean>(extraBufferCapacity = 4)
    /** 1 when a video played to its end. */
    val statusVideoPlayFlowRain = MutableSharedFlow<Int>()
    /** Playback progress of the video shown, in percent. */
    val videoProgressChangedRain = MutableSharedFlow<Long>()

    fun userIdRain(): String = userInfoRain?.userId ?: ""
    fun idRain(): Int = userInfoRain?.vsId ?: 0
    fun tokenRain(): String? = userInfoRain?.token

    fun getAccountInfoRain() = accountRain
    fun setAccountInfoRain(account: Rain_AccountDetailBean?) {
        accountRain = account
    }

    fun isVipRain() = accountRain?.vip == true
    fun hasPayRain() = accountRain?.hasPay == true
    val userGoldRain: Long get() = accountRain?.userGold ?: 0

    /** The balance the server pushed; it holds until the next account query. */
    fun updateGoldRain(gold: Long) {
        accountRain?.userGold = gold
    }

    fun isParticularlyRain() = userCheckRain?.particularly == true

    fun getRandomInfoRain() = randomInfoRain
    fun setRandomInfoRain(info: Rain_RandomInfo?) {
        randomInfoRain = info
    }

    /** Whether the lucky VIP gift sent the user to the balance dialog (then an anchor is recommended). */
    fun getShowLuckyGiftBalanceRain() = showLuckyGiftBalanceRain
    fun setShowLuckyGiftBalanceRain(show: Boolean) {
        showLuckyGiftBalanceRain = show
    }
}
