/*
 * Handles the server's reply to accepting a call link: stores a non-empty channel name on the
 * activity, shows the calling view for the target user, then gives the token and channel to the
 * RTC manager to start the local view.
 */
package com.live.rain.rain_call

import android.text.TextUtils
import com.live.rain.rain_bean.Rain_AcceptLinkResp
import com.live.rain.rain_manager.Rain_RtcManager

internal class Rain_AcceptLinkCallback(private val activity: Rain_CallActivity) : (Rain_AcceptLinkResp?) -> Unit {

    override fun invoke(p1: Rain_AcceptLinkResp?) {
        // A null or empty cname keeps the channel name already on the activity, so the view and
        // the RTC setup still get a channel.
        if (!TextUtils.isEmpty(p1?.cname)) activity.channelNameRain = p1?.cname
        activity.showCallingViewRain(
            activity.channelNameRain, activity.requestRespRain?.targetUserInfo?.uid.toString()
        )
        // 设置 RTC 令牌和频道后初始化本地画面
        Rain_RtcManager.instance.token = p1?.token
        // Reads channelNameRain after the update above, so RTC joins the same channel the calling
        // view shows.
        Rain_RtcManager.instance.cname = activity.channelNameRain
        Rain_RtcManager.instance.init(activity, activity.mBindingRain.flLocal)
    }
}
