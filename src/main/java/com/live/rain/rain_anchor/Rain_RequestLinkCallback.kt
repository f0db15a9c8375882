/*
 * Success handler for a call request. It opens the calling screen from the fragment's context with
 * the anchor's price and the server's answer.
 */
package com.live.rain.rain_anchor

import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_bean.Rain_RequestLinkResp
import com.live.rain.rain_call.Rain_CallActivity

internal class Rain_RequestLinkCallback(
    private val fragment: Rain_AnchorListSubFragment,
    private val anchorInfo: Rain_AnchorItemBean?,
    private val userCard: Boolean
) : (Rain_RequestLinkResp?) -> Unit {
    override fun invoke(it: Rain_RequestLinkResp?) {
        // The price is sent as text and is null without an anchor. userCard tells the screen
        // whether a link card paid.
        Rain_CallActivity.toRequestCallActivityRain(
            fragment.context,
            anchorInfo?.price?.toString(),
            it,
            userCard
        )
    }
}
