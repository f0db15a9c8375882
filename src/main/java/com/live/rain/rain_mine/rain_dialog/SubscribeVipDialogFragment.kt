/*
 * Shows a non-cancellable discount offer for one price item, either a diamond pack or a VIP plan,
 * with its price, offer text and a buy button that carries a one-hour countdown. initArgsRain
 * reads the item first, then initDataRain fills the views from that same field. A buy click opens
 * Rain_PaymentMethodDialog with the item, and each payment-success event closes this dialog. The
 * countdown start time is stored in MMKV and restarted when it lies outside the current local day,
 * so the hour is counted from the first showing each day.
 */
package com.live.rain.rain_mine.rain_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.kama.chat.R
import com.live.rain.databinding.RainDialogSubscribeVipBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_bean.Rain_MoneyConfigItemBean
import com.live.rain.rain_common.Rain_AwardType
import com.live.rain.rain_gp.GooglePlayBilling
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_AppManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.Rain_MMKVUtils
import com.live.rain.rain_utils.Rain_TimeUtils
import com.live.rain.rain_utils.showDialogFragmentRain
import java.util.Calendar
import kotlinx.coroutines.launch

class SubscribeVipDialogFragment :
    Rain_BaseDialogFragment<RainDialogSubscribeVipBinding>() {

    /**
     * Stays null when no "onSaleConfig" argument is passed; initDataRain then fills nothing, and
     * the click handlers pass null along.
     */
    private var onSaleConfigRain: Rain_MoneyConfigItemBean? = null

    // 倒计时总时长: 一小时(秒)
    private val MAX_TIME_COUNT = 60 * 60L
    /**
     * Kept so that onDestroy and each restart can cancel the running timer; it is null when no
     * timer runs.
     */
    private var timerRain: CountDownTimer? = null

    override fun initArgsRain(bundle: Bundle?) {
        super.initArgsRain(bundle)
        onSaleConfigRain =
            bundle?.getSerializable("onSaleConfig") as Rain_MoneyConfigItemBean?
    }

    /**
     * 弹窗被调起时填充数据
     */
    @SuppressLint("SetTextI18n")
    override fun initDataRain() {
        onSaleConfigRain?.let {

            mBindingRain.viewBgTime.isSelected = true

            // Diamond items show their item count and the diamond icon; every other type is
            // treated as a VIP plan and shows its name instead.
            if (it.type == Rain_AwardType.DIAMOND.type) {
                // 钻石
                mBindingRain.tvTitle.text =
                    String.format(getString(R.string.str_mine_vip_center_subscribe_off), "45%")
                mBindingRain.tvTime.text = it.itemCount.toString()
                mBindingRain.tvMoney.text =
                    "Only " + (GooglePlayBilling.getInstance().getFormattedPrice(it) ?: " ${it.title?.substring(0, 1)}${it.price}")
                mBindingRain.ivOffset.text = "45%OFF"
                mBindingRain.tvTip.text = "1,464 Users bought"
                mBindingRain.ivDiamond.visibility = View.VISIBLE
            } else {
                mBindingRain.tvTitle.text = String.format(getString(R.string.str_mine_vip_center_subscribe_off), "35%")
                mBindingRain.tvTime.text = it.name
                mBindingRain.tvMoney.text = "Only " + (GooglePlayBilling.getInstance().getFormattedPrice(it) ?: " ${it.title?.substring(0, 1)}${it.price}")
                mBindingRain.ivOffset.text = "35%OFF"
                mBindingRain.tvTip.text = "5,931 Users have"
                mBindingRain.ivDiamond.visibility = View.GONE
            }
        }
    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.tvBuy.setOnClickListener {
            Rain_AppManager.goRechargeByLuckiestRain = true
            Rain_PaymentMethodDialog().run {
                arguments = Bundle().apply {
                    putInt(
                        "paymentType",
                        if (onSaleConfigRain?.type == Rain_AwardType.DIAMOND.type) Rain_AwardType.DIAMOND.type else Rain_AwardType.VIP.type
                    )
                    putSerializable("moneyConfig", onSaleConfigRain)
                    putBoolean("preferentialVip", true)
                }
                showDialogFragmentRain(this)
            }
        }
        mBindingRain.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
            // Only diamond items emit the close notice; closing a VIP offer emits nothing.
            if (onSaleConfigRain?.type == Rain_AwardType.DIAMOND.type) {
                // 钻石类型时发出关闭通知
                lifecycleScope.launch {
                    Rain_AppConfig.luckyBalanceGiftDialogCloseRain.emit("")
                }
            }
        }

        // 支付成功
        lifecycleScope.launch {
            // This collection lasts as long as lifecycleScope. For diamond items, each success
            // event first stores a success flag in MMKV, then the dialog is dismissed.
            Rain_UserManager.paySuccessFlowRain.collect {
                if (onSaleConfigRain?.type == Rain_AwardType.DIAMOND.type) {
                    Rain_MMKVUtils.getInstance().putBoolean(
                        "luckiest_recharge_pay_success",
                        true
                    )    // 0 表示钻石. 1表示VIP
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initStyleRain(window: Window?) {
        super.initStyleRain(window)
        // Taps outside the dialog and the back key are both blocked, so only the close button or a
        // payment success dismisses it.
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun initViewRain() {
        startCountDownRain()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseTimerRain()
    }

    private fun releaseTimerRain() {
        timerRain?.cancel()
        timerRain = null
    }

    private fun startCountDownRain() {
        var lastTime = Rain_MMKVUtils.getInstance()
            .getLong("luckiest_recharge_last_show_start_time", 0L)
        val curTime = System.currentTimeMillis()
        // A stored value of 0 means no start time was saved yet, so the current time becomes the
        // start.
        if (lastTime == 0L) {
            Rain_MMKVUtils.getInstance().putLong(
                "luckiest_recharge_last_show_start_time",
                curTime
            )
            lastTime = curTime
        } else {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // todayStart is local midnight. A stored start before it, or a day or more after it
            // (as after the clock was set back), restarts the window.
            val todayStart = calendar.timeInMillis
            // 上次开始时间不在今天, 重新计时
            if (lastTime < todayStart || lastTime >= todayStart + 86400000L) {
                Rain_MMKVUtils.getInstance().putLong(
                    "luckiest_recharge_last_show_start_time",
                    curTime
                )
                lastTime = curTime
            }
        }

        val timeCount = curTime - lastTime
        // Elapsed time is cut to whole seconds first. For example, 1,230,500 ms elapsed becomes
        // 1,230 s, which leaves (3,600 - 1,230) * 1,000 = 2,370,000 ms.
        val showTimeCount = (MAX_TIME_COUNT - timeCount / 1000L) * 1000L
        // Cancels any earlier timer, so two timers never write to the button at once.
        releaseTimerRain()
        // Once the hour has passed, the button shows the format with an empty time, and no timer
        // is started.
        if (showTimeCount <= 0L) {
            mBindingRain.tvBuy.text =
                String.format(getString(R.string.str_mine_vip_center_buy_format), "")
        } else {
            // Ticks once a second, and each tick passes the remaining milliseconds to
            // Rain_TimeUtils for display.
            timerRain = object : CountDownTimer(showTimeCount, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    mBindingRain.tvBuy.text = String.format(
                        getString(R.string.str_mine_vip_center_buy_format),
                        Rain_TimeUtils.getTimeShow_s(millisUntilFinished)
                    )
                }

                override fun onFinish() {
                    mBindingRain.tvBuy.text =
                        String.format(getString(R.string.str_mine_vip_center_buy_format), "")
                }

            }
            timerRain?.start()
        }
    }
}
