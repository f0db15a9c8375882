// Stand-in for the Aliyun log service producer (not served): result codes of a send.
package com.aliyun.sls.android.producer

enum class LogProducerResult(val code: Int) {
    LOG_PRODUCER_OK(0),
    LOG_PRODUCER_PARAMETERS_INVALID(1),
    LOG_PRODUCER_SEND_UNAUTHORIZED(2);

    companion object {
        @JvmStatic
        fun fromInt(code: Int): LogProducerResult = values().first { it.code == code }
    }
}
