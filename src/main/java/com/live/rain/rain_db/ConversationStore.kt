package com.live.rain.rain_db

import android.content.Context
import com.live.rain.rain_base.Rain_BaseApp
import com.live.rain.rain_utils.Rain_GsonUtils

/**
 * A dummy anchor's conversation after it was bound to a real one: the dummy's [vsId], the real
 * conversation's [targetId], and the [senderId] whose messages show [userId]'s portrait.
 */
data class ConversationRecord(val vsId: String, val targetId: String, val senderId: String?, val userId: String?)

/**
 * Conversation records and the ids of robot messages already reported as read, kept in preferences.
 */
class ConversationStore(context: Context) {
    private val prefs = context.getSharedPreferences("conversation_store", Context.MODE_PRIVATE)

    private fun records(): List<ConversationRecord> =
        Rain_GsonUtils.toListRain(prefs.getString(KEY_RECORDS, null), ConversationRecord::class.java).orEmpty()

    /** Adds the record, replacing an older one of the same vsId. */
    @Synchronized
    fun save(record: ConversationRecord) {
        val all = records().filter { it.vsId != record.vsId } + record
        prefs.edit().putString(KEY_RECORDS, Rain_GsonUtils.toJsonRain(all)).apply()
    }

    fun findByVsId(vsId: String?) = records().firstOrNull { it.vsId == vsId }

    /** The record of a conversation still opened under the dummy's id. */
    fun findByTargetId(targetId: String?) = findByVsId(targetId)

    fun findBySenderId(senderId: String?) = records().firstOrNull { it.senderId == senderId }

    /** [msgId] when it was marked read, else null. */
    fun findByMsgId(msgId: String) = msgId.takeIf { it in prefs.getStringSet(KEY_READ, emptySet())!! }

    @Synchronized
    fun markMsgRead(msgId: String) {
        prefs.edit().putStringSet(KEY_READ, prefs.getStringSet(KEY_READ, emptySet())!! + msgId).apply()
    }

    companion object {
        private const val KEY_RECORDS = "records"
        private const val KEY_READ = "read_msgs"
        private val instanceRain by lazy { ConversationStore(Rain_BaseApp.instanceRain()) }

        fun getInstance() = instanceRain
    }
}
