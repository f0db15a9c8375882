/*
 * Shows that a free card was received. It takes a Rain_CardExtraInfo from the arguments, shows the
 * first award's count and counts down the card's expiry once a second, while a light image spins.
 * The match button first makes sure camera permission is held and only then opens the match
 * activity and closes. The countdown timer is held in a field, restarted through
 * startCountDownRain and cancelled by releaseRain from onDestroy, so no tick runs after the
 * fragment is destroyed.
 */
package com.live.rain.rain_match

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.kama.chat.R
import analytics.AnalyticsManager
import com.live.rain.databinding.RainDialogMatchCardReceiveBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_bean.Rain_CardExtraInfo
import com.live.rain.rain_utils.Rain_TimeUtils
import com.live.rain.rain_utils.checkCameraPermissionRain
import com.live.rain.rain_utils.isHadCameraPermissionRain

class Rain_MatchCardReceiveDialog : Rain_BaseDialogFragment<RainDialogMatchCardReceiveBinding>() {

    private var receiveInfoRain: Rain_CardExtraInfo? = null // 获取奖励信息
    private var timerRain: CountDownTimer? = null

    override fun initArgsRain(bundle: Bundle?) {
        super.initArgsRain(bundle)
        // A missing "receive_info" leaves this null, and initDataRain then sets neither the card
        // count nor the countdown.
        receiveInfoRain = bundle?.getSerializable("receive_info") as Rain_CardExtraInfo?
    }

    override fun initViewRain() {
        // The image turns one full circle about its own centre every 3 seconds and repeats until
        // the view goes away.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 3_000L
        rotateAnimation.repeatCount = Animation.INFINITE
        mBindingRain.ivLight.startAnimation(rotateAnimation)
    }

    override fun initDataRain() {
        receiveInfoRain?.apply {
            val list = receivedAwards
            // Only the first award's goodsNum is shown.
            if (!list.isNullOrEmpty()) {
                mBindingRain.tvCardNum.text = String.format(
                    resources.getString(R.string.str_match_free_card_receive_num),
                    list[0].goodsNum
                )
            }
            // The countdown starts even when the award list is null or empty.
            startCountDownRain(cardExpireTime)
        }

    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.tvRandomMatch.setOnClickListener(::onRandomMatchClick)
        mBindingRain.ivClose.setOnClickListener(::onCloseClick)
    }

    private fun onRandomMatchClick(view: View) {
        AnalyticsManager.trackEvent("kama_clickmatch_frommatchdialog")
        // If permission is missing, the request is made and the dialog stays open, so the user
        // must tap again once it is granted.
        if (context != null && !isHadCameraPermissionRain()) {
            checkCameraPermissionRain()
            return
        }
        startActivity(Intent(context, Rain_MatchActivity::class.java))
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseRain()
    }

    /**
     * Can be called more than once, because the field is nulled after cancelling.
     */
    private fun releaseRain() {
        timerRain?.cancel()
        timerRain = null
    }

    private fun startCountDownRain(cardExpireTime: Long) {
        // Cancels any running timer first so that two countdowns never write the same text.
        releaseRain()
        // cardExpireTime is in seconds.
        timerRain = object : CountDownTimer(cardExpireTime * 1000, 1_000L) {
            // For example, cardExpireTime 90 gives a 90,000 ms countdown, and each tick about a
            // second apart passes the remaining milliseconds to getTimeShow_s_h.
            override fun onTick(millisUntilFinished: Long) {
                mBindingRain.tvExpireTime.text =
                    String.format(
                        resources.getString(R.string.str_match_free_card_receive_expire_time),
                        Rain_TimeUtils.getTimeShow_s_h(millisUntilFinished)
                    )
            }

            // Nothing happens at the end, so the expiry text keeps the value from the last tick.
            override fun onFinish() {

            }

        }
        timerRain?.start()
    }
}
