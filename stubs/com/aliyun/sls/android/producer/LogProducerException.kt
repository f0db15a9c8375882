// Stand-in for the Aliyun log service producer (not served): a config that cannot be used.
package com.aliyun.sls.android.producer

class LogProducerException(message: String) : Exception(message)
