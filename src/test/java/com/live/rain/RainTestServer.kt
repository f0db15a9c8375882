package com.live.rain

import android.os.Looper
import backend.Call
import backend.RainBackend
import billing.PlayBillingClient
import com.live.rain.rain_main.mainService
import com.live.rain.rain_manager.Rain_UserManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The shared test backend (one per test class loader, on free ports, with the app's server settings
 * pointed at it), and waiting for the app's answers from it.
 */
object RainTestServer {
    val backend: RainBackend by lazy {
        RainBackend.start().also {
            System.setProperty("rain.api.url", "http://127.0.0.1:${it.apiPort}/")
            System.setProperty("rain.socket.url", "ws://127.0.0.1:${it.socketPort}/")
        }
    }

    /** Runs the main looper (its clock clockMs a step) until check holds (at most 10 s). */
    fun waitFor(clockMs: Long = 10, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockMs))
            Thread.sleep(10)
        }
    }

    /** Runs block; an exception the app left to the main thread's uncaught handler (a crash on a device) fails it. */
    fun withoutCrash(block: () -> Unit) {
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try { block() } finally { thread.uncaughtExceptionHandler = handler }
        crashes.firstOrNull()?.let { throw it }
    }

    /** Runs request with a callback and waits for its value. */
    fun <T> await(request: ((T) -> Unit) -> Unit): T {
        val result = mutableListOf<T>()
        request { result += it }
        waitFor { result.isNotEmpty() }
        return result[0]
    }

    /** Reads or changes the signed-in user's record on the server. */
    fun <T> serverUser(change: backend.User.() -> T) = backend.state.let { synchronized(it) { it.users.getValue(Rain_UserManager.userIdRain()).change() } }

    /** A control request (an anchor calls or writes to a user), as `POST /control` makes it. */
    fun control(vararg f: Pair<String, String>) = backend.state.let { synchronized(it) { it.control(Call(f.toMap(), null)) } }

    /** The store pays the next purchase of productId; the backend's store check finds it among the store's purchases. */
    fun payNextInStore(productId: String) {
        backend.state.storePaid = { _, token -> PlayBillingClient.queryPurchases().any { it.purchaseToken == token } }
        PlayBillingClient.payNextForTest(productId)
    }

    /** Ends every call on the server, which frees their anchors for the next tests. */
    fun endCalls() = backend.state.let { synchronized(it) { it.links.values.toList().forEach(it::endLink) } }

    private var devices = 0

    /** Signs in the user of a device the server has not seen: no VIP, no gold, no cards. */
    fun signInNewUser() {
        backend
        Rain_UserManager.userInfoRain = runBlocking { mainService.deviceLoginRain("test-device-${devices++}").data }
        Rain_UserManager.setAccountInfoRain(null)
    }
}
