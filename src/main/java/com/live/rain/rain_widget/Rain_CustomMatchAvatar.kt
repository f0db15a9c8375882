/*
 * Wraps an avatar image that is inflated into this ConstraintLayout when the view is built. The
 * image can be filled either from a network URL or from a local resource id.
 */
package com.live.rain.rain_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.rain.databinding.RainCustomMatchAvatarViewBinding
import com.live.rain.rain_utils.loadUrlRain

class Rain_CustomMatchAvatar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var mBindingRain: RainCustomMatchAvatarViewBinding? =
        RainCustomMatchAvatarViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 设置头像
     *
     * @param avatarUrl 图片网络路径
     */
    fun setDataRain(avatarUrl: String) {
        mBindingRain?.sivAvatar?.loadUrlRain(avatarUrl)
    }

    /**
     * Overload for a drawable resource id, which is set directly instead of going through the URL
     * loader.
     */
    fun setDataRain(avatarRes: Int) {
        mBindingRain?.sivAvatar?.setImageResource(avatarRes)
    }


}
