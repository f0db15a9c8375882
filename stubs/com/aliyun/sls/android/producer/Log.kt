// Stand-in for the Aliyun log service producer (not served): one log entry of key/value fields.
package com.aliyun.sls.android.producer

class Log {
    val content = linkedMapOf<String, String?>()

    fun putContent(key: String, value: String?) {
        content[key] = value
    }
}
