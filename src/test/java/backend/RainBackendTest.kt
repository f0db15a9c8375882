package backend

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.WebSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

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

    @Test
    fun anchorsIncomingCallReachesThePushChannel() {
        val backend = RainBackend.start()
        try {
            val http = HttpClient.newHttpClient()
            fun post(path: String, method: String, body: String) = http.send(
                HttpRequest.newBuilder(URI("http://127.0.0.1:${backend.apiPort}$path")).header("method", method)
                    .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString(),
            ).body()
            val login = gson.fromJson(post("/", "deviceLogin", "deviceId=d2"), Map::class.java)["data"] as Map<*, *>
            val frames = LinkedBlockingQueue<String>()
            http.newWebSocketBuilder().buildAsync(
                URI("ws://127.0.0.1:${backend.socketPort}/?userId=${login["userId"]}&token=${login["token"]}"),
                object : WebSocket.Listener {
                    override fun onText(ws: WebSocket, data: CharSequence, last: Boolean) =
                        null.also { frames += data.toString(); ws.request(1) }
                },
            ).get(5, TimeUnit.SECONDS)
            post("/control", "", "action=incomingCall&anchorId=100003&userId=${login["userId"]}")
            val types = List(2) { frames.poll(5, TimeUnit.SECONDS) }
            assertTrue(types.toString(), types.any { it.contains("\"type\":\"incomingCall\"") && it.contains("rain_") })
        } finally {
            backend.stop()
        }
    }
}
