/*
 * Builds the anchor requests and shapes their answers before they reach callbacks. Each function
 * hands a suspend call on anchorService to requestRain, and the success lambda filters the result
 * first.
 */
package com.live.rain.rain_anchor

import androidx.lifecycle.ViewModel
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_Config
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_net.requestRain

class Rain_AnchorViewModel : ViewModel() {
    /**
     * The four ids go to anchorService unchanged, and the result is passed straight to callback.
     */
    fun getAngleInfoRain(
        appId: String?,
        userId: String?,
        consumerAppId: String?,
        consumerUserId: String?,
        callback: (Rain_AnchorItemBean?) -> Unit,
    ) = requestRain({ anchorService.getAngleInfoRain(appId, userId, consumerAppId, consumerUserId) }, success = callback)

    /**
     * One page of the explore (type 0) or hot (type 1) list in the filter's language, without the
     * anchors the user removed.
     */
    fun getAnchorListRain(type: Int, pageNo: Int, callback: (List<Rain_AnchorItemBean>?) -> Unit) = requestRain({
        // Each page asks for 20 items. Page 2, for example, asks for items 21 to 40 before removed
        // anchors are dropped.
        val map = mapOf(
            "appId" to Rain_Config.APP_ID_Rain,
            "userId" to Rain_UserManager.userIdRain(),
            "lang" to (Rain_AppConfig.filterLangRain ?: ""),
            "pageNo" to pageNo.toString(),
            "pageSize" to "20",
        )
        // Any type other than 0, not only 1, goes to queryStarListRain.
        if (type == 0) anchorService.getAnchorListRain(map) else anchorService.queryStarListRain(map)
    }) { page ->
        val removed = Rain_AppConfig.removeAnchorIdsRain.orEmpty()
        // The ids come from the list Rain_DeleteAnchorCollector keeps. A null page or list gives
        // the callback null, not an empty list.
        callback(page?.list?.filter { it.userId !in removed })
    }

    /** The anchors online now. */
    fun queryStatusListRain(callback: (List<Rain_AnchorItemBean>?) -> Unit) = requestRain({
        // Only rows with status 0 are kept. A null list passes through as null.
        anchorService.queryStatusListRain(mapOf("appId" to Rain_Config.APP_ID_Rain, "userId" to Rain_UserManager.userIdRain()))
    }) { list -> callback(list?.filter { it.status == 0 }) }
}
