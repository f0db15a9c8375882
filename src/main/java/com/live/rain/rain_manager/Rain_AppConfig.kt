package com.live.rain.rain_manager

import com.live.rain.RainApp
import com.live.rain.rain_bean.Rain_ConfigBean
import com.live.rain.rain_utils.Rain_MMKVUtils
import com.live.rain.rain_utils.Rain_GsonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * App-wide settings: server config, languages, the anchors the user removed, the star-comment
 * rule, and the app's events.
 */
object Rain_AppConfig {
    private val kvRain get() = Rain_MMKVUtils.getInstance()

    /** The server's config entries (see Rain_ConfigKey). */
    var configInfoRain: List<Rain_ConfigBean>? = null

    /** The app's language code, sent with requests. */
    val langRain: String? get() = Locale.getDefault().language

    /** The anchor language chosen in the filter; null or empty for all languages. */
    var filterLangRain: String?
        get() = kvRain.getString("filter_lang")
        set(value) = kvRain.putString("filter_lang", value)

    /** userIds of anchors the user removed (blocked); they stay out of the anchor lists. */
    var removeAnchorIdsRain: MutableList<String>?
        get() = Rain_GsonUtils.toListRain(kvRain.getString("remove_anchor_ids"), String::class.java)?.toMutableList()
        set(value) = kvRain.putString("remove_anchor_ids", Rain_GsonUtils.toJsonRain(value))

    /** Whether the last matched call really connected (its video played). */
    var linkSuccess = false
    private var needShowStarCommentRain = false

    /** Set when the user matched with the last free card. */
    fun setNeedShowStarComment(need: Boolean) {
        needShowStarCommentRain = need
    }

    /** The rating dialog shows once: after a free match that connected, if it never showed before. */
    fun isCanShowStarCommentRain() =
        needShowStarCommentRain && linkSuccess && !kvRain.getBoolean("starCommentDone", false)

    fun getLinkFreeCardShowTimesRain() = kvRain.decodeInt("link_free_card_show_times", 0)
    fun setLinkFreeCardShowTimesRain(times: Int) = kvRain.putInt("link_free_card_show_times", times)

    /** The anchor language filter changed. */
    val anchorFilterFlowRain = MutableSharedFlow<String>()
    /** The lucky-gift offer was closed. */
    val luckyBalanceGiftDialogCloseRain = MutableSharedFlow<String>()
    /** Today's sign-in award was taken. */
    val dailySignInFlowRain = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /** "refreshBean": the gold balance changed on the server. */
    val commonStringRain = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /** Feedback was sent. */
    val feedBackRain = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /** Milliseconds left until the next free match card, each second, then 0. */
    val matchCardGetFlowRain = MutableSharedFlow<Long>(extraBufferCapacity = 1)
    private var matchCardTimerRain: Job? = null

    /** (Re)starts the count-down to the next free match card. */
    fun startMatchCardGetTimerRain(millis: Long) {
        matchCardTimerRain?.cancel()
        matchCardTimerRain = RainApp.globalScopeRain.launch {
            var left = millis
            while (left > 0) {
                matchCardGetFlowRain.emit(left)
                delay(1000)
                left -= 1000
            }
            matchCardGetFlowRain.emit(0L)
        }
    }
}
