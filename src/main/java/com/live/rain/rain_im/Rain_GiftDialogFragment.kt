/*
 * Bottom sheet for picking and sending a gift. The arguments name the receiver and the source, the
 * view model fills a four-column grid, a tap moves the highlight, and Send posts one of the chosen
 * gift. A balance error opens the recharge dialog, and success closes the sheet.
 */
package com.live.rain.rain_im

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kama.chat.R
import com.live.rain.databinding.RainDialogGiftBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_bean.Rain_SendGiftBean
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_net.Rain_Error
import com.live.rain.rain_utils.loadUrlRain
import com.live.rain.rain_utils.showBalanceDialogRain

/**
 * 礼物弹框：礼物列表，选中后赠送给 vsId（会话 fromType 1，通话中 fromType 2）
 */
class Rain_GiftDialogFragment : Rain_BaseDialogFragment<RainDialogGiftBinding>() {
    private val mViewModelRain: Rain_IMViewModel by viewModels()
    private var vsIdRain: String? = null
    private var targetAppIdRain: String? = null
    private var targetUserIdRain: String? = null
    /**
     * Stays 1 (chat) when the argument or the whole bundle is missing.
     */
    private var fromTypeRain = 1
    /**
     * Adapter index of the chosen gift; because it starts at 0, the first gift is already chosen
     * as soon as the list loads.
     */
    private var selectedRain = 0

    private val adapterRain =
        object : BaseQuickAdapter<Rain_SendGiftBean, BaseViewHolder>(R.layout.rain_item_give_gift) {
            override fun convert(holder: BaseViewHolder, item: Rain_SendGiftBean) {
                holder.setText(R.id.tv_gift_name, item.name).setText(R.id.tv_gift_price, item.price.toString())
                holder.getView<ImageView>(R.id.iv_gift).loadUrlRain(item.icon)
                // The chosen gift stands out on the dark dialog.
                holder.itemView.setBackgroundColor(if (holder.layoutPosition == selectedRain) 0x887B4DFF.toInt() else 0)
            }
        }

    override fun initArgsRain(bundle: Bundle?) {
        super.initArgsRain(bundle)
        vsIdRain = bundle?.getString("vsId")
        targetAppIdRain = bundle?.getString("targetAppId")
        targetUserIdRain = bundle?.getString("targetUserId")
        // getInt's default covers a missing key, and the elvis covers a null bundle.
        fromTypeRain = bundle?.getInt("fromType", 1) ?: 1
    }

    override fun initStyleRain(window: Window?) {
        super.initStyleRain(window)
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun initViewRain() {
        super.initViewRain()
        // The gold balance is read only once, when the view is built.
        mBindingRain.tvBalance.text = getString(R.string.str_gift_balance, Rain_UserManager.userGoldRain.toString())
        mBindingRain.rvGift.layoutManager = GridLayoutManager(context, 4)
        mBindingRain.rvGift.adapter = adapterRain
    }

    override fun initDataRain() {
        super.initDataRain()
        mViewModelRain.giftListRain { adapterRain.setList(it) }
    }

    override fun initListenerRain() {
        super.initListenerRain()
        adapterRain.setOnItemClickListener { _, _, position ->
            selectedRain = position
            // Rebinding every row takes the highlight off the old gift and puts it on the new one.
            adapterRain.notifyDataSetChanged()
        }
        mBindingRain.tvRecharge.setOnClickListener { showBalanceDialogRain() }
        mBindingRain.tvSend.setOnClickListener {
            // If no gift sits at that index, for example while the list is empty or still loading,
            // Send does nothing.
            val gift = adapterRain.data.getOrNull(selectedRain) ?: return@setOnClickListener
            // Always sends a count of 1. Either of the two balance error codes opens the recharge
            // dialog, and any other error leaves the sheet open. Success dismisses the sheet even
            // after its state was saved.
            mViewModelRain.sendGiftRain(gift, 1, fromTypeRain, vsIdRain, targetAppIdRain, targetUserIdRain, error = {
                if (it == Rain_Error.INSUFFICIENT_BALANCE.key || it == Rain_Error.BALANCE_NOT_ENOUGH.key) showBalanceDialogRain()
            }) { dismissAllowingStateLoss() }
        }
    }
}
