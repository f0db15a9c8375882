/*
 * Shows an app-update prompt built from a Rain_ConfigBean passed in the arguments under
 * "update_info". initArgsRain reads the bean and dismisses the dialog when it is absent.
 * initViewRain splits the bean's value into a version label and a flag that decides whether the
 * dialog can be closed. The update button opens this app's Play Store page.
 */
package com.live.rain.rain_main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.live.rain.databinding.RainDialogUpdateBinding
import com.live.rain.rain_base.Rain_BaseApp
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_bean.Rain_ConfigBean

class Rain_UpdateDialog : Rain_BaseDialogFragment<RainDialogUpdateBinding>() {

    private var updateInfoRain: Rain_ConfigBean? = null

    override fun initArgsRain(bundle: Bundle?) {
        super.initArgsRain(bundle)
        // A missing bundle or key leaves the bean null, so initViewRain draws nothing from it.
        updateInfoRain = bundle?.getParcelable("update_info")
        if (updateInfoRain == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun initViewRain() {
        updateInfoRain?.let {
            // The value is "version_flag".
            val strings = it.value?.split("_")
            // The part before the first underscore is shown as the version; for example, "2.1.0_1"
            // shows "2.1.0".
            mBindingRain.tvVersionNew.text =
                java.lang.String.format(strings?.get(0).toString())

            // A second part of 0 marks the update as optional, so the dialog may be closed.
            if (strings?.get(1)?.toInt() == 0) {
                mBindingRain.ivClose.visibility = View.VISIBLE
                setCanceledOnTouchOutside(true)
                setCancelable(true)
            } else {
                // Any flag other than 0, for example "2.1.0_1", hides the close button and blocks
                // back presses and outside taps, so the user can only update.
                mBindingRain.ivClose.visibility = View.GONE
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        }
    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.tvUpdate.setOnClickListener { view ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=${Rain_BaseApp.instanceRain().packageName}")
            // Restricts the intent to the Play Store app; without it, the page opens in any app.
            intent.setPackage("com.android.vending")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no app matches the store-only intent, the package restriction is cleared
                // and the same https link is started for any handler, such as a browser.
                startActivity(intent.setPackage(null))
            }
        }

        mBindingRain.ivClose.setOnClickListener { view ->
            dismissAllowingStateLoss()
        }
    }

    override fun initDataRain() {

    }

}
