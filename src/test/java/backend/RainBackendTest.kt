package backend

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RainBackendTest {
    private var time = 1_700_000_000_000L
    private val pushes = mutableListOf<String>()
    private val state = RainState().apply {
        now = { time }
        push = { _, type, _ -> pushes += type }
        later = { _, action -> action() }
    }
    private val user = state.methods.getValue("deviceLogin")(Call(mapOf("deviceId" to "d1"), null))
    private val token = (user as Map<*, *>)["token"] as String

    private fun call(method: String, vararg f: Pair<String, String>) = state.methods.getValue(method)(Call(f.toMap(), token))
    private fun error(method: String, vararg f: Pair<String, String>) =
        try { call(method, *f); 0 } catch (e: ApiError) { e.code }
    private fun gold() = state.users.values.single().gold

    @Test
    fun callIsBilledPerMinuteUntilGoldRunsOut() {
        assertEquals(INSUFFICIENT_BALANCE, error("requestLink", "linkUserId" to "1000001"))
        state.users.values.single().gold = 130
        val link = call("requestLink", "linkUserId" to "1000001") as Map<*, *>
        assertEquals(1, state.seed.anchors[0].status)
        val cname = link["cname"] as String
        assertEquals(TOKEN_INVALID, error("rtcChannel", "cname" to cname, "uid" to "500001", "action" to "join", "token" to "x"))
        assertEquals(setOf(500001, 100001), call("rtcChannel", "cname" to cname, "uid" to "500001", "action" to "join", "token" to link["token"] as String))
        call("appCallBackOneToOne", "cname" to cname, "type" to "1")
        assertEquals(70, gold())
        time += 60_000; state.tick()
        assertEquals(10, gold())
        time += 60_000; state.tick()
        assertEquals(listOf("startCall", "noBalance"), pushes.filter { it == "startCall" || it == "noBalance" || it == "quitLink" })
        time += 60_000; state.tick()
        assertTrue("quitLink" in pushes)
        assertEquals(0, state.seed.anchors[0].status)
        assertEquals(10, gold())
        assertEquals(emptyList<Int>(), call("rtcChannel", "cname" to cname, "uid" to "500001", "action" to "poll"))
    }

    @Test
    fun orderIsCreditedOnceAndOnlyWhenTheStoreConfirmsIt() {
        val order = call("recharge", "configId" to "gold_600", "channel" to "0") as Map<*, *>
        val pay = arrayOf("payProductId" to "gold_600", "payToken" to "t1", "extra" to order["orderNo"] as String)
        assertEquals(NOT_PAID, error("payCheckGoogle", *pay))
        state.storePaid = { product, token -> product == "gold_600" && token == "t1" }
        call("payCheckGoogle", *pay)
        assertEquals(600, gold())
        assertEquals(true, state.account(state.users.values.single())["vip"])
        assertEquals(NOT_FOUND, error("payCheckGoogle", *pay))
    }

    @Test
    fun dailySignInOnceADay() {
        fun states() = (call("queryDailySignIn") as List<*>).map { (it as Map<*, *>)["signInState"] }
        assertEquals(listOf(0, 2, 2, 2, 2, 2, 2), states())
        call("dailySignIn")
        assertEquals(ALREADY_SIGNED_IN, error("dailySignIn"))
        time += 86_400_000
        assertEquals(listOf(1, 0, 2, 2, 2, 2, 2), states())
        assertEquals(2L, (call("dailySignIn") as Map<*, *>)["sort"])
        assertEquals(20, gold())
        time += 3 * 86_400_000
        assertEquals(1L, (call("dailySignIn") as Map<*, *>)["sort"])
    }
}
