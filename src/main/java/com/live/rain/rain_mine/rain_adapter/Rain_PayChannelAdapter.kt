/*
 * Lists payment channels by icon as a single-choice list. selectPosRain starts at 0, so the first
 * channel shows as chosen before any tap.
 */
package com.live.rain.rain_mine.rain_adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.rain_bean.Rain_PayChannelBean
import com.live.rain.rain_utils.loadUrlRain

class Rain_PayChannelAdapter : BaseQuickAdapter<Rain_PayChannelBean, BaseViewHolder>(R.layout.rain_item_pay_channel) {

    private var itemClickRain: ((Rain_PayChannelBean) -> Unit)? = null

    private var selectPosRain = 0

    fun onItemClick(itemClick: (Rain_PayChannelBean) -> Unit) {
        itemClickRain = itemClick
    }

    override fun convert(holderRain: BaseViewHolder, itemRain: Rain_PayChannelBean) {
        holderRain.apply {
            getView<ImageView>(R.id.iv_pay_channel).loadUrlRain(itemRain.icon)
            // Image level 1 marks the selected row and level 0 marks every other row.
            getView<ImageView>(R.id.iv_channel_select).setImageLevel(if (selectPosRain == absoluteAdapterPosition) 1 else 0)
            // Updates the choice, reports the channel, then rebinds all rows so only one keeps
            // level 1.
            getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
                selectPosRain = absoluteAdapterPosition
                itemClickRain?.invoke(itemRain)
                notifyDataSetChanged()
            }
        }
    }
}
