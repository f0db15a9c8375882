/*
 * Base class for event logging. init stores the application, common parameters, QA flag and token
 * provider, and then lets the subclass finish setup in customInit. Each later onKVEvent is dropped
 * while useTracking is false and otherwise goes to handleOnKVEvent. Both entry points lock on the
 * instance.
 */
package com.live.tracking

import android.app.Application
import android.text.TextUtils
import callback.SlsTokenProvider

abstract class AbsLogHelper {

    var context: Application? = null
    var getSlsToken: SlsTokenProvider? = null
    var commonParams: String = ""

    /**
     * Mark of the previous event, which subclasses may update to chain events together.
     */
    var lastEventMark: String? = ""
    var useTracking = true

    var isQa = false

    @Synchronized
    fun init(context: Application, commonParams: String, isQa: Boolean, getTokenImp: SlsTokenProvider) {
        this.context = context
        this.commonParams = if (TextUtils.isEmpty(commonParams)) "" else commonParams
        this.isQa = isQa
        this.getSlsToken = getTokenImp
        customInit()
    }

    abstract fun customInit()

    @Synchronized
    fun onKVEvent(eventID: String, content: String?) {
        if(!useTracking){
            return
        }
        handleOnKVEvent(eventID, content)
    }

    abstract fun handleOnKVEvent(eventID: String, content: String?)
}
