// Stand-in for the Aliyun log service producer (not served): batches logs for the packet timeout,
// then refuses the batch without credentials (PARAMETERS_INVALID without keys, SEND_UNAUTHORIZED
// without a token) or records it in sentLogs, reporting each batch through the callback.
package com.aliyun.sls.android.producer

import android.os.Handler
import android.os.Looper

fun interface LogProducerCallback {
    fun onCall(resultCode: Int, reqId: String?, errorMessage: String?, logBytes: Int, compressedBytes: Int)
}

class LogProducerClient(private val config: LogProducerConfig?, private val callback: LogProducerCallback?) {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = mutableListOf<Log>()
    val sentLogs = mutableListOf<Log>()
    private var batchNo = 0

    fun addLog(log: Log): LogProducerResult {
        config ?: return LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID
        log.putContent("__topic__", config.topicName)
        synchronized(pending) {
            pending.add(log)
            if (pending.size == 1) handler.postDelayed(::flush, config.packetTimeoutMs)
        }
        return LogProducerResult.LOG_PRODUCER_OK
    }

    private fun flush() {
        val batch = synchronized(pending) { pending.toList().also { pending.clear() } }
        val bytes = batch.sumOf { it.content.toString().length }
        val result = when {
            config!!.accessKeyId.isNullOrEmpty() || config.accessKeySecret.isNullOrEmpty() -> LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID
            config.securityToken.isNullOrEmpty() -> LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED
            else -> LogProducerResult.LOG_PRODUCER_OK.also { synchronized(sentLogs) { sentLogs.addAll(batch) } }
        }
        callback?.onCall(result.code, "req-${++batchNo}", if (result == LogProducerResult.LOG_PRODUCER_OK) null else result.name, bytes, bytes)
    }
}
