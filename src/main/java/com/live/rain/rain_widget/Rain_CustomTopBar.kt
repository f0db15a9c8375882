/*
 * Builds a title bar whose back icon finishes the hosting activity. It shows either a left or a
 * centered title, an optional avatar with a status dot, and a right-side image or text action.
 * Each setter reveals the part it fills, and the two title setters hide each other's text, so the
 * last one called wins. Empty titles and empty avatar URLs are ignored and leave the earlier state
 * in place.
 */
package com.live.rain.rain_widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.live.rain.databinding.RainCustomTopBarBinding
import com.live.rain.rain_utils.loadUrlRain

/**
 * 头部标题栏
 */
class Rain_CustomTopBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var mBindingRain: RainCustomTopBarBinding? = null


    init {
        mBindingRain = RainCustomTopBarBinding.inflate(LayoutInflater.from(context), this, true)
        mBindingRain?.ivBack?.setOnClickListener {
            // The back icon only closes the screen when the view was inflated with an Activity
            // context; otherwise a click does nothing.
            if (context is Activity) {
                context.finish()
            }
        }
    }


    /**
     * Exposes the inner back and right-text views so that callers can replace their listeners or
     * change their styling directly.
     */
    val ivBack get() = mBindingRain?.ivBack

    val rightSubTv get() = mBindingRain?.tvRightSub

    fun setRightSubText(content: CharSequence?) {
        mBindingRain?.tvRightSub?.text = content
        mBindingRain?.tvRightSub?.isVisible = true
    }

    fun setRightVisible() {
        mBindingRain?.ivRight?.isVisible = true
    }

    /**
     * 设置左侧标题
     *
     * @param title 标题字符串
     */
    fun setLeftTitleRain(title: CharSequence?) {
        if (title.isNullOrEmpty()) return
        mBindingRain?.apply {
            tvTitleLeft.text = title
            tvTitleLeft.visibility = VISIBLE
            tvTitleCenter.visibility = GONE
        }
    }


    /**
     * 设置中间大标题
     *
     * @param title      标题字符串
     */
    fun setCenterTitleRain(title: CharSequence?) {
        if (title.isNullOrEmpty()) return
        mBindingRain?.apply {
            tvTitleCenter.text = title
            tvTitleCenter.visibility = VISIBLE
            tvTitleLeft.visibility = GONE
        }
    }

    /**
     * 设置左侧头像
     *
     * @param headUrl 头像网络路径
     */
    fun setLeftHeadRain(headUrl: String, statusDrawable: Int) {
        if (headUrl.isEmpty()) return
        mBindingRain?.apply {
            ivTitleHeader.loadUrlRain(headUrl)
            ivTitleHeader.visibility = VISIBLE
            // The status dot takes its background from the given resource id and is shown together
            // with the avatar.
            vPersonStatus.setBackgroundResource(statusDrawable)
            vPersonStatus.visibility = VISIBLE
        }
    }

    /**
     * Replaces any earlier click listener on the avatar.
     */
    fun setLeftHeadClickRain(listener: OnClickListener){
        mBindingRain?.apply {
            ivTitleHeader.setOnClickListener(listener)
        }
    }

    /**
     * 设置右侧图片样式
     *
     * @param res 图标资源id
     */
    fun setRightImgRain(@DrawableRes res: Int) {
        mBindingRain?.ivRight?.setImageResource(res)
        mBindingRain?.ivRight?.visibility = VISIBLE
    }

    /**
     * 设置右侧图片样式
     *
     * @param res 图标资源对象
     */
    fun setRightDrawableRain(res: Drawable?) {
        mBindingRain?.ivRight?.setImageDrawable(res)
        mBindingRain?.ivRight?.visibility = VISIBLE
    }

    /**
     * 设置右侧图片点击
     *
     * @param onClick 点击事件回调
     */
    fun setRightImgClickRain(onClick: (() -> Unit)) {
        // Replaces any listener already on the right icon, but it does not change whether the icon
        // is visible.
        mBindingRain?.ivRight?.setOnClickListener {
            onClick.invoke()
        }
    }


}
