/*
 * Balance dialog: it shows the cached gold at once, loads the gold products into a list, and
 * re-reads the account on open and after each successful payment. Tapping a product opens the
 * payment dialog for that product.
 */
package com.live.rain.rain_mine.rain_dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.kama.chat.R
import com.live.rain.databinding.RainDialogMyBalanceBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_common.Rain_AwardType
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_adapter.Rain_BalanceAdapter
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_utils.showDialogFragmentRain
import kotlinx.coroutines.launch

/**
 * 我的余额: the gold the user has and the gold on sale; a tap on an item opens the payment methods.
 */
class Rain_MyBalanceDialog : Rain_BaseDialogFragment<RainDialogMyBalanceBinding>() {

    private val balanceViewModelRain: Rain_BalanceViewModel by viewModels()
    private val adapterRain = Rain_BalanceAdapter()

    override fun initViewRain() {
        mBindingRain.rvBalance.adapter = adapterRain
        // Shows the cached gold before the account request answers.
        showBalanceRain()
        // Per Rain_BalanceViewModel, type 0 with itemType 1 is gold, here with bizVersion 2; a
        // null answer clears the list.
        balanceViewModelRain.getMoneyConfigRain(0, 1, 2) { adapterRain.setNewInstance(it?.toMutableList()) }
    }

    override fun initDataRain() {
        // The account is stored in Rain_UserManager before this callback runs, so showBalanceRain
        // reads the new gold.
        balanceViewModelRain.getAccountDetailRain { showBalanceRain() }
    }

    override fun initListenerRain() {
        adapterRain.onItemClick {
            Rain_PaymentMethodDialog().run {
                arguments = Bundle().apply {
                    // The product goes to the payment dialog as a DIAMOND purchase, together with
                    // the tapped item.
                    putInt("paymentType", Rain_AwardType.DIAMOND.type)
                    putSerializable("moneyConfig", it)
                }
                showDialogFragmentRain(this)
            }
        }
        lifecycleScope.launch {
            // Each successful payment re-reads the account, while the dialog's lifecycle lasts.
            Rain_UserManager.paySuccessFlowRain.collect { initDataRain() }
        }
    }

    private fun showBalanceRain() {
        mBindingRain.tvBalance.text = getString(R.string.str_mine_formatter_balance, Rain_UserManager.userGoldRain.toString())
    }
}
