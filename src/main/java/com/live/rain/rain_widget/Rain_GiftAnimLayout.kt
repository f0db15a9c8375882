/*
 * Stacks gift rows vertically. Each addGiftRain inflates a row, fills in the icon, name and "x"
 * count, slides the row in from the left over 300 ms, and removes it 3 s later.
 */
package com.live.rain.rain_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kama.chat.R
import com.live.rain.rain_bean.Rain_SendGiftBean
import com.live.rain.rain_utils.loadUrlRain

/**
 * 通话页礼物动画: each sent gift slides in as a row (icon, name, count) and leaves after 3 s.
 */
class Rain_GiftAnimLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun addGiftRain(giftRain: Rain_SendGiftBean) {
        val itemRain = LayoutInflater.from(context).inflate(R.layout.rain_anim_small_gift_layout, this, false)
        itemRain.findViewById<ImageView>(R.id.iv_gift_icon).loadUrlRain(giftRain.icon)
        itemRain.findViewById<TextView>(R.id.tv_gift_name).text = giftRain.name
        itemRain.findViewById<TextView>(R.id.tv_gift_num).text = "x${giftRain.num}"
        addView(itemRain)
        // Starting one full screen width to the left puts the row off screen before the slide
        // begins.
        itemRain.translationX = -resources.displayMetrics.widthPixels.toFloat()
        itemRain.animate().translationX(0f).setDuration(300).start()
        // Each row runs its own timer, so several rows show at once when gifts arrive less than 3
        // s apart.
        postDelayed({ removeView(itemRain) }, 3_000)
    }
}
