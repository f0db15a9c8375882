/*
 * Runs the VIP purchase screen: a banner of feature images with a matching title and description,
 * three featured price tiers, a list of normal tiers, and an agreement line with two tappable
 * links. The tier list is read from a JSON string cached on CallTrackReporter. If that string is
 * null or empty, the list comes from the balance view model and is written to the cache first.
 * Either path initialises and queries the billing client, offers any on-sale tier in a dialog, and
 * fills both the list and the tier views with the normal tiers. The chosen tier is kept in
 * selectTimeRain, which the continue button hands to the payment method dialog, and a payment
 * success event closes the screen.
 */
package com.live.rain.rain_mine.rain_activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import calltrack.CallTrackReporter
import com.google.gson.Gson
import com.kama.chat.R
import com.live.rain.RainApp
import com.live.rain.databinding.RainDialogBuyVipBinding
import com.live.rain.rain_base.Rain_BaseActivity
import com.live.rain.rain_bean.Rain_MoneyConfigItemBean
import com.live.rain.rain_common.Rain_AwardType
import com.live.rain.rain_common.Rain_GoodsShowType
import com.live.rain.rain_common.Rain_H5Activity
import com.live.rain.rain_gp.GooglePlayBilling
import com.live.rain.rain_manager.Rain_AppManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_adapter.Rain_VipConfigAdapter
import com.live.rain.rain_mine.rain_dialog.Rain_PaymentMethodDialog
import com.live.rain.rain_mine.rain_dialog.SubscribeVipDialogFragment
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_utils.Rain_GsonUtils
import com.live.rain.rain_utils.showDialogFragmentRain
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.launch

/**
 * selectTimeRain is public so the companion's onPaymentClicked can read it from the activity
 * instance it is given.
 */
class Rain_VipActivity : Rain_BaseActivity<RainDialogBuyVipBinding>() {

    //选中支付的档次
    var selectTimeRain : Rain_MoneyConfigItemBean? = null
    //特价档次
    private var onSaleConfigRain : Rain_MoneyConfigItemBean? = null

    /**
     * Shows only the NORMAL tiers, and its item clicks also write selectTimeRain, so the last tap
     * in either the list or the tier views decides the purchase.
     */
    private val adapterRain = Rain_VipConfigAdapter()
    /**
     * Scoped to this activity through viewModels(), so it lives as long as the screen.
     */
    private val balanceViewModelRain: Rain_BalanceViewModel by viewModels()

    /**
     * 绑定Banner
     */
    @SuppressLint("SetTextI18n")
    private fun initBannerRain() {

        // Sets the first page's texts up front, so the header matches the first image before the
        // listener below reports any page.
        mBindingRain.tvTitle.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_title_call)
        mBindingRain.tvDesc.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_call)

        //数据
        val list = listOf(
            R.mipmap.rain_ic_vip_desc_first,
            R.mipmap.rain_ic_vip_desc_second,
            R.mipmap.rain_ic_vip_desc_third
        )

        // Each item is a drawable resource id that is set straight on the holder's image view. A
        // null id leaves the image unchanged.
        mBindingRain.banner.setAdapter(object :BannerImageAdapter<Int>(list){
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Int?,
                position: Int,
                size: Int
            ) {
                //图片加载自己实现
                if (data != null) {
                    holder?.imageView?.setImageResource(data)
                }
            }

        }).addBannerLifecycleObserver(this)

        mBindingRain.banner.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // The position indexes the image list above: 0 shows the call texts, 1 the match
                // texts and 2 the bonus texts. Any position without a branch leaves the texts as
                // they are.
                when(position){
                    0 -> {
                        mBindingRain.tvTitle.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_title_call)
                        mBindingRain.tvDesc.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_call)
                    }
                    1 -> {
                        mBindingRain.tvTitle.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_title_match)
                        mBindingRain.tvDesc.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_match)
                    }
                    2 -> {
                        mBindingRain.tvTitle.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_title_bonus)
                        mBindingRain.tvDesc.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_bonus)
                    }
                    3 -> {
                        mBindingRain.tvTitle.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_title_chat)
                        mBindingRain.tvDesc.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_chat)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Starts automatic paging once the adapter and listener are attached.
        mBindingRain.banner.start()

    }

    /**
     * Loads the tier list, wires the back and continue buttons, and closes the screen after a
     * successful payment.
     */
    override fun initDataRain() {
        mBindingRain.tvTitleCenter.text = resources?.getString(R.string.str_kama_vip)

        mBindingRain.ivBack.setOnClickListener { onBackClicked(this, it) }

        //从本地获取规则
        val configStr :String? = CallTrackReporter.buyProductItemsSubVipRain
        if (configStr.isNullOrEmpty()){
            // The callback gets the tier list, which may be null. It caches the list as JSON and
            // then takes the same steps as the cached branch below.
            balanceViewModelRain.getMoneyConfigRain(2, 3, 2) {

                //存入缓存
                CallTrackReporter.buyProductItemsSubVipRain = Gson().toJson(it)
                //谷歌客户端查询商品
                GooglePlayBilling.getInstance().init(RainApp.applicationRain)
                // Products and purchases are queried only after init has been given the
                // application context.
                GooglePlayBilling.getInstance().queryProducts()
                GooglePlayBilling.getInstance().queryPurchases()
                //设置到列表
                onSaleConfigRain = it?.firstOrNull(){f ->
                    f.showType == Rain_GoodsShowType.ON_SALE.type
                }
                // The offer dialog opens before the list is filled, whenever an ON_SALE tier
                // exists.
                showOnSaleRain()
                // Only NORMAL tiers reach the list and the tier views, so the on-sale tier is
                // offered through the dialog alone.
                val dataRain = it?.filter {f ->
                    f.showType == Rain_GoodsShowType.NORMAL.type
                }

                adapterRain.setNewInstance(dataRain as MutableList<Rain_MoneyConfigItemBean>?)

                // The first normal tier is the default choice, which matches setVipViewData
                // marking list[0] as selected.
                selectTimeRain = dataRain?.firstOrNull()
                setVipViewData(dataRain)
            }
        }
        else{
            // A cache that cannot be read is dropped, so the next open fetches the config again.
            try {
                GooglePlayBilling.getInstance().init(RainApp.applicationRain)
                GooglePlayBilling.getInstance().queryProducts()
                GooglePlayBilling.getInstance().queryPurchases()
                //设置到列表
                val dataRain = Rain_GsonUtils.toListRain(
                    CallTrackReporter.buyProductItemsSubVipRain,
                    Rain_MoneyConfigItemBean::class.java
                )
                onSaleConfigRain = dataRain?.firstOrNull(){
                    it.showType == Rain_GoodsShowType.ON_SALE.type
                }
                showOnSaleRain()
                val configs = dataRain?.filter {
                    it.showType == Rain_GoodsShowType.NORMAL.type
                }

                adapterRain.setNewInstance(configs as MutableList<Rain_MoneyConfigItemBean>?)

                selectTimeRain = configs?.firstOrNull()
                setVipViewData(configs)
            } catch (e: Throwable) {
                // Any throwable in the block clears the cache, whether it comes from billing setup
                // or from parsing.
                CallTrackReporter.buyProductItemsSubVipRain = null
            }
        }

        mBindingRain.tvContinue.setOnClickListener { onPaymentClicked(this, it) }

        //支付成功
        lifecycleScope.launch {
            // Collecting suspends for as long as lifecycleScope is active. The first success event
            // finishes the activity.
            Rain_UserManager.paySuccessFlowRain.collect() {
                finish()
            }
        }
    }

    override fun initViewRain() {
        // Clears this flag each time the screen is built.
        Rain_AppManager.goRechargeByLuckiestRain = false

        //banner初始化
        initBannerRain()

        //设置列表的点击事件
        adapterRain.onItemClick {
            selectTimeRain = it
        }

        // The text starts as the VIP description. The two link texts are appended after it and
        // given their spans.
        val spannableStringBuilder =
            SpannableStringBuilder(resources?.getString(R.string.str_mine_vip_center_desc))
        var userAgreementSpan: ClickableSpan? = null
        var privacySpan: ClickableSpan? = null
        var startUserAgreement = 0
        var startPrivacyAgreement = 0

        val agreement = resources?.getString(R.string.login_agreement_user_rain)
        val privacy = resources?.getString(R.string.str_login_agreement_policy)

        // Opens Rain_H5Activity with the agreement page in the "url" extra, started from the
        // current activity. Nothing happens when there is no current activity.
        userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RainApp.applicationRain.currentActivityRain?.let {
                    val h5IntentRain = Intent(RainApp.applicationRain.currentActivityRain, Rain_H5Activity::class.java)
                    it.startActivity(h5IntentRain.putExtra("url", "https://protocols.example/protocols/v1/agreement.html"));
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Both links are drawn in color_015bc6 and underlined, and bold comes from the
                // separate StyleSpan.
                ds.color = ContextCompat.getColor(this@Rain_VipActivity,R.color.color_015bc6)
                ds.isUnderlineText = true
            }
        }
        // The +1 skips the space appended on the next line, so the span covers only the agreement
        // text.
        startUserAgreement = spannableStringBuilder.length + 1
        spannableStringBuilder.append(" ").append(agreement)
        // Worked example: a 20-character description gives startUserAgreement 21. With a
        // 14-character agreement text, the span covers 21 to 35.
        spannableStringBuilder.setSpan(userAgreementSpan, startUserAgreement, startUserAgreement + agreement!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), startUserAgreement, startUserAgreement + agreement.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RainApp.applicationRain.currentActivityRain?.let {
                    val h5IntentRain = Intent(RainApp.applicationRain.currentActivityRain, Rain_H5Activity::class.java)
                    it.startActivity(h5IntentRain.putExtra("url", "https://protocols.example/protocols/v1/privacy.html"));
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@Rain_VipActivity,R.color.color_015bc6)
                ds.isUnderlineText = true
            }
        }

        // The " & " separator is three characters, so the privacy text starts right after it.
        startPrivacyAgreement = startUserAgreement + agreement.length + 3
        spannableStringBuilder.append(" & ")
        // In the same example the privacy text starts at 35 + 3 = 38, and its span runs to the end
        // of the builder.
        spannableStringBuilder.append(privacy).setSpan(privacySpan,startPrivacyAgreement,spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Bolds the same range that the privacy link covers.
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), startUserAgreement + agreement.length + 3, spannableStringBuilder.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBindingRain.tvAgreement.text = spannableStringBuilder
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mBindingRain.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 特价弹窗: the on-sale offer, when the price list has one.
     */
    private fun showOnSaleRain() {
        // Does nothing without an on-sale tier. When one exists, the bean is passed to the dialog
        // under the "onSaleConfig" key.
        onSaleConfigRain?.let {
            showDialogFragmentRain(SubscribeVipDialogFragment().apply { arguments = Bundle().apply { putSerializable("onSaleConfig", it) } })
        }
    }

    /**
     * 中间档次数据
     */
    fun setVipViewData(configs : List<Rain_MoneyConfigItemBean>?){

        // With fewer than three tiers the views are neither filled nor given click handlers. With
        // more than three, only the first three are shown.
        configs?.takeIf { it.size >= 3 }?.let { list ->

            list[0].select = true
            list[1].select = false
            list[2].select = false

            mBindingRain.vip1.setDataRain(list[0])
            mBindingRain.vip2.setDataRain(list[1])
            mBindingRain.vip3.setDataRain(list[2])

            // Each handler marks exactly one tier selected, stores the tier the view reports, and
            // rebinds all three views so every highlight is redrawn.
            mBindingRain.vip1.onItemClick {
                list[0].select = true
                list[1].select = false
                list[2].select = false

                selectTimeRain = it
                mBindingRain.vip1.setDataRain(list[0])
                mBindingRain.vip2.setDataRain(list[1])
                mBindingRain.vip3.setDataRain(list[2])
            }

            mBindingRain.vip2.onItemClick {
                list[0].select = false
                list[1].select = true
                list[2].select = false

                selectTimeRain = it
                mBindingRain.vip1.setDataRain(list[0])
                mBindingRain.vip2.setDataRain(list[1])
                mBindingRain.vip3.setDataRain(list[2])
            }

            mBindingRain.vip3.onItemClick {
                list[0].select = false
                list[1].select = false
                list[2].select = true

                selectTimeRain = it
                mBindingRain.vip1.setDataRain(list[0])
                mBindingRain.vip2.setDataRain(list[1])
                mBindingRain.vip3.setDataRain(list[2])
            }
        }
    }

    companion object {
        @JvmStatic
        fun onBackClicked(activity: Rain_VipActivity,view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onPaymentClicked(activity: Rain_VipActivity,view: View) {
            // Before the dialog opens, this turns off the balance display flag.
            Rain_UserManager.setShowLuckyGiftBalanceRain(false)

            val mPaymentMethodDialog = Rain_PaymentMethodDialog()
            //通过bundle绑定参数传递
            val bundle = Bundle()
            bundle.putInt("paymentType", Rain_AwardType.VIP.type)
            // This is null when no normal tier has loaded, and the dialog receives it as is.
            bundle.putSerializable("moneyConfig",activity.selectTimeRain)
            mPaymentMethodDialog.arguments = bundle
            showDialogFragmentRain(mPaymentMethodDialog)
        }
    }

}
