/*
 * Dialog with the match-card rules; its OK button simply closes it.
 */
package com.live.rain.rain_match

import com.live.rain.databinding.RainDialogMatchCardRuleBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment

/** The rules of the free match-card activity. */
class Rain_MatchRuleDialog : Rain_BaseDialogFragment<RainDialogMatchCardRuleBinding>() {
    override fun initListenerRain() {
        mBindingRain.tvOk.setOnClickListener { dismissAllowingStateLoss() }
    }
}
