/*
 * Routes the user after an account-detail request returns, either back to a fresh matching screen
 * or to the balance dialog.
 */
package com.live.rain.rain_match

import android.content.Intent
import com.live.rain.rain_bean.Rain_AccountDetailBean
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_utils.showBalanceDialogRain

class AccountDetailCallback(
    private val activity: Rain_MatchResultActivity
) : (Rain_AccountDetailBean?) -> Unit {
    override fun invoke(detail: Rain_AccountDetailBean?) {
        // The decision uses the cached gold balance, not the passed detail, so a null detail still
        // routes; zero gold shows the dialog.
        if (Rain_UserManager.userGoldRain > 0) {
            activity.startActivity(Intent(activity, Rain_MatchActivity::class.java))
            activity.finish()
        } else {
            showBalanceDialogRain()
        }
    }
}
