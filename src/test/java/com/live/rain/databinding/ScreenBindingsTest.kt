/*
 * Inflates every listed activity and fragment binding with an inflater in the app theme and checks
 * each gives a root view; a generated inflate throws when a view it binds is missing from its
 * layout, so this fails on any screen layout that lost a bound id.
 */
package com.live.rain.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.kama.chat.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenBindingsTest {
    @Test
    fun everyScreenBindingInflatesFromItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Rain_AppTheme))
        // Function references to each binding's inflate keep the list checked by the compiler,
        // with no reflection needed.
        listOf<(LayoutInflater) -> androidx.viewbinding.ViewBinding>(
            RainActivityAnchorInfoBinding::inflate,
            RainActivityAnchorMediaBinding::inflate,
            RainActivityConversationBinding::inflate,
            RainActivityLinkBinding::inflate,
            RainActivityLinkPhoneBinding::inflate,
            RainActivityMainBinding::inflate,
            RainActivityMatchBinding::inflate,
            RainActivityMatchResultBinding::inflate,
            RainActivityMatchSuccessBinding::inflate,
            RainActivityVipCenterBinding::inflate,
            RainFragmentAnchorListBinding::inflate,
            RainFragmentAnchorListExploreBinding::inflate,
            RainFragmentAnchorMediaBinding::inflate,
            RainFragmentMatchBinding::inflate,
        ).forEach { assertNotNull(it(inflater).root) }
    }
}
