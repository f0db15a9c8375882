/*
 * Shows the signed-in user's VIP page with avatar, nickname and expiry date, where the subscribe
 * and renew buttons both open Rain_VipActivity. Data init clears
 * Rain_AppManager.goRechargeByLuckiestRain. The header and user fields are filled in onResume
 * rather than at creation, so they are read again from Rain_UserManager each time the screen comes
 * back to the foreground, for example after returning from Rain_VipActivity.
 */
package com.live.rain.rain_mine.rain_activity

import android.content.Intent
import com.kama.chat.R
import com.live.rain.databinding.RainActivityVipCenterBinding
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_manager.Rain_AppManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.loadUrlRain

class Rain_VIPCenterActivity : Rain_BaseActivity<RainActivityVipCenterBinding>() {

    override fun initDataRain() {
        super.initDataRain()
        Rain_AppManager.goRechargeByLuckiestRain = false
    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.tvSubscribe.setOnClickListener {
            startActivity(Intent(this, Rain_VipActivity::class.java))
        }
        mBindingRain.tvRenew.setOnClickListener {
            startActivity(Intent(this, Rain_VipActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        mBindingRain.apply {
            tvTitleCenter.text = resources?.getString(R.string.str_kama_vip)
            ivBack.setOnClickListener {
                finish()
            }
            sivAvatar.loadUrlRain(Rain_UserManager.userInfoRain?.headImg)
            // A null userInfoRain sets the text to null, which a TextView shows as empty.
            tvUsername.text = Rain_UserManager.userInfoRain?.nickname
            // Shows only the date part of the VIP expiry time
            tvTime.text = (resources?.getString(R.string.str_mine_vip_center_formatter_time)?.format(
                Rain_UserManager.getAccountInfoRain()?.vipExpire?.split(" ")?.get(0)
            ))
        }
    }
}
