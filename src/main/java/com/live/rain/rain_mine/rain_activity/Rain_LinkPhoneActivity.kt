/*
 * Handles linking a phone number to the current user. If the stored user info already has a
 * mobile, it shows that number; otherwise it shows an entry form. Two text watchers keep the typed
 * phone and code in fields, and enable the commit button only when both are non-empty. Requesting
 * a code checks the phone, then asks the view model to send a code, passing a callback that starts
 * a 60-second countdown locking the request button. Committing checks the inputs again, then calls
 * the bind request with a callback that shows a success dialog.
 */
package com.live.rain.rain_mine.rain_activity

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.kama.chat.R
import com.live.rain.databinding.RainActivityLinkPhoneBinding
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_dialog.Rain_BindPhoneSuccessDialog
import com.live.rain.rain_mine.rain_viewmodel.Rain_MineViewModel
import com.live.rain.rain_utils.showDialogFragmentRain
import com.live.rain.rain_utils.toast

class Rain_LinkPhoneActivity : Rain_BaseActivity<RainActivityLinkPhoneBinding>() {

    private val mViewModelRain: Rain_MineViewModel by viewModels()
    private var phoneRain: String? = null
    private var codeRain: String? = null
    /**
     * Recreated on each countdown start and set to null on release, so at most one countdown
     * drives the request-button label.
     */
    private var timerRain: CountDownTimer? = null


    internal fun startCountDownRain() {
        // Releasing first leaves the field null, so the check below creates a fresh timer. A
        // repeat request restarts at 60 seconds instead of two timers writing the same label.
        releaseTimerRain()

        if (timerRain == null) {
            // Runs 60 000 ms in 1 000 ms ticks. Integer division shows whole seconds, e.g. 45 300
            // ms left displays "45s".
            timerRain = object : CountDownTimer(60_000, 1_000) {
                override fun onTick(millisUntilFinished: Long) {
                    mBindingRain.tvGetCode.text = "${millisUntilFinished / 1000}s"
                    mBindingRain.tvGetCode.isEnabled = false
                    mBindingRain.tvGetCode.alpha = 0.7f
                }

                // Restores the request label and re-enables the button so another code can be
                // requested.
                override fun onFinish() {
                    mBindingRain.tvGetCode.text =
                        resources?.getString(R.string.str_mine_link_phone_action_get_otp)
                    mBindingRain.tvGetCode.isEnabled = true
                    mBindingRain.tvGetCode.alpha = 1.0f
                }
            }
        }

        timerRain?.start()
    }

    private fun releaseTimerRain() {
        timerRain?.cancel()
        timerRain = null
    }

    override fun initDataRain() {
        super.initDataRain()

    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Both watchers share this rule and recompute it from both stored values, so editing
            // either field updates the commit button. A disabled button is dimmed to half opacity.
            override fun afterTextChanged(editable: Editable?) {
                phoneRain = editable.toString()
                mBindingRain.tvCommit.isEnabled =
                    !phoneRain.isNullOrEmpty() && !codeRain.isNullOrEmpty()
                mBindingRain.tvCommit.alpha = if (mBindingRain.tvCommit.isEnabled) 1.0f else 0.5f
            }
        })

        mBindingRain.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                codeRain = editable.toString()
                mBindingRain.tvCommit.isEnabled =
                    !phoneRain.isNullOrEmpty() && !codeRain.isNullOrEmpty()
                mBindingRain.tvCommit.alpha = if (mBindingRain.tvCommit.isEnabled) 1.0f else 0.5f
            }
        })

        mBindingRain.tvGetCode.setOnClickListener {
            if (phoneRain.isNullOrEmpty()) {
                toast(resources?.getString(R.string.str_toast_link_phone_empty_phone))
                return@setOnClickListener
            }
            // Only length is checked: "98765" (5 characters) gets the error toast, while any 10 or
            // more characters pass.
            if (phoneRain!!.length < 10) {
                toast(resources?.getString(R.string.str_toast_link_phone_error_phone))
                return@setOnClickListener
            }
            // The zone constant goes with the number. The countdown starts only when the view
            // model invokes the callback.
            phoneRain?.let { mViewModelRain.sendCodeRain(it, zone) { startCountDownRain() } }

        }
        // The commit button's enabled state only checks that both fields are non-empty, so the
        // length rule is checked again here.
        mBindingRain.tvCommit.setOnClickListener {
            if (phoneRain.isNullOrEmpty()) {
                toast(resources?.getString(R.string.str_toast_link_phone_empty_phone))
                return@setOnClickListener
            }
            if (phoneRain!!.length < 10) {
                toast(resources?.getString(R.string.str_toast_link_phone_error_phone))
                return@setOnClickListener
            }
            if (codeRain.isNullOrEmpty()) {
                toast(resources?.getString(R.string.str_toast_link_phone_empty_code))
                return@setOnClickListener
            }
            // Once bound, the success dialog shows; its OK closes this screen.
            mViewModelRain.bindingPhoneRain(phoneRain!!, zone, codeRain!!) {
                showDialogFragmentRain(Rain_BindPhoneSuccessDialog())
            }

        }

    }

    override fun initViewRain() {
        super.initViewRain()
        mBindingRain.ivBack.setOnClickListener { finish() }
        // A null user info and an empty mobile both lead to the unbound entry form.
        if (Rain_UserManager.userInfoRain?.mobile.isNullOrEmpty()) {
            mBindingRain.groupBind.visibility = View.GONE
            mBindingRain.groupUnbound.visibility = View.VISIBLE
        } else {
            mBindingRain.groupBind.visibility = View.VISIBLE
            mBindingRain.groupUnbound.visibility = View.GONE
            mBindingRain.tvPhone.text = Rain_UserManager.userInfoRain?.mobile
        }
    }

    companion object{
        /**
         * Dialing zone sent with every send-code and bind request made by this screen.
         */
        const val zone = "91"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so no later tick or finish writes to this screen's views.
        releaseTimerRain()
    }


}
