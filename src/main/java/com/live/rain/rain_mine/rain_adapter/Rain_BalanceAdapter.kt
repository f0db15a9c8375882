/*
 * Binds recharge packages into a single-choice grid that shows the item count, an optional VIP
 * award line, a price and a tag. The row whose adapter position equals selectPos gets the glow and
 * flower images and the selected state on its background and texts. A tap updates selectPos,
 * passes the item to the callback set through onItemClick, and then redraws the whole list.
 */
package com.live.rain.rain_mine.rain_adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.rain_bean.Rain_MoneyConfigItemBean
import com.live.rain.rain_common.Rain_AwardType
import com.live.rain.rain_gp.GooglePlayBilling

class Rain_BalanceAdapter : BaseQuickAdapter<Rain_MoneyConfigItemBean, BaseViewHolder>(R.layout.rain_item_balance) {

    private var itemClick: ((Rain_MoneyConfigItemBean) -> Unit)? = null

    /**
     * Starts at 0, so the first row looks selected before any tap, even though itemClick is not
     * called for it.
     */
    private var selectPos = 0

    fun onItemClick(itemClickRain: (Rain_MoneyConfigItemBean) -> Unit) {
        itemClick = itemClickRain
    }

    override fun convert(holderRain: BaseViewHolder, itemRain: Rain_MoneyConfigItemBean) {
        holderRain.apply {
            setText(R.id.tv_balance, "${itemRain.itemCount}")
            // Only VIP-type awards get text here; other types get an empty string, and the next
            // call hides the view whenever awardValue is 0, whatever the type.
            setText(R.id.tv_desc,
                if (itemRain.awardType == Rain_AwardType.VIP.type) context.resources.getString(R.string.str_mine_balance_formatter_award_vip, "${itemRain.awardValue}").format() else ""
            )
            setGone(R.id.tv_desc, itemRain.awardValue == 0)
            // Uses the price string from GooglePlayBilling when it is non-null; otherwise it
            // builds the text from the local string resource with the item's title and price.
            setText(R.id.tv_price,
                GooglePlayBilling.getInstance().getFormattedPrice(itemRain) ?: context.resources.getString(R.string.str_mine_balance_formatter_money, itemRain.title, itemRain.price.toString()).format()
            )
            // The tag is shown only for configIds beginning with "only"; a null configId compares
            // as false and hides it.
            setVisible(R.id.iv_tag, itemRain.configId?.startsWith("only") == true)

            val isSelected = selectPos == absoluteAdapterPosition
            getView<View>(R.id.iv_guang).visibility = if (isSelected) View.VISIBLE else View.GONE
            getView<View>(R.id.iv_hua).visibility = if (isSelected) View.VISIBLE else View.GONE

            getView<View>(R.id.view_bg_item).isSelected = isSelected
            getView<TextView>(R.id.tv_balance).isSelected = isSelected
            getView<TextView>(R.id.tv_desc).isSelected = isSelected
            getView<TextView>(R.id.tv_price).isSelected = isSelected
            // The tap records the new position before notifyDataSetChanged, so the rebind clears
            // the old highlight and draws the new one.
            getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
                selectPos = absoluteAdapterPosition
                itemClick?.invoke(itemRain)
                notifyDataSetChanged()
            }
        }
    }
}
