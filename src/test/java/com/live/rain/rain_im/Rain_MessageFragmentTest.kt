/*
 * Checks the messages tab. Two messages from one peer should give a row with that peer's name and
 * an unread count of 2. Opening the row should show both messages, and the unread-count flow
 * should drop back to 0 once the host resumes.
 */
package com.live.rain.rain_im

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kama.chat.R
import com.live.rain.ChatCallTestKit
import com.live.rain.ChatCallTestKit.chat
import com.live.rain.ChatCallTestKit.idleFor
import com.live.rain.ChatCallTestKit.shownTexts
import com.live.rain.ChatCallTestKit.signIn
import com.live.rain.ChatCallTestKit.startedActivity
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_manager.Rain_IMManager
import io.rong.message.TextMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Rain_MessageFragmentTest {
    @After
    fun closeScreens() = ChatCallTestKit.closeScreens()

    @Test
    fun unreadChatIsListedAndOpeningItReadsIt() {
        signIn(0, false)
        val unread = mutableListOf<Int>()
        // Unconfined collection starts at once, so every unread count from the first message on is
        // recorded.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { Rain_IMManager.imUnreadCountRain.collect { unread += it } }
        Rain_IMManager.addLocalReceiveMsgRain("100002", TextMessage.obtain("hey"))
        Rain_IMManager.addLocalReceiveMsgRain("100002", TextMessage.obtain("are you there?"))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val tab = Rain_MessageFragment.newInstance()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.mBindingRain.rvConversation
        // Robolectric runs no layout pass by itself. Measuring and laying out the list in a 320 by
        // 800 box creates the first row's view holder.
        fun row() = list.run { measure(0, 0); layout(0, 0, 320, 800); findViewHolderForAdapterPosition(0)!!.itemView }
        waitFor { row().findViewById<TextView>(R.id.tv_name).text == "Priya" }
        assertEquals("2", row().findViewById<TextView>(R.id.tv_unread).text)
        assertEquals(2, unread.last())

        row().performClick()
        val chat = startedActivity(Rain_ConversationActivity::class.java)
        idleFor(0)
        assertEquals(listOf("hey", "are you there?"), shownTexts(chat.chat()))
        // Pausing and resuming the host makes the tab refresh after the chat has read the
        // messages.
        host.pause().resume()
        assertEquals(0, unread.last())
        job.cancel()
    }
}
