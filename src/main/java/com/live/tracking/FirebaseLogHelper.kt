package com.live.tracking

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Hands every tracked event to Firebase Analytics, its content under "content".
 */
class FirebaseLogHelper : AbsLogHelper() {
    private var analytics: FirebaseAnalytics? = null

    override fun customInit() {
        analytics = context?.let { FirebaseAnalytics.getInstance(it) }
    }

    override fun handleOnKVEvent(eventID: String, content: String?) {
        analytics?.logEvent(eventID, Bundle().apply { putString("content", content) })
    }
}
