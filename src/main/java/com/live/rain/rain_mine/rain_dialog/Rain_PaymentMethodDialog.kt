/*
 * Payment dialog: it takes the purchase kind and product from its arguments and shows the goods
 * label with a price. It lists the pay channels from the server. Pay hands the product to
 * Rain_GPPayUtils.payRain, and the first later emission of paySuccessFlowRain closes the dialog.
 */
package com.live.rain.rain_mine.rain_dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.kama.chat.R
import com.live.rain.databinding.RainDialogPaymentMethodBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_bean.Rain_MoneyConfigItemBean
import com.live.rain.rain_common.Rain_AwardType
import com.live.rain.rain_gp.GooglePlayBilling
import com.live.rain.rain_gp.Rain_GPPayUtils
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_adapter.Rain_PayChannelAdapter
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_utils.toast
import kotlinx.coroutines.launch

/**
 * 支付方式: the goods (gold or VIP) with their price, the pay channels, and Pay, which orders and
 * buys them through Google Play; the dialog closes once the server confirmed the payment.
 */
class Rain_PaymentMethodDialog : Rain_BaseDialogFragment<RainDialogPaymentMethodBinding>() {

    private val balanceViewModelRain: Rain_BalanceViewModel by viewModels()
    private val adapterRain = Rain_PayChannelAdapter()
    /**
     * Defaults to a DIAMOND purchase.
     */
    private var paymentTypeRain = Rain_AwardType.DIAMOND.type
    private var moneyConfigRain: Rain_MoneyConfigItemBean? = null
    private var preferentialVipRain = false

    override fun initArgsRain(bundle: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so the DIAMOND default is kept only when
        // there is no bundle at all.
        paymentTypeRain = bundle?.getInt("paymentType") ?: paymentTypeRain
        // Without a product, the goods line stays unset and Pay does nothing.
        moneyConfigRain = bundle?.getSerializable("moneyConfig") as Rain_MoneyConfigItemBean?
        preferentialVipRain = bundle?.getBoolean("preferentialVip") == true
    }

    override fun initViewRain() {
        mBindingRain.rvPayChannel.adapter = adapterRain
        moneyConfigRain?.let {
            // A VIP purchase shows the product name; any other kind shows the item count through
            // the gold format.
            val goods = if (paymentTypeRain == Rain_AwardType.VIP.type) it.name else getString(R.string.str_mine_formatter_gold, it.itemCount)
            // The store's formatted price is used when the billing helper has one; otherwise the
            // item's title and price are joined with no space.
            val price = GooglePlayBilling.getInstance().getFormattedPrice(it) ?: "${it.title}${it.price}"
            // A preferential VIP offer puts its label and a space before the goods and price,
            // which are separated by two spaces.
            mBindingRain.tvGoods.text = (if (preferentialVipRain) getString(R.string.str_mine_pay_preferential) + " " else "") + "$goods  $price"
        }
        // A null answer clears the channel list.
        balanceViewModelRain.queryAppPayChannelRain { adapterRain.setNewInstance(it?.toMutableList()) }
    }

    override fun initListenerRain() {
        mBindingRain.tvPay.setOnClickListener {
            val item = moneyConfigRain ?: return@setOnClickListener
            // The lambda shows the not-paid toast whenever payRain calls it; after the dialog is
            // detached, context is null and nothing is shown.
            Rain_GPPayUtils.payRain(requireActivity(), item) { context?.toast(getString(R.string.str_mine_pay_unpaid)) }
        }
        lifecycleScope.launch {
            // Collected in the dialog's lifecycleScope, so it only closes a dialog that is still
            // alive.
            Rain_UserManager.paySuccessFlowRain.collect { dismissAllowingStateLoss() }
        }
    }
}
