// Stand-in for the Aliyun log service producer (not served): where logs go and with which credentials.
package com.aliyun.sls.android.producer

import android.content.Context

class LogProducerConfig(
    context: Context?, endpoint: String, project: String, logStore: String,
    @Volatile var accessKeyId: String?, @Volatile var accessKeySecret: String?,
) {
    @Volatile
    var securityToken: String? = null
    var topicName: String? = null
        private set
    var packetTimeoutMs = 3000L
        private set

    init {
        if (endpoint.isBlank() || project.isBlank() || logStore.isBlank()) {
            throw LogProducerException("endpoint, project and logStore are required")
        }
    }

    fun resetSecurityToken(accessKeyId: String?, accessKeySecret: String?, securityToken: String?) {
        this.accessKeyId = accessKeyId
        this.accessKeySecret = accessKeySecret
        this.securityToken = securityToken
    }

    fun setTopic(topic: String) { topicName = topic }
    fun setPacketTimeout(ms: Int) { packetTimeoutMs = ms.toLong() }

    // Tuning of the real producer's network, batching and disk cache; the stand-in has no use for them.
    fun setConnectTimeoutSec(v: Int) {}
    fun setSendTimeoutSec(v: Int) {}
    fun setDestroyFlusherWaitSec(v: Int) {}
    fun setDestroySenderWaitSec(v: Int) {}
    fun setPacketLogBytes(v: Int) {}
    fun setPacketLogCount(v: Int) {}
    fun setMaxBufferLimit(v: Int) {}
    fun setSendThreadCount(v: Int) {}
    fun setPersistentMaxLogCount(v: Int) {}
    fun setMaxLogDelayTime(v: Int) {}
    fun setDropDelayLog(v: Int) {}
    fun setPersistent(v: Int) {}
    fun setPersistentFilePath(path: String?) {}
    fun setPersistentMaxFileCount(v: Int) {}
    fun setPersistentMaxFileSize(v: Int) {}
}
