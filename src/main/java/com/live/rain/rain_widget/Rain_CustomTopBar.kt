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
        // The bar only closes its screen when its context is an Activity itself; with any other
        // context the back button does nothing.
        mBindingRain?.ivBack?.setOnClickListener {
            if (context is Activity) {
                context.finish()
            }
        }
    }


    val ivBack get() = mBindingRain?.ivBack

    val rightSubTv get() = mBindingRain?.tvRightSub

    /**
     * Showing the text also makes the view visible, even when content is null.
     */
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
        // Null or empty titles are ignored, so the current title and visibility stay as they are.
        // Showing the left title hides the center one.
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
        // The center and left titles are exclusive in the same way: showing one hides the other.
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
        // An empty URL leaves both the avatar and the status dot untouched. The status drawable is
        // only applied together with a URL.
        if (headUrl.isEmpty()) return
        mBindingRain?.apply {
            ivTitleHeader.loadUrlRain(headUrl)
            ivTitleHeader.visibility = VISIBLE
            vPersonStatus.setBackgroundResource(statusDrawable)
            vPersonStatus.visibility = VISIBLE
        }
    }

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
        // A null drawable still makes the icon slot visible.
        mBindingRain?.ivRight?.setImageDrawable(res)
        mBindingRain?.ivRight?.visibility = VISIBLE
    }

    /**
     * 设置右侧图片点击
     *
     * @param onClick 点击事件回调
     */
    fun setRightImgClickRain(onClick: (() -> Unit)) {
        // This replaces any click listener set earlier on the right icon.
        mBindingRain?.ivRight?.setOnClickListener {
            onClick.invoke()
        }
    }


}
