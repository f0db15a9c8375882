/*
 * Checks that records and read message ids written by one ConversationStore are found by a second
 * store on the same application. It also checks that a second save with the same first id replaces
 * the first record.
 */
package com.live.rain.rain_db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConversationStoreTest {

    @Test
    fun recordsAndReadMessagesOutliveTheStore() {
        val app = RuntimeEnvironment.getApplication()
        ConversationStore(app).apply {
            save(ConversationRecord("dummy1", "old", "s0", "u0"))
            save(ConversationRecord("dummy1", "real1", "s1", "u1"))
            markMsgRead("m1")
        }
        // A fresh instance, so every lookup below reads persisted data rather than state held in
        // memory.
        val store = ConversationStore(app)
        assertEquals("real1", store.findByVsId("dummy1")?.targetId)
        assertEquals("real1", store.findByTargetId("dummy1")?.targetId)
        assertEquals("u1", store.findBySenderId("s1")?.userId)
        // The first record for "dummy1" was replaced, so its sender no longer matches.
        assertNull(store.findBySenderId("s0"))
        assertEquals("m1", store.findByMsgId("m1"))
        assertNull(store.findByMsgId("m2"))
    }
}
