/*
 * Binds anchor rows for a RecyclerView list through BaseQuickAdapter. Each bind fills the avatar,
 * name and age, and shows the price only to VIP users. It then picks the status dot and call icon
 * from the anchor status, which user flags can override. Row taps and call-icon taps go to lambdas
 * that callers register with onItemClickRain and onCallClickRain. A main-thread handler, keyed by
 * view holder, posts a one-time delayed show report for each item, and onViewRecycled cancels it.
 * Animated call icons decode asynchronously, and the view tag makes sure only the latest request
 * is applied.
 */
package com.live.rain.rain_anchor

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.loadUrlRain
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import analytics.AnalyticsManager
import java.util.HashMap

class Rain_AnchorAdapter public constructor() :
    BaseQuickAdapter<Rain_AnchorItemBean, BaseViewHolder>(R.layout.rain_item_anchor_explore) {

    /**
     * Both callbacks stay null until they are registered, so taps before that do nothing.
     */
    private var itemClickRain: ((Rain_AnchorItemBean) -> Unit)? = null
    private var callClickRain: ((Rain_AnchorItemBean) -> Unit)? = null

    /**
     * The free icon needs both VIP status and at least one link card.
     */
    private val ivCallResIdRain: Int
        get() = if (Rain_UserManager.isVipRain() && (Rain_UserManager.userCardInfoRain?.linkCardNum
                ?: 0) > 0
        ) R.mipmap.rain_ic_anchor_item_call_free
        else R.mipmap.rain_ic_anchor_item_call

    /**
     * Uses the same VIP and link-card test as ivCallResIdRain. The test runs again on every read,
     * so a row rebound after the user's state changes gets the matching asset.
     */
    private val ivCallSvgaRain: String
        get() = if (Rain_UserManager.isVipRain() && (Rain_UserManager.userCardInfoRain?.linkCardNum
                ?: 0) > 0
        ) {
            "anim/rain_anchor_item_call_free.svga"
        } else {
            "anim/rain_anchor_item_call.svga"
        }
    /**
     * Runs delayed report tasks on the main thread. Each view holder is passed as the task token,
     * so tasks can be removed one row at a time.
     */
    private val handlerRain = Handler(Looper.getMainLooper())

    fun onItemClickRain(itemClickRain: (Rain_AnchorItemBean) -> Unit) {
        this.itemClickRain = itemClickRain
    }

    fun onCallClickRain(callClickRain: (Rain_AnchorItemBean) -> Unit) {
        this.callClickRain = callClickRain
    }

    //展示上报
    private fun reportAnchorShowRain(characterId: Int, userId: String, isDummyAnchor: Boolean) {
        HashMap<String, String>().apply {
            put("characterId", characterId.toString())
            put("userId", userId)
            put("isDummyAnchor", isDummyAnchor.toString())
            AnalyticsManager.trackEvent("kama_anchor_list_info_show", this)
        }
    }


    /**
     * 移除vsId匹配的所有主播
     */
    fun removeByVsIdRain(vsIdRain: String) {
        // Matches are collected into a separate list before removal, which avoids changing data
        // while it is being filtered. vsId is compared as text, so a vsId of 12 matches "12".
        val filter = this.data
        val removeList = mutableListOf<Rain_AnchorItemBean>().apply {
            filter.filterTo(this) { it.vsId.toString() == vsIdRain }
        }
        this.data.removeAll(removeList)
        // The whole list is refreshed, even when no item matched.
        this.notifyDataSetChanged()
    }

    override fun convert(holderRain: BaseViewHolder, itemRain: Rain_AnchorItemBean) {
        holderRain.getView<ImageView>(R.id.siv_avatar).loadUrlRain(itemRain.cover ?: itemRain.headImg)
        holderRain.setText(R.id.tv_anchor_name, itemRain.nickName)
        val age = String.format(context.getString(R.string.str_preview_text_age), itemRain.age)
        holderRain.setText(R.id.tv_anchor_age, age)

        val priceText =
            context.resources.getString(R.string.str_anchor_formatter_link_price, itemRain.price.toString())
        val price = String.format(priceText)
        holderRain.setText(R.id.tv_price, price)

        // Price and diamond icon are visible only to VIP users and hidden for everyone else.
        if (Rain_UserManager.isVipRain()) {
            holderRain.getView<View>(R.id.tv_price).visibility = View.VISIBLE
            holderRain.getView<View>(R.id.iv_diamond).visibility = View.VISIBLE
        } else {
            holderRain.getView<View>(R.id.tv_price).visibility = View.GONE
            holderRain.getView<View>(R.id.iv_diamond).visibility = View.GONE
        }
        val ivCall = holderRain.getView<SVGAImageView>(R.id.iv_call)
        // A holder can be reused, so its state is reset here. A null tag also makes any decode
        // still pending from an earlier bind drop its result.
        ivCall.isEnabled = true
        ivCall.tag = null
        val viewState = holderRain.getView<View>(R.id.view_state)
        //非vip且paySwitch不为0时都按在线状态展示
        var status = itemRain.status

        // Example: for a non-VIP user with paySwitchRain 1, an anchor with status 2 is still shown
        // with the online dot and the active call icon.
        if (!Rain_UserManager.isVipRain() && 0 != Rain_UserManager.paySwitchRain) {
            status = 0
        }
        when (status) {
            0 -> {
                viewState.setBackgroundResource(R.drawable.shape_dot_online_white)
                setIvCallResRain(itemRain.isShowCallAnim, ivCall)
            }

            1 -> {
                viewState.setBackgroundResource(R.drawable.shape_dot_busy_white)
                setIvCallResRain(itemRain.isShowCallAnim, ivCall)
            }

            // Offline rows get a static disabled icon and never start the animation.
            2 -> {
                viewState.setBackgroundResource(R.drawable.shape_dot_offline_white)
                ivCall.setImageResource(R.mipmap.rain_ic_anchor_item_call_disable)
            }

            else -> {
                holderRain.setText(
                    R.id.tv_status,
                    context.resources.getString(R.string.str_anchor_online_state_offline)
                )
                viewState.setBackgroundResource(R.drawable.shape_dot_offline_white)
            }
        }

        // Runs after the status branch, so for these users the online dot and active call icon
        // replace whatever the status chose, including the disabled offline icon.
        if (Rain_UserManager.isParticularlyRain()) {
            viewState.setBackgroundResource(R.drawable.shape_dot_online_white)
            setIvCallResRain(itemRain.isShowCallAnim, ivCall)
        }
        val layout = holderRain.getView<ConstraintLayout>(R.id.cl_container)
        // Listeners are set again on every bind so they capture the item now bound, not one from
        // an earlier use of the holder.
        layout.setOnClickListener {
            itemClickRain?.invoke(itemRain)
        }

        ivCall.setOnClickListener {
            callClickRain?.invoke(itemRain)
        }

        //展示上报走一次
        if (!itemRain.isShowReport) {
            // Keyed to this row, so recycling it cancels only its own report.
            HandlerCompat.postDelayed(handlerRain, {
                // A rebind within 500 ms posts again; only the first task to run reports.
                if (itemRain.isShowReport) return@postDelayed
                itemRain.isShowReport = true
                reportAnchorShowRain(itemRain.vsId, itemRain.userId!!, itemRain.isDummyAnchor)
            }, holderRain, 500)
        }
    }

    private fun setIvCallResRain(
        showAnim: Boolean,
        ivCallRain: SVGAImageView,
    ) {
        if (showAnim) {
            // Int.MAX_VALUE loops keeps the animation playing for as long as the row is shown.
            ivCallRain.loops = Int.MAX_VALUE
            val parser = SVGAParser.shareParser()
            // The view keeps the asset it waits for, so a decode that ends after a rebind has
            // changed it is dropped.
            val svgaRain = ivCallSvgaRain
            ivCallRain.tag = svgaRain
            parser.decodeFromAssets(svgaRain, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (ivCallRain.tag != svgaRain) return
                    ivCallRain.setImageDrawable(SVGADrawable(videoItem))
                    ivCallRain.startAnimation()
                }

                override fun onError() {
                    if (ivCallRain.tag != svgaRain) return
                    ivCallRain.setImageResource(R.mipmap.rain_ic_call_answer_enable)
                }
            })
        } else {
            // Without animation, the icon is the static free or normal image, chosen by
            // ivCallResIdRain.
            ivCallRain.setImageResource(ivCallResIdRain)
        }
    }

    override fun onViewRecycled(holderRain: BaseViewHolder) {
        // Only this row's pending show report is cleared; its item is reported when bound again.
        handlerRain.removeCallbacksAndMessages(holderRain)
        super.onViewRecycled(holderRain)
    }
}
