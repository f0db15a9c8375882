/*
 * Shows the seven-day sign-in list passed in by the caller and lets the user take today's award.
 * The list arrives through the arguments, fills the bonus view and decides whether the button is
 * enabled. A click asks the view model to sign in, and on success this dialog closes and the
 * reward dialog opens with the returned award.
 */
package com.live.rain.rain_main

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.live.rain.databinding.RainDialogDailyBonusBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_bean.Rain_DailyInAwardsBean
import com.live.rain.rain_utils.showDialogFragmentRain

/**
 * 每日签到: the seven days ("signInInfo"); signing in takes today's award and shows it.
 */
class Rain_DailySignInDialogFragment : Rain_BaseDialogFragment<RainDialogDailyBonusBinding>() {
    private val mViewModelRain by viewModels<Rain_MainViewModel>()
    private var awardsRain: List<Rain_DailyInAwardsBean>? = null

    /**
     * A missing list leaves the bonus view unfilled and the sign-in button disabled.
     */
    override fun initArgsRain(bundle: Bundle?) {
        super.initArgsRain(bundle)
        @Suppress("UNCHECKED_CAST")
        awardsRain = bundle?.getSerializable("signInInfo") as List<Rain_DailyInAwardsBean>?
    }

    override fun initViewRain() {
        super.initViewRain()
        awardsRain?.let { mBindingRain.bonusView.setDataRain(it) }
        // Only a day in state 0 is still to take today.
        mBindingRain.tvSignIn.isEnabled = awardsRain?.any { it.signInState == 0 } == true
    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.tvSignIn.setOnClickListener {
            mViewModelRain.dailySignInRain { award ->
                dismissAllowingStateLoss()
                showDialogFragmentRain(Rain_DailyBonusRewardsDialog().apply {
                    arguments = Bundle().apply { putSerializable("award", award) }
                })
            }
        }
    }
}
