package com.live.rain.rain_match

import com.live.rain.databinding.RainActivityMatchResultBinding
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_utils.loadUrlRain

class AnchorInfoBinder(
    private val rain_binding: RainActivityMatchResultBinding
) : (Rain_AnchorItemBean?) -> Unit {
    override fun invoke(rain_item: Rain_AnchorItemBean?) {
        // headImg falls back to cover when missing, so the background and avatar below load from
        // one source.
        if (rain_item != null && rain_item.headImg.isNullOrEmpty()) {
            rain_item.headImg = rain_item.cover
        }
        rain_binding.tvAge.text = rain_item?.age.toString()
        rain_binding.ivBg.loadUrlRain(rain_item?.headImg)
        rain_binding.sivAvatar.loadUrlRain(rain_item?.headImg)
        rain_binding.tvNickname.text = rain_item?.nickName
    }
}
