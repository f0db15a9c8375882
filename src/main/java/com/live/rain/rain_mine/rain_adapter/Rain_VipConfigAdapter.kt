/*
 * Binds VIP duration packages as a single-choice list that splits each name across two text views
 * and shows a price. Selection works the way it does in the balance adapter: position 0 starts
 * selected, and a tap records the position, calls the callback and redraws every row.
 */
package com.live.rain.rain_mine.rain_adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.rain_bean.Rain_MoneyConfigItemBean
import com.live.rain.rain_gp.GooglePlayBilling

class Rain_VipConfigAdapter : BaseQuickAdapter<Rain_MoneyConfigItemBean, BaseViewHolder>(R.layout.rain_item_vip_time) {

    private var itemClickRain: ((Rain_MoneyConfigItemBean) -> Unit)? = null

    private var selectPosRain = 0

    fun onItemClick(itemClick: (Rain_MoneyConfigItemBean) -> Unit) {
        itemClickRain = itemClick
    }

    override fun convert(holderRain: BaseViewHolder, itemRain: Rain_MoneyConfigItemBean) {
        holderRain.apply {
            // Puts the first character of name here and the rest below, so "3Months" shows "3" and
            // "Months"; this expects a name of at least one character.
            setText(R.id.tv_time, itemRain.name?.substring(0, 1))
            setText(R.id.tv_time2, itemRain.name?.substring(1))
            setText(R.id.tv_money,
                GooglePlayBilling.getInstance().getFormattedPrice(itemRain) ?: (itemRain.title?.substring(0, 1) + itemRain.price)
            )
            val isSelected = selectPosRain == absoluteAdapterPosition
            getView<TextView>(R.id.tv_time).isSelected = isSelected
            getView<TextView>(R.id.tv_money).isSelected = isSelected
            getView<ConstraintLayout>(R.id.cl_container).isSelected = isSelected
            // The tap stores the position before notifying, so the next bind moves the selected
            // state to this row.
            getView<ConstraintLayout>(R.id.cl_container).setOnClickListener {
                selectPosRain = absoluteAdapterPosition
                itemClickRain?.invoke(itemRain)
                notifyDataSetChanged()
            }
        }
    }
}
