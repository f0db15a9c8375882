package com.live.rain.rain_widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.live.rain.databinding.RainItemVipTimeBinding
import com.live.rain.rain_bean.Rain_MoneyConfigItemBean
import com.live.rain.rain_gp.GooglePlayBilling

class Rain_ItemVipTimeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs){
    private var mBindingRain :RainItemVipTimeBinding? = RainItemVipTimeBinding.inflate(LayoutInflater.from(context),this,true)
    private var itemClickRain:((Rain_MoneyConfigItemBean)->Unit)?=null

     fun onItemClick(itemClick:((Rain_MoneyConfigItemBean)->Unit)){
        itemClickRain = itemClick
    }

    @SuppressLint("SetTextI18n")
    fun setDataRain(itemRain: Rain_MoneyConfigItemBean) {
        mBindingRain?.apply {
            // Name must be non-empty: the first character goes to tvTime and the rest to tvTime2.
            tvTime.text=itemRain.name?.substring(0,1)
            tvTime2.text = itemRain.name?.substring(1)
            // Fall back to the first character of the title plus the raw price when billing has no formatted price
            tvMoney.text = GooglePlayBilling.getInstance().getFormattedPrice(itemRain)?:"${itemRain.title?.substring(0,1)}${itemRain.price}"
            clContainer.isSelected=itemRain.select
            ivGuang.visibility = if (itemRain.select)View.VISIBLE else View.GONE
            clContainer.setOnClickListener {
                itemClickRain?.invoke(itemRain)
            }
        }
    }
}
