/*
 * Shows the award passed in under "award": its gold as "+n" and its sort filling the tip text.
 */
package com.live.rain.rain_main

import com.kama.chat.R
import com.live.rain.databinding.RainDialogDailyBonusRewardsBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_bean.Rain_DailyInAwardsBean

/**
 * 签到奖励: the gold of the day just signed in ("award").
 */
class Rain_DailyBonusRewardsDialog : Rain_BaseDialogFragment<RainDialogDailyBonusRewardsBinding>() {
    override fun initViewRain() {
        super.initViewRain()
        // Without an award, the count and the tip both fall back to 0, so the dialog shows "+0".
        val award = arguments?.getSerializable("award") as Rain_DailyInAwardsBean?
        mBindingRain.tvCount.text = "+${award?.goodsValue ?: 0}"
        mBindingRain.tvTip.text = getString(R.string.str_daily_bonus_rewards_tip, award?.sort ?: 0)
        // Continue only closes the dialog.
        mBindingRain.tvContinue.setOnClickListener { dismissAllowingStateLoss() }
    }
}
