/*
 * Shows a dialog that cannot be cancelled, with its title formatted from a stored day count.
 * Tapping the got button closes the dialog, sets the lucky gift balance flag on Rain_UserManager
 * and opens the balance dialog.
 */
package com.live.rain.rain_anchor

import android.view.Window
import com.kama.chat.R
import com.live.rain.databinding.RainDialogLuckyVipGiftBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.Rain_MMKVUtils
import com.live.rain.rain_utils.showBalanceDialogRain

class Rain_LuckyVipGiftDialog : Rain_BaseDialogFragment<RainDialogLuckyVipGiftBinding>() {
    override fun initViewRain() {
    }

    override fun initDataRain() {
        // This falls back to 1 when nothing is stored under this key.
        val day = Rain_MMKVUtils.getInstance().decodeInt("lucky_vip_gift_vip_days", 1)
        mBindingRain.tvTitle.text = String.format(resources.getString(R.string.str_lucky_vip_gift_title), day)
    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.tvGot.setOnClickListener {
            // Allowing state loss keeps the tap from throwing if the fragment state has already
            // been saved.
            dismissAllowingStateLoss()
            Rain_UserManager.setShowLuckyGiftBalanceRain(true)
            showBalanceDialogRain()
        }
    }

    override fun initStyleRain(window: Window?) {
        super.initStyleRain(window)
        // Neither a back press nor a touch outside the dialog closes it.
        isCancelable = false
        setCanceledOnTouchOutside(false)
    }
}
