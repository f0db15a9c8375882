/*
 * Checks under Robolectric that the application class is RainApp. It also checks that the launcher
 * icon id in `R$mipmap` resolves to the entry name rain_ic_launcher and equals the id in
 * com.kama.chat.R.
 */
package com.live.rain

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RainResourceIdsTest {

    @Test
    fun resourcesKeepTheIdsOfTheFirstCommitTables() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(RainApp::class.java, app.javaClass)
        assertEquals("rain_ic_launcher", app.resources.getResourceEntryName(`R$mipmap`.rain_ic_launcher))
        assertEquals(com.kama.chat.R.mipmap.rain_ic_launcher, `R$mipmap`.rain_ic_launcher)
    }
}
