/*
 * Builds a smaller empty-state panel by inflating its layout into this ConstraintLayout and lets
 * callers set its tip text.
 */
package com.live.rain.rain_widget

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.rain.databinding.RainCustomEmptyViewSmallBinding

/**
 * 自定义空布局
 */
class Rain_CustomEmptyViewSmall(context: Context) : ConstraintLayout(context) {

    private var mBindingRain: RainCustomEmptyViewSmallBinding? = null

    init {
        mBindingRain = RainCustomEmptyViewSmallBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )


    }


    /**
     * 设置空布局 提示文字
     *
     * @param tip 提示文字
     */
    fun setTipRain(tip: CharSequence) {
        mBindingRain?.tvTip?.text = tip
    }

    /**
     * Holds the callback passed to onActionClickRain; it is null until that method is called, and
     * each later call replaces the earlier callback.
     */
    private var actionClickRain: (() -> Unit)? = null

    /**
     * 设置按钮点击事件
     *
     * @param actionClick 操作按钮点击事件回调
     */
    fun onActionClickRain(actionClick: () -> Unit) {
        this.actionClickRain = actionClick
    }

}
