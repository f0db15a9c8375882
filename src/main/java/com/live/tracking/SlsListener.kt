package com.live.tracking

/**
 * Answer of a log-service token request: access key id, secret and security token, or a failure.
 */
interface SlsListener {
    fun onSuccess(accessKeyId: String?, accessKeySecret: String?, securityToken: String?)

    fun onFailed()
}
