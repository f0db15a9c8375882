/*
 * Exercises the profile page inside a bare host activity, against the test server. It edits the
 * nickname and birthday through their dialogs and checks that the server kept them. It adds a
 * photo through the activity-result picker and checks that the server stored the uploaded bytes,
 * then deletes it again. Last, each menu entry must start its screen, the balance entry must open
 * a dialog, and the About screen's agreement row must pass a url.
 */
package com.live.rain.rain_mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.kama.chat.R
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_activity.Rain_AboutActivity
import com.live.rain.rain_mine.rain_activity.Rain_FeedbackActivity
import com.live.rain.rain_mine.rain_activity.Rain_LinkPhoneActivity
import com.live.rain.rain_mine.rain_activity.Rain_VIPCenterActivity
import com.live.rain.rain_mine.rain_fragment.Rain_MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class Rain_MineFragmentTest {
    @Test
    fun minePageEditsProfileAndAlbumAndOpensItsEntries() {
        RainTestServer.signInNewUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = Rain_MineFragment.newInstance()
        // commitNow attaches the fragment at once, so its binding and views exist for the checks
        // that follow.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val b = mine.mBindingRain
        val user = Rain_UserManager.userInfoRain!!
        // A new account shows its own vsId and a zero balance.
        assertEquals("ID: ${user.vsId}", b.tvId.text.toString())
        assertEquals("Balance: 0", b.tvBalance.text.toString())

        b.tvNickname.performClick()
        // The nickname editor is a plain Dialog, so it is found through ShadowDialog and its views
        // by resource id.
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.et_nickname).setText("Rainy")
            findViewById<View>(R.id.tv_request).performClick()
        }
        waitFor { b.tvNickname.text.toString() == "Rainy" }
        b.tvBirthday.performClick()
        // Confirming the birthday picker without scrolling keeps its initial date, which shows as
        // 2000-01-01.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        waitFor { b.tvBirthday.text.toString() == "Birthday: 2000-01-01" }
        val state = RainTestServer.backend.state
        assertEquals("Rainy", synchronized(state) { state.users[user.userId]!!.nickname })

        // The album: the add slot picks a photo, which the server keeps; its delete button removes it.
        val photos = b.rvPhoto
        // The RecyclerView lays out asynchronously; until then position 0, the add slot, has no
        // view holder.
        waitFor { photos.findViewHolderForAdapterPosition(0) != null }
        photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_add).performClick()
        // The add slot starts a picker for a result; the recorded intent is answered below as if a
        // photo had been chosen.
        val pick = shadowOf(host).nextStartedActivityForResult
        val photo = Uri.parse("content://photos/1")
        // Registers content for the fake photo Uri, so the upload reads the four bytes of "jpeg"
        // from the content resolver.
        shadowOf(host.contentResolver).registerInputStream(photo, "jpeg".byteInputStream())
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // Two items mean the uploaded photo plus the add slot; the second holder must also be
        // bound before the delete button is used.
        waitFor { photos.adapter!!.itemCount == 2 && photos.findViewHolderForAdapterPosition(1) != null }
        val address = synchronized(state) { state.users[user.userId]!!.album.single()["address"]!! }
        // The server stores uploaded files by the path part of the album address, so the bytes can
        // be compared with what was registered.
        assertEquals("jpeg", synchronized(state) { state.files[URI(address).path] }?.decodeToString())
        // The new photo sits at position 0 ahead of the add slot, so its delete button is found
        // there; the count drops back to 1 afterwards.
        photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        waitFor { photos.adapter!!.itemCount == 1 }

        // Each entry must start exactly its own screen; nextStartedActivity takes the intents off
        // in order, one per click.
        for ((entry, screen) in listOf(b.tvVip to Rain_VIPCenterActivity::class.java, b.tvLinkPhone to Rain_LinkPhoneActivity::class.java,
                b.tvFeedback to Rain_FeedbackActivity::class.java, b.tvAbout to Rain_AboutActivity::class.java)) {
            entry.performClick()
            assertEquals(screen.name, shadowOf(host).nextStartedActivity.component!!.className)
        }
        b.tvBalance.performClick()
        // The balance entry shows a dialog fragment rather than starting an activity.
        waitFor { host.supportFragmentManager.findFragmentByTag("Rain_MyBalanceDialog") != null }

        // The About screen is built on its own; its agreement row is expected to start a web page
        // carrying a url extra.
        val about = Robolectric.buildActivity(Rain_AboutActivity::class.java).setup().get()
        about.mBindingRain.flAgreementPolicy.performClick()
        assertNotNull(shadowOf(about).nextStartedActivity.getStringExtra("url"))
    }
}
