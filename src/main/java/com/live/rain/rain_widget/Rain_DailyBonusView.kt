package com.live.rain.rain_widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.kama.chat.R
import com.live.rain.rain_bean.Rain_DailyInAwardsBean

/**
 * 签到 七天奖励
 */
class Rain_DailyBonusView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.rain_custom_view_daily_bonus, this)
    }

    private val itemsRain = children.flatMap { (it as ViewGroup).children }.filterIsInstance<Rain_DailyBonusItemView>().toList()

    /**
     * Day n of the list goes to the n-th item; items past the end of the list are hidden.
     */
    fun setDataRain(awardsRain: List<Rain_DailyInAwardsBean>) {
        itemsRain.forEachIndexed { index, item ->
            val award = awardsRain.getOrNull(index)
            item.visibility = if (award == null) INVISIBLE else VISIBLE
            award?.let { item.setDataRain(it) }
        }
    }
}
