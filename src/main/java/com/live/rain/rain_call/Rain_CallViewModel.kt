package com.live.rain.rain_call

import androidx.lifecycle.ViewModel
import com.live.rain.rain_bean.Rain_AcceptLinkResp
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_bean.Rain_BindAnchorBean
import com.live.rain.rain_bean.Rain_RequestLinkResp
import com.live.rain.rain_db.ConversationRecord
import com.live.rain.rain_db.ConversationStore
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_net.Rain_ApiException
import com.live.rain.rain_net.requestRain
import com.live.rain.rain_utils.Rain_DeviceUtils

/**
 * A call's requests. The call screen's own maps may hold nulls; those fields are left out.
 */
class Rain_CallViewModel : ViewModel() {
    private fun Map<String, String?>.formRain(): Map<String, String> =
        mapNotNull { (k, v) -> v?.let { k to it } }.toMap()

    fun getLinkPriceRain(appId: String?, userId: String?, callback: (Rain_AnchorItemBean?) -> Unit) =
        requestRain({ callServiceRain.getLinkPriceRain(appId, userId) }, success = callback)

    /**
     * Calls the anchor, paying with a free link card when useCard; type is where the call started
     * (CallTrackType key). A failure hands on its error key (e.g. Rain_Error.INSUFFICIENT_BALANCE).
     */
    fun requestLinkRain(
        anchor: Rain_AnchorItemBean?,
        useCard: Boolean,
        type: String,
        success: (Rain_RequestLinkResp?) -> Unit,
        error: (String) -> Unit = {},
    ) = requestRain({
        callServiceRain.requestLinkRain(
            mapOf(
                "linkAppId" to anchor?.appId,
                "linkUserId" to anchor?.userId,
                "useCard" to useCard.toString(),
                "type" to type,
                "userId" to Rain_UserManager.userIdRain(),
                "deviceId" to Rain_DeviceUtils.deviceIdRain,
                "streamType" to "1",
            ).formRain(),
        )
    }, { error(it.errCode) }, success = success)

    fun acceptLinkRain(
        params: Map<String, String?>,
        error: ((Rain_ApiException) -> Unit)? = null,
        success: (Rain_AcceptLinkResp?) -> Unit,
    ) = requestRain({ callServiceRain.acceptLinkRain(params.formRain()) }, error, success = success)

    fun refuseLinkRain(params: Map<String, String?>, callback: (Any?) -> Unit) =
        requestRain({ callServiceRain.refuseLinkRain(params.formRain()) }, success = callback)

    /** callback gets whether the server took the cancel. */
    fun cancelLinkRain(params: Map<String, String?>, callback: (Boolean) -> Unit) =
        requestRain({ callServiceRain.cancelLinkRain(params.formRain()) }, { callback(false) }) { callback(true) }

    /** Reports the call on channel cname as started (state 1); its end goes from callBackOneToOneRainTask. */
    fun appCallBackOneToOneRain(cname: String?, state: Int) =
        requestRain({ callServiceRain.appCallBackOneToOneRain(cname = cname, type = state) }) {}

    /**
     * Binds the user to the real anchor behind dummy anchor vsId; its chat then continues under the
     * real anchor (ConversationStore) and the binding is announced on dummyBindFlowRain.
     */
    fun bindOrMatchAnchorRain(
        vsId: String?,
        type: String,
        success: (Rain_BindAnchorBean?) -> Unit,
        error: (Rain_ApiException) -> Unit,
    ) = requestRain({ callServiceRain.bindOrMatchAnchorRain(vsId, type) }, error) { bean ->
        val realId = bean?.reqLinkResult?.targetUserInfo?.uid?.toString()
        if (vsId != null && realId != null && realId != vsId) {
            ConversationStore.getInstance().save(ConversationRecord(vsId, realId, realId, vsId))
            Rain_IMManager.dummyBindFlowRain.tryEmit(vsId)
        }
        success(bean)
    }
}
