/*
 * Inflates each listed view binding through its static inflate(LayoutInflater) method and checks
 * it gives a root view, then inflates a set of adapter item layouts by resource id and checks that
 * each holds the view ids listed for it. A generated binding's inflate looks up every view it
 * binds and throws when a required one is missing, so the first test fails on any layout that lost
 * a bound id. Layouts used without a binding get no such check, which is why the second test lists
 * their ids by hand. Both tests share one inflater wrapped in the app theme.
 */
package com.live.rain.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.kama.chat.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RainBindingsInflateTest {

    /**
     * Wraps the application in the app theme so that attributes the layouts take from the theme
     * resolve while inflating.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Rain_AppTheme))

    @Test
    fun everyBindingFindsItsViewsInItsLayout() {
        listOf(
            RainActivityAboutBinding::class.java, RainCustomAgeViewBinding::class.java,
            RainCustomAnchorMediaViewBinding::class.java, RainCustomEmptyViewBinding::class.java,
            RainCustomEmptyViewSmallBinding::class.java, RainCustomMatchAvatarViewBinding::class.java,
            RainCustomProgressViewBinding::class.java, RainCustomTopBarBinding::class.java,
            RainCustomVideoThumbViewBinding::class.java, RainDialogBuyVipBinding::class.java, RainDialogConnectingBinding::class.java, RainDialogDailyBonusBinding::class.java,
            RainDialogDailyBonusRewardsBinding::class.java, RainDialogDateSelectBinding::class.java,
            RainDialogEditNicknameBinding::class.java, RainDialogLuckyVipGiftBinding::class.java,
            RainDialogMatchCardReceiveBinding::class.java, RainDialogMatchGetCardBinding::class.java,
            RainDialogStarCommentBinding::class.java, RainDialogSubscribeVipBinding::class.java,
            RainDialogUpdateBinding::class.java, RainItemDailyBonusBinding::class.java,
            RainItemVipTimeBinding::class.java, RainPopSelectLanguageBinding::class.java,
        ).forEach {
            // inflate is a static method on each generated class, so invoke gets null as its
            // receiver; an exception inside it arrives wrapped in InvocationTargetException and
            // fails the test.
            val binding = it.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            // The class's simple name is the failure message, so a failure names the binding that
            // broke.
            assertNotNull(it.simpleName, binding.root)
        }
    }

    @Test
    fun adapterItemLayoutsHoldTheIdsTheirAdaptersUse() {
        // Each layout maps to the ids that must be found in it; a new id looked up in an item view
        // needs adding to its list here.
        mapOf(
            R.layout.rain_item_anchor_explore to listOf(R.id.cl_container, R.id.siv_avatar, R.id.tv_anchor_name, R.id.tv_anchor_age,
                R.id.tv_price, R.id.iv_diamond, R.id.iv_call, R.id.view_state, R.id.tv_status),
            R.layout.rain_item_anchor_photo to listOf(R.id.cl_item, R.id.siv_avatar),
            R.layout.rain_item_anchor_explore_small to listOf(R.id.cl_item, R.id.siv_cover),
            R.layout.rain_item_anchor_explore_big to listOf(R.id.cl_item, R.id.siv_cover),
            R.layout.rain_item_select_lang_filter to listOf(R.id.tv_lang, R.id.iv_lang),
            R.layout.rain_item_match_message to listOf(R.id.siv_avatar, R.id.tv_message, R.id.tv_nickname),
            R.layout.rain_item_balance to listOf(R.id.cl_item, R.id.tv_balance, R.id.tv_desc, R.id.tv_price, R.id.iv_guang,
                R.id.iv_hua, R.id.view_bg_item, R.id.iv_tag),
            R.layout.rain_item_pay_channel to listOf(R.id.cl_item, R.id.iv_channel_select, R.id.iv_pay_channel),
            R.layout.rain_item_upload_photo to listOf(R.id.iv_photo, R.id.iv_add, R.id.iv_delete, R.id.view_bg),
            R.layout.rain_item_vip_time to listOf(R.id.cl_container, R.id.tv_time, R.id.tv_time2, R.id.tv_money),
            R.layout.rain_anim_small_gift_layout to listOf(R.id.iv_gift_icon, R.id.tv_gift_name, R.id.tv_gift_num),
        ).forEach { (layout, ids) ->
            val root = inflater.inflate(layout, null)
            // getResourceName turns the id into its full resource name for the failure message, so
            // a missing view is reported by name rather than by number.
            ids.forEach { assertNotNull(root.resources.getResourceName(it), root.findViewById<View>(it)) }
        }
    }
}
