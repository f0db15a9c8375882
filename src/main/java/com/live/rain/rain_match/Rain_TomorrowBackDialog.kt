package com.live.rain.rain_match

import com.live.rain.databinding.RainDialogBackTomorrowBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment

/** Today's free match cards are all claimed: come back tomorrow. */
class Rain_TomorrowBackDialog : Rain_BaseDialogFragment<RainDialogBackTomorrowBinding>() {
    override fun initListenerRain() {
        mBindingRain.tvOk.setOnClickListener { dismissAllowingStateLoss() }
    }
}
