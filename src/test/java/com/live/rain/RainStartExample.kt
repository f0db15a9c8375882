package com.live.rain

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.live.rain.rain_main.Rain_MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The start (the app's host here is Robolectric): the backend replacement on loopback with the app
 * pointed at it, RainApp and the launcher Rain_MainActivity (guest sign-in), running for
 * `rain.run.seconds` (default 5); then prints what the main screen shows and the screens it opened.
 * Run: mvn test -Dtest=RainStartExample
 */
@RunWith(RobolectricTestRunner::class)
class RainStartExample {

    @Test
    fun start() {
        val backend = RainTestServer.backend
        println("backend: http://127.0.0.1:${backend.apiPort}/control  push ws://127.0.0.1:${backend.socketPort}/")
        // The home page animates endlessly: frames follow the app's clock, stepped below.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(Rain_MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + (System.getProperty("rain.run.seconds") ?: "5").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        println("${activity.javaClass.simpleName} shows:")
        printTexts(activity.window.decorView)
        val app = shadowOf(activity.application)
        generateSequence { app.nextStartedActivity }.forEach { println("opened: ${it.component?.className ?: it.action}") }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
