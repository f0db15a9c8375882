package io.rong.imkit

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    @Before
    fun clearStore() {
        RongIMClient.getConversationList().forEach { RongIMClient.removeConversation(it.conversationType, it.targetId) }
    }

    private fun openChat(targetId: String): ConversationFragment {
        val intent = Intent().putExtra("ConversationIdentifier", ConversationIdentifier(PRIVATE, targetId))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
        val fragment = ConversationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun shownTexts(fragment: ConversationFragment): List<String> {
        val list = (fragment.requireView() as LinearLayout).getChildAt(0) as RecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 320, 470)
        return (0 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView as LinearLayout
            (0 until row.childCount).map(row::getChildAt).filterIsInstance<TextView>().single().text.toString()
        }
    }

    @Test
    fun sentMessageIsShownAndIsTheLatest() {
        RongIMClient.currentUserId = "me"
        val fragment = openChat("anchor1")
        val bar = (fragment.requireView() as LinearLayout).getChildAt(1) as LinearLayout
        (bar.getChildAt(0) as EditText).setText("hello")
        bar.getChildAt(1).performClick()

        assertEquals(listOf("hello"), shownTexts(fragment))
        var latest: List<Message>? = null
        RongIMClient.getLatestMessages(PRIVATE, "anchor1", 1, object : RongIMClient.ResultCallback<List<Message>?>() {
            override fun onSuccess(t: List<Message>?) { latest = t }
            override fun onError(errorCode: RongIMClient.ErrorCode?) {}
        })
        assertEquals("me", latest!!.single().senderUserId)
        assertEquals(0, RongIMClient.getTotalUnreadCount())
    }

    @Test
    fun receivedMessagesAreUnreadUntilTheirChatIsShown() {
        RongIMClient.receiveMessage(PRIVATE, "anchor1", TextMessage.obtain("hi"))
        RongIMClient.receiveMessage(PRIVATE, "anchor2", TextMessage.obtain("hey"))
        assertEquals(2, RongIMClient.getTotalUnreadCount())

        val fragment = openChat("anchor1")
        assertEquals(1, RongIMClient.getTotalUnreadCount())
        RongIMClient.receiveMessage(PRIVATE, "anchor1", TextMessage.obtain("still there?"))
        assertEquals(listOf("hi", "still there?"), shownTexts(fragment))
        assertEquals(1, RongIMClient.getTotalUnreadCount())
    }
}
