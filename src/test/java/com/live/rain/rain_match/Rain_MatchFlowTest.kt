/*
 * Covers the matching flow against the test server. It starts with the home match button and the
 * matching rounds, which either find an anchor or end after five empty rounds. It then covers the
 * result and success screens with their gold and VIP rules, free match cards, home animations
 * stopping with the page, and the connecting dialog outliving its host. Frames are paused and
 * advanced by idle in 250 ms steps, and calls are ended after each test so the anchors stay free.
 */
package com.live.rain.rain_match

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.await
import com.live.rain.RainTestServer.serverUser
import com.live.rain.RainTestServer.waitFor
import com.live.rain.databinding.RainActivityMatchResultBinding
import com.live.rain.rain_bean.Rain_MatchAnchorResp
import com.live.rain.rain_call.Rain_CallActivity
import com.live.rain.rain_main.Rain_DailySignInDialogFragment
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_dialog.Rain_MyBalanceDialog
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class Rain_MatchFlowTest {
    /**
     * A getter, so each use reads the current backend's state.
     */
    private val state get() = RainTestServer.backend.state
    /**
     * Returns the activity's first fragment of type T, or null; reified so the type check works at
     * run time.
     */
    private inline fun <reified T> FragmentActivity.shown() = supportFragmentManager.fragments.firstOrNull { it is T } as T?

    private val hostRain = Robolectric.buildActivity(AppCompatActivity::class.java)

    /**
     * Adds a fresh match fragment to the host's content view and commits it at once.
     */
    private fun home(): Pair<AppCompatActivity, Rain_MatchFragment> {
        val host = hostRain.setup().get()
        val home = Rain_MatchFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        return host to home
    }

    /** The home page animates endlessly: frames wait for the test's clock (idling would never end). */
    @Before
    fun framesOnTheClock() {
        ShadowChoreographer.setPaused(true)
        // Each 250 ms main-looper step then runs one frame, which idle relies on.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(250))
    }

    /** Matches hold their anchors: free them for the other tests on this server. */
    @After
    fun endLinks() = RainTestServer.endCalls()

    /** Runs the clock frame by frame (one long step would run a single frame). */
    private fun idle(ms: Long) = repeat((ms / 250).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }

    @Test
    fun matchButtonOpensMatchingWithACardElseTheBalanceDialog() {
        RainTestServer.signInNewUser()
        val (host, home) = home()
        home.mBindingRain.ivMatct.performClick()
        // Without camera permission, the click asks for it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).nextStartedActivity.action)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // idle(1000) runs 1000 / 250 = 4 frames before the next click.
        idle(1000)
        home.mBindingRain.ivMatct.performClick()
        // With permission but no match card, the balance dialog opens and no activity starts.
        waitFor { host.shown<Rain_MyBalanceDialog>() != null }
        assertNull(shadowOf(host).nextStartedActivity)

        serverUser { matchCardNum = 1 }
        idle(1000)
        // With one card, the click starts matching.
        home.mBindingRain.ivMatct.performClick()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(Rain_MatchActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        home.mBindingRain.ivDaily.performClick()
        waitFor { host.shown<Rain_DailySignInDialogFragment>() != null }
    }

    @Test
    fun matchingFindsAnAnchorAndOpensTheResult() {
        RainTestServer.signInNewUser()
        val matching = Robolectric.buildActivity(Rain_MatchActivity::class.java).setup().get()
        // Twenty-four frames, six seconds, for the matching round to find an anchor.
        idle(6000)
        waitFor { shadowOf(matching).peekNextStartedActivity() != null }
        val next = shadowOf(matching).nextStartedActivity
        assertEquals(Rain_MatchResultActivity::class.java.name, next.component?.className)
        val match = next.getSerializableExtra("match_info") as com.live.rain.rain_bean.Rain_MatchAnchorResp
        assertTrue(match.linkUid!!.isNotEmpty())
        // The default given is true, so the extra must have been set to false.
        assertFalse(next.getBooleanExtra("needAccept", true))
        assertTrue(matching.isFinishing)
    }

    @Test
    fun fiveEmptyRoundsEndMatchingWithTheNoMatchDialog() {
        RainTestServer.signInNewUser()
        serverUser { vipUntil = System.currentTimeMillis() + 86_400_000; gold = 100 }
        await { com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel().getAccountDetailRain(it) }
        // Every seeded anchor is set to status 1 so no round finds one; the finally block puts
        // them back to 0.
        synchronized(state) { state.seed.anchors.forEach { it.status = 1 } }
        try {
            val matching = Robolectric.buildActivity(Rain_MatchActivity::class.java).setup().get()
            for (round in 1..5) {
                idle(6000)
                // matchNum counts the finished rounds.
                waitFor { matching.matchNum == round }
            }
            waitFor { matching.shown<Rain_NoMatchDialog>() != null }
            matching.shown<Rain_NoMatchDialog>()!!.mBindingRain.tvOk.performClick()
            assertTrue(matching.isFinishing)
        } finally {
            synchronized(state) { state.seed.anchors.forEach { it.status = 0 } }
        }
    }

    /**
     * Fetches a real match from the server and opens the result screen with it.
     */
    private fun result(): Rain_MatchResultActivity {
        val match = await { Rain_MatchViewModel().matchAnchorRain(it) }!!
        val intent = Intent(RuntimeEnvironment.getApplication(), Rain_MatchResultActivity::class.java).putExtra("match_info", match)
        return Robolectric.buildActivity(Rain_MatchResultActivity::class.java, intent).setup().get()
    }

    @Test
    fun resultPlaysTheAnchorAndALikeConnects() {
        // Not VIP, no gold: the like only plays locally, then the match-success screen asks to pay.
        RainTestServer.signInNewUser()
        var screen = result()
        // The anchor's nickname is filled in and the thumb view has gone.
        waitFor { screen.mBindingRain.tvNickname.text.isNotEmpty() && !screen.mBindingRain.thumbView.isShown }
        // The count-down text ends in "s" once it is running.
        waitFor { screen.mBindingRain.tvCountDown.text.endsWith("s") }
        screen.mBindingRain.ivLike.performClick()
        waitFor { screen.shown<Rain_MatchConnectingDialog>() != null }
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        // Without VIP or gold, the like leads to the success screen.
        assertEquals(Rain_MatchSuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)

        // VIP without enough gold: the balance dialog; at the end of the count-down any gold matches again.
        serverUser { vipUntil = System.currentTimeMillis() + 86_400_000; gold = 10 }
        // Refreshes the cached account so the client sees the new VIP state and gold.
        await { screen.balanceViewModelRain.getAccountDetailRain(it) }
        screen = result()
        screen.mBindingRain.ivLike.performClick()
        waitFor { screen.shown<Rain_MyBalanceDialog>() != null && screen.mBindingRain.tvCountDown.text.endsWith("s") }
        // Letting the whole count-down run out leads back to matching.
        idle(Rain_MatchResultActivity.COUNT_DOWN_MS)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(Rain_MatchActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        // VIP with gold: the like links the call.
        serverUser { gold = 1000 }
        await { screen.balanceViewModelRain.getAccountDetailRain(it) }
        screen = result()
        screen.mBindingRain.ivLike.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val call = shadowOf(screen).nextStartedActivity
        assertEquals(Rain_CallActivity::class.java.name, call.component?.className)
        // The call screen gets callType 2, and the server holds this user's link as answered.
        assertEquals(2, call.getIntExtra("callType", 0))
        assertTrue(synchronized(state) { state.links.values.single { it.user.userId == Rain_UserManager.userIdRain() }.answered })
    }

    @Test
    fun aMatchWithoutAChannelIsFirstBoundToAFreeAnchor() {
        RainTestServer.signInNewUser()
        serverUser { gold = 100 }
        // Read under the state lock, since the server's threads share it.
        val dummy = synchronized(state) { state.seed.anchors.first { it.dummyAnchor } }
        // A match that has ids but no channel name.
        val match = com.live.rain.rain_bean.Rain_MatchAnchorResp(linkUid = dummy.uid.toString(), linkAppId = dummy.appId, linkUserId = dummy.userId)
        val intent = Intent(RuntimeEnvironment.getApplication(), Rain_MatchResultActivity::class.java).putExtra("match_info", match)
        val screen = Robolectric.buildActivity(Rain_MatchResultActivity::class.java, intent).setup().get()
        waitFor { screen.mBindingRain.tvNickname.text.isNotEmpty() }
        // The screen obtains a channel and replaces the linked anchor with another one.
        assertTrue(screen.channelNameRain!!.isNotEmpty() && screen.matchInfoRain!!.linkUid != match.linkUid)
    }

    @Test
    fun matchSuccessAnswersWithGoldOrVipOpensTheAnchorAndRefuses() {
        RainTestServer.signInNewUser()
        val match = await { Rain_MatchViewModel().matchAnchorRain(it) }!!
        val intent = Intent(RuntimeEnvironment.getApplication(), Rain_MatchSuccessActivity::class.java).putExtra("match_info", match)
        val success = Robolectric.buildActivity(Rain_MatchSuccessActivity::class.java, intent).setup().get()
        success.mBindingRain.ivAnswerCalling.performClick()
        // The balance dialog asks for the account too: its answer (no gold) must not land after the next one.
        waitFor { success.shown<Rain_MyBalanceDialog>() != null && Rain_UserManager.getAccountInfoRain() != null }
        // Gives gold on the server and refreshes the client's account before the second tap.
        serverUser { gold = 100 }
        await { com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel().getAccountDetailRain(it) }
        // Four frames pass before the second tap.
        idle(1000)
        success.mBindingRain.ivAnswerCalling.performClick()
        waitFor { shadowOf(success).peekNextStartedActivity() != null }
        val call = shadowOf(success).nextStartedActivity
        assertEquals(2, call.getIntExtra("callType", 0))
        // The call screen targets the matched anchor.
        assertEquals(match.linkUserId, call.getStringExtra("linkUserId"))

        val again = Robolectric.buildActivity(Rain_MatchSuccessActivity::class.java, intent).setup().get()
        // Tapping the anchor's avatar opens that anchor's profile.
        again.mBindingRain.sivAvatarTarget.performClick()
        waitFor { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(match.linkUserId, shadowOf(again).nextStartedActivity.getStringExtra("targetUserId"))
        val refused = Robolectric.buildActivity(Rain_MatchSuccessActivity::class.java, intent).setup().get()
        refused.mBindingRain.ivRefuseCalling.performClick()
        // Refusing finishes the screen.
        assertTrue(refused.isFinishing)
    }

    @Test
    fun freeMatchCardIsClaimedOncePerIntervalAndDailyLimit() {
        RainTestServer.signInNewUser()
        val (host, home) = home()
        val b = home.mBindingRain
        // A new user is offered a free card.
        waitFor { b.tvGet.visibility == View.VISIBLE }
        b.ivBgCardFree.performClick()
        waitFor { host.shown<Rain_MatchCardGetDialogFragment>() != null }
        val get = host.shown<Rain_MatchCardGetDialogFragment>()!!
        get.mBindingRain.tvSeeRule.performClick()
        waitFor { host.shown<Rain_MatchRuleDialog>() != null }
        get.mBindingRain.tvGetOk.performClick()
        // Taking the card shows the receive dialog, and the home card count becomes 1.
        waitFor { host.shown<Rain_MatchCardReceiveDialog>() != null && b.tvCardNum.text.toString() == "1" }
        assertEquals(1, serverUser { matchCardNum })
        assertEquals(View.VISIBLE, b.tvTime.visibility) // the next card after the interval

        // Records three claims today, which the test's name treats as the daily limit.
        serverUser { actDay = LocalDate.now(); actClaims = 3 }
        // Pausing and resuming makes the home page re-read the card state.
        hostRain.pause().resume()
        waitFor { b.tvTomorrow.visibility == View.VISIBLE }
        b.ivBgCardFree.performClick()
        waitFor { host.shown<Rain_TomorrowBackDialog>() != null }
    }

    @Test
    fun homeAnimationsStopWithThePage() {
        RainTestServer.signInNewUser()
        val (host, home) = home()
        idle(1000)
        val b = home.mBindingRain
        host.supportFragmentManager.beginTransaction().remove(home).commitNow()
        // Read after removal, so equal values after more frames show that the animations stopped.
        val rotation = b.iv.rotation
        val num = b.tvNum.text.toString()
        idle(1000)
        assertEquals(rotation, b.iv.rotation)
        assertEquals(num, b.tvNum.text.toString())
    }

    @Test
    fun missingMatchDataIsShownEmpty() {
        val host = hostRain.setup().get()
        // Binding null and showing the dialog without arguments must not throw.
        AnchorInfoBinder(RainActivityMatchResultBinding.inflate(host.layoutInflater))(null)
        Rain_MatchCardReceiveDialog().showNow(host.supportFragmentManager, null)
    }

    /** The host goes while the connecting dialog animates: the next screen still opens, without it. */
    @Test
    fun connectingDialogOutlivingItsHostOpensTheNextScreen() {
        RainTestServer.signInNewUser()
        // A user without VIP goes to the success screen, and a VIP user goes straight to the call.
        for ((vip, next) in listOf(false to Rain_MatchSuccessActivity::class.java, true to Rain_CallActivity::class.java)) {
            if (vip) serverUser { vipUntil = System.currentTimeMillis() + 86_400_000 }
            await { Rain_BalanceViewModel().getAccountDetailRain(it) }
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            // An empty match info is enough for the dialog to run its animation.
            Rain_MatchConnectingDialog().apply { arguments = bundleOf("match_info" to Rain_MatchAnchorResp()) }.showNow(host.get().supportFragmentManager, null)
            // The host is gone before the animation ends.
            host.pause().stop().destroy()
            idle(1500)
            // The start is checked on the application, since the host has been destroyed.
            assertEquals(next.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        }
    }
}
