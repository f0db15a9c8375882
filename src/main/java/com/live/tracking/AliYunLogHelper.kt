/*
 * Sends tracking events to a remote log store through the Aliyun SLS producer client. customInit
 * builds the config, tunes it in newConfig and creates the client. The client reports every send
 * result through a callback. An invalid-parameters or unauthorized result may start a token
 * refresh through the provider, and that refresh resets the credentials on the shared config. Any
 * result other than OK is logged back as an event of its own. handleOnKVEvent turns each event
 * into a log entry and queues it on the client.
 */
package com.live.tracking

import android.util.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException
import com.aliyun.sls.android.producer.LogProducerResult
import com.blankj.utilcode.util.FileUtils

class AliYunLogHelper : AbsLogHelper() {
    private var logDir: String? = null

    private val endpoint = "https://ap-southeast-1.log.aliyuncs.com"
    private val project = "vmx-client-log"
    private val logStore = "vmx-client-log"

    private val accessKeyId = ""
    private val accessKeySecret = ""
    private val fileName = "log_data.dat"
    private var logClient: LogProducerClient? = null

    private var config: LogProducerConfig? = null

    /**
     * Stops token requests from overlapping. The send callback sets it before calling updateAK,
     * and both listener outcomes clear it.
     */
    private var isRequest = false

    /**
     * Time of the last token reply. It starts at 0, so the first check in canRequest passes.
     */
    private var lastRequestTime: Long = 0

    @Synchronized
    private fun canRequest(): Boolean {
        // True once more than 10 s have passed since the last token reply.
        return System.currentTimeMillis() - lastRequestTime > 10 * 1000L
    }

    /**
     * Applies the settings to the given config and returns that same instance. Null passes through
     * unchanged.
     */
    private fun newConfig(config: LogProducerConfig?): LogProducerConfig? {
        config?.setTopic(if (isQa) "qa" else "release")                   // 上传日志主题
        config?.setConnectTimeoutSec(30)                       // 连接服务器的超时时间
        config?.setSendTimeoutSec(30)                          // 通过连接发送数据的超时时间
        config?.setDestroyFlusherWaitSec(2)                   // 销毁时等待分片上传等任务的时间
        config?.setDestroySenderWaitSec(2)                    // 销毁时等待发送线程发送数据的时间
        // 1024 * 1024 * 5 is 5,242,880 bytes per packet, and 1024 * 4 is a cap of 4,096 logs.
        config?.setPacketLogBytes(1024 * 1024 * 5)                // 聚合的日志量大小
        config?.setPacketLogCount(1024 * 4)                       // 聚合的日志条数
        config?.setPacketTimeout(2000)                        // 聚合的超时时间
        config?.setMaxBufferLimit(64 * 1024 * 1024)           // 可以缓存的日志数据量
        config?.setSendThreadCount(1)                         // 并发消费发送的任务数量
        config?.setPersistentMaxLogCount(1024 * 64)               // 数据缓存的最大日志数量
        // 86400 * 3 is 259,200 seconds, which is three days.
        config?.setMaxLogDelayTime(86400 * 3)                 // 缓存的日志过期时间
        config?.setDropDelayLog(1)                            // 日志过期时是否丢弃
        // Persistence is turned on only when the file at logDir exists or can be created, with up
        // to 10 files of 1 MiB each.
        if (FileUtils.createOrExistsFile(FileUtils.getFileByPath(logDir))) {
            config?.setPersistent(1)
            config?.setPersistentFilePath(logDir)
            config?.setPersistentMaxFileCount(10)
            config?.setPersistentMaxFileSize(1024 * 1024)
        } else {
            config?.setPersistent(0)
        }
        return config
    }

    @Synchronized
    private fun updateAK() {
        if (getSlsToken != null) {
            getSlsToken!!.getSlsTokenRain(object : SlsListener {
                override fun onFailed() {
                    // A failure also stamps the time, so the next attempt waits at least 10 s.
                    lastRequestTime = System.currentTimeMillis()
                    isRequest = false
                }

                override fun onSuccess(accessKeyId: String?, accessKeySecret: String?, securityToken: String?) {
                    // This updates the credentials on the config that the running client was built
                    // with.
                    config?.resetSecurityToken(accessKeyId, accessKeySecret, securityToken)
                    lastRequestTime = System.currentTimeMillis()
                    isRequest = false
                }

            })
        }

    }

    override fun customInit() {
        logDir = context?.externalCacheDir.toString() + "/sls_log/" + fileName
        try {
            config = LogProducerConfig(context, endpoint, project, logStore, accessKeyId, accessKeySecret)
            // The callback runs once for each send result the client reports.
            logClient = LogProducerClient(newConfig(config)) { resultCode: Int, reqId: String?, errorMessage: String?, logBytes: Int, compressedBytes: Int ->
                val logResult = LogProducerResult.fromInt(resultCode)
                // A refresh starts only when none is pending, more than 10 s have passed and the
                // result is an auth or parameter error. For example, with a reply at t=1 s, an
                // error at t=5 s is skipped and one at t=12 s starts a refresh.
                if((!isRequest)&&canRequest()&&(logResult == LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID || logResult == LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED)){
                    isRequest = true
                    updateAK()
                }
                val message = String.format("%s %s %s %s %s", logResult, reqId, errorMessage, logBytes, compressedBytes)
                Log.d("LogProducerCallback", message)
                if (logResult != LogProducerResult.LOG_PRODUCER_OK) {
                    // Each error re-enters the pipeline as a new event, which goes out through
                    // this same client.
                    onKVEvent("slsLogError", logResult.toString())
                }
            }
        } catch (e: LogProducerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any exception while building or queuing the entry is swallowed, so the event is lost.
     */
    override fun handleOnKVEvent(eventID: String, content: String?) {
        try {
            val log = com.aliyun.sls.android.producer.Log()
            val currentTimeMillis = System.currentTimeMillis()
            // The mark is eventID followed by the time. The previous mark is sent with it to chain
            // events.
            val currentEventMark = eventID + currentTimeMillis
            log.putContent("lastEventMark", lastEventMark)
            log.putContent("currentEventMark", currentEventMark)
            log.putContent("commonParams", commonParams)
            log.putContent("eventID", eventID)
            log.putContent("content", content)
            log.putContent("realTime", currentTimeMillis.toString())
            // The mark is updated after the entry is built, so the next event carries this one as
            // its predecessor.
            lastEventMark = currentEventMark
            logClient?.addLog(log)
        } catch (e: Exception) {
        }
    }

}
