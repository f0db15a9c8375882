/*
 * Dialog shown after a phone is linked; its OK button closes the screen that opened it.
 */
package com.live.rain.rain_mine.rain_dialog

import com.live.rain.databinding.RainDialogBindPhoneSuccessBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment

/** 绑定手机成功: its OK closes the link-phone screen. */
class Rain_BindPhoneSuccessDialog : Rain_BaseDialogFragment<RainDialogBindPhoneSuccessBinding>() {
    override fun initListenerRain() {
        // Finishes the host activity instead of only dismissing, which takes the dialog with it.
        mBindingRain.tvOk.setOnClickListener { activity?.finish() }
    }
}
