/*
 * Loads the anchor list through the view model with the language filter set to hi and checks the
 * seeded anchors 1000002 and 1000008 come back, sorted since their order is not asserted; adding
 * 1000008 to the removed ids then leaves only 1000002.
 */
package com.live.rain.rain_anchor

import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.await
import com.live.rain.rain_manager.Rain_AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Rain_AnchorViewModelTest {
    @Test
    fun listHoldsTheFilterLanguageWithoutRemovedAnchors() {
        RainTestServer.signInNewUser()
        val vm = Rain_AnchorViewModel()
        Rain_AppConfig.filterLangRain = "hi"
        Rain_AppConfig.removeAnchorIdsRain = null
        assertEquals(listOf("1000002", "1000008"), await { vm.getAnchorListRain(0, 1, it) }!!.map { it.userId }.sorted())
        Rain_AppConfig.removeAnchorIdsRain = mutableListOf("1000008")
        assertEquals(listOf("1000002"), await { vm.getAnchorListRain(0, 1, it) }!!.map { it.userId })
        // Resets the global filter for later tests.
        Rain_AppConfig.filterLangRain = null
    }
}
