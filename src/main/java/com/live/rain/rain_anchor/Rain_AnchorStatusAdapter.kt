/*
 * Shows Rain_AnchorItemBean items as small rows, loading each headImg into siv_cover. Tapping
 * cl_item hands that row's bean to the callback registered through onItemClickRain.
 */
package com.live.rain.rain_anchor

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_utils.loadUrlRain

class Rain_AnchorStatusAdapter : BaseQuickAdapter<Rain_AnchorItemBean, BaseViewHolder>(R.layout.rain_item_anchor_explore_small) {
    private var itemClickRain: ((Rain_AnchorItemBean) -> Unit)? = null

    fun onItemClickRain(itemClickRain: (Rain_AnchorItemBean) -> Unit) {
        this.itemClickRain = itemClickRain
    }

    override fun convert(holderRain: BaseViewHolder, itemRain: Rain_AnchorItemBean) {
        holderRain.getView<ImageView>(R.id.siv_cover).loadUrlRain(itemRain.headImg)
        holderRain.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            // The bean captured at bind time is passed as is. Nothing happens when no callback has
            // been registered.
            itemClickRain?.invoke(itemRain)
        }
    }
}
