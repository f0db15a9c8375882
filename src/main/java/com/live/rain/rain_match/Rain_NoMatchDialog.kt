package com.live.rain.rain_match

import com.live.rain.databinding.RainDialogNoMatchVipBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment

/** Matching found no one in five rounds; OK leaves the match screen. */
class Rain_NoMatchDialog : Rain_BaseDialogFragment<RainDialogNoMatchVipBinding>() {
    override fun initListenerRain() {
        mBindingRain.tvOk.setOnClickListener {
            dismissAllowingStateLoss()
            activity?.finish()
        }
    }
}
