/*
 * Builds an empty-state panel by inflating its layout into this ConstraintLayout. The panel shows
 * a tip text and an action button that can be hidden, and its clicks go to a callback that callers
 * register afterwards.
 */
package com.live.rain.rain_widget

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.rain.databinding.RainCustomEmptyViewBinding

/**
 * 自定义空布局
 */
class Rain_CustomEmptyView(context: Context) : ConstraintLayout(context) {

    private var mBindingRain: RainCustomEmptyViewBinding? = null

    init {
        mBindingRain = RainCustomEmptyViewBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        // The listener reads actionClickRain when the click happens, so a callback set later
        // through onActionClickRain still takes effect; with none set, a click does nothing.
        mBindingRain?.tvAction?.setOnClickListener { actionClickRain?.invoke() }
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
     * 显示操作按钮/隐藏
     *
     * @param show 是否显示操作按钮
     */
    fun showActionRain(show: Boolean) {
        mBindingRain?.tvAction?.visibility = if (show) VISIBLE else GONE
    }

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
