/*
 * Binds each AnchorSecretRain to an item view by loading its url into the cover image. Taps on the
 * item container are reported to one listener as the adapter position.
 */
package com.live.rain.rain_anchor

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.rain_bean.AnchorSecretRain
import com.live.rain.rain_utils.loadUrlRain
import android.widget.ImageView

class Rain_AnchorVideoAdapter : BaseQuickAdapter<AnchorSecretRain, BaseViewHolder>(R.layout.rain_item_anchor_explore_big) {
    private var itemClickRain: ((Int) -> Unit)? = null

    fun onItemClick(itemClick: (Int) -> Unit) {
        itemClickRain = itemClick
    }
    override fun convert(holderRain: BaseViewHolder, itemRain: AnchorSecretRain) {
        holderRain.getView<ImageView>(R.id.siv_cover).loadUrlRain(itemRain.url)
        holderRain.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // current after items move. If no listener was set, the tap does nothing.
            itemClickRain?.invoke(holderRain.absoluteAdapterPosition)
        }
    }
}
