/*
 * Shows image URL strings as rows, loading each into siv_avatar. Tapping a row's cl_item passes
 * that row's absolute adapter position to the callback set by onItemClickRain, if one is set.
 */
package com.live.rain.rain_anchor

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.rain_utils.loadUrlRain

class Rain_AnchorPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rain_item_anchor_photo) {
    private var itemClickRain: ((Int) -> Unit)? = null

    fun onItemClickRain(itemClick: (Int) -> Unit) {
        this.itemClickRain = itemClick
    }

    override fun convert(holderRain: BaseViewHolder, itemRain: String) {

        holderRain.getView<ImageView>(R.id.siv_avatar).loadUrlRain(itemRain)
        holderRain.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            // The position is read at click time, so it reflects moves made after binding.
            itemClickRain?.invoke(holderRain.absoluteAdapterPosition)
        }
    }
}
