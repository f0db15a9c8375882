/*
 * After user-card info loads, checks the cached match-card count. With cards left, the user
 * returns to matching; otherwise account details are fetched and AccountDetailCallback decides on
 * gold.
 */
package com.live.rain.rain_match

import android.content.Intent
import com.live.rain.rain_bean.Rain_UserCardInfo
import com.live.rain.rain_manager.Rain_UserManager

class UserCardCallback(
    private val activity: Rain_MatchResultActivity
) : (Rain_UserCardInfo?) -> Unit {
    override fun invoke(card: Rain_UserCardInfo?) {
        // Reads the cached card info, not the passed card, so a null info counts as zero cards.
        if ((Rain_UserManager.userCardInfoRain?.matchCardNum
                ?: 0) > 0
        ) {
            activity.startActivity(Intent(activity, Rain_MatchActivity::class.java))
            activity.finish()
        } else {
            activity.balanceViewModelRain.getAccountDetailRain(AccountDetailCallback(activity))
        }
    }
}
