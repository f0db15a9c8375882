package backend

import com.live.rain.RainTestServer
import com.live.rain.rain_anchor.anchorService
import com.live.rain.rain_im.imService
import com.live.rain.rain_mine.mineService
import com.live.rain.rain_net.Rain_ApiException
import com.live.rain.rain_net.dataRain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend's rules as the app's own services reach them. */
@RunWith(RobolectricTestRunner::class)
class RainBackendServicesTest {
    private val state = RainTestServer.backend.state

    @Before
    fun signIn() = RainTestServer.signInNewUser()

    @Test
    fun phoneIsBoundOnlyWithTheSentCode() = runBlocking {
        mineService.sendCodeRain("9876543210", "91").dataRain()
        val code = synchronized(state) { state.otp.getValue("919876543210").first }
        val wrong = if (code == "111111") "222222" else "111111"
        val error = runCatching { mineService.bindingPhoneRain("9876543210", "91", wrong).dataRain() }.exceptionOrNull()
        assertEquals(CODE_ERROR.toString(), (error as Rain_ApiException).errCode)
        mineService.bindingPhoneRain("9876543210", "91", code).dataRain()
        assertEquals("9876543210", mineService.queryUserRain().dataRain()?.mobile)
    }

    @Test
    fun blockedAnchorIsLeftOutOfTheList() = runBlocking {
        suspend fun ids() = anchorService.getAnchorListRain(mapOf("pageNo" to "1", "pageSize" to "20")).dataRain()!!.list!!.map { it.vsId }
        assertTrue(100002 in ids())
        imService.blockUserRain("rain-anchor", "1000002", 1).dataRain()
        assertFalse(100002 in ids())
    }
}
