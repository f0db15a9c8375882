// Stand-in for the video-call (RTC) engine behind Rain_RtcManager: no media is sent or received.
// The local "camera" is a plain coloured view; who is in a channel comes from the app's backend
// (POST / with header method:rtcChannel, fields cname, uid, action join|poll|leave; the answer's
// data is the list of uids in the channel), polled once a second while joined.
package rtc

import android.content.Context
import android.graphics.Color
import android.view.View
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class RtcEngine(private val serverUrl: String, private val handler: EventHandler) {
    interface EventHandler {
        fun onUserJoined(uid: Int)
        fun onFirstRemoteVideoFrame(uid: Int)
        fun onUserOffline(uid: Int)
    }

    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var poll: ScheduledFuture<*>? = null
    private var cname: String? = null
    private var uid = 0
    private val remotes = mutableSetOf<Int>()

    /** The local camera preview: a plain view that shows the camera is on. */
    fun createLocalView(context: Context): View = View(context).apply { setBackgroundColor(Color.rgb(60, 90, 140)) }

    /** Joins channel cname as uid; the token is checked by the server. */
    fun joinChannel(token: String?, cname: String, uid: Int) {
        leaveChannel()
        this.cname = cname
        this.uid = uid
        var action = "join"
        poll = executor.scheduleWithFixedDelay({
            members(token, action)
            action = "poll"
        }, 0, 1, TimeUnit.SECONDS)
    }

    /** Remote video has nowhere to come from; the view stays as the app set it up. */
    fun setupRemoteVideo(view: View, uid: Int) {}

    fun leaveChannel() {
        val c = cname ?: return
        poll?.cancel(false)
        poll = null
        cname = null
        executor.execute {
            remotes.clear()
            request(c, uid, null, "leave")
        }
    }

    fun destroy() {
        leaveChannel()
        executor.shutdown()
    }

    private fun members(token: String?, action: String) {
        val c = cname ?: return
        val now = request(c, uid, token, action)?.filter { it != uid }?.toSet() ?: return
        now.filter { it !in remotes }.forEach {
            remotes += it
            handler.onUserJoined(it)
            handler.onFirstRemoteVideoFrame(it)
        }
        remotes.filter { it !in now }.forEach {
            remotes -= it
            handler.onUserOffline(it)
        }
    }

    private fun request(cname: String, uid: Int, token: String?, action: String): List<Int>? = try {
        val body = FormBody.Builder().add("cname", cname).add("uid", uid.toString()).add("action", action)
            .apply { if (token != null) add("token", token) }.build()
        val req = Request.Builder().url(serverUrl).header("module", "rtc").header("method", "rtcChannel").post(body).build()
        client.newCall(req).execute().use { res ->
            val json = JSONObject(res.body()!!.string())
            if (json.optInt("code", -1) != 0) null
            else json.optJSONArray("data")?.let { a -> List(a.length()) { a.getInt(it) } }
        }
    } catch (e: Exception) {
        null
    }
}
