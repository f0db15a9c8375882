/*
 * Checks that a newly signed-in user gets a match with a non-empty uid and channel name, and that
 * liking that anchor fails without a card or gold.
 */
package com.live.rain.rain_match

import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.await
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Rain_MatchViewModelTest {
    @Test
    fun matchedAnchorIsLikedOnlyWithACardOrGold() {
        RainTestServer.signInNewUser()
        val vm = Rain_MatchViewModel()
        // await turns the callback-based view model call into a return value; the !! makes a
        // missing match fail the test here.
        val match = await { vm.matchAnchorRain(it) }!!
        assertTrue(match.linkUid!!.isNotEmpty() && match.cname!!.isNotEmpty())
        // The new account has no card and no gold, so fainLinkRain must report false.
        assertFalse(await { vm.fainLinkRain(match.linkAppId, match.linkUid, match.cname, it) })
    }
}
