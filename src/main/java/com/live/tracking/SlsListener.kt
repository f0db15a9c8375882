package com.live.tracking

/**
 * Answer of a log-service token request: access key id, secret and security token, or a failure.
 */
interface SlsListener {
    fun onSuccess(s: String?, s2: String?, s3: String?)

    fun onFailed()
}
