/*
 * Fills the match-result header with an anchor's age, background and avatar image, and nickname.
 */
package com.live.rain.rain_match

import com.live.rain.databinding.RainActivityMatchResultBinding
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_utils.loadUrlRain

class AnchorInfoBinder(
    private val binding: RainActivityMatchResultBinding
) : (Rain_AnchorItemBean?) -> Unit {
    override fun invoke(anchor: Rain_AnchorItemBean?) {
        // Falls back to the cover when headImg is null or empty, and writes it back into the bean
        // so both image views load it.
        if (anchor != null && anchor.headImg.isNullOrEmpty()) {
            anchor.headImg = anchor.cover
        }
        // With a null anchor this shows the text "null", since toString on a null value yields
        // that string.
        binding.tvAge.text = anchor?.age.toString()
        binding.ivBg.loadUrlRain(anchor?.headImg)
        binding.sivAvatar.loadUrlRain(anchor?.headImg)
        binding.tvNickname.text = anchor?.nickName
    }
}
