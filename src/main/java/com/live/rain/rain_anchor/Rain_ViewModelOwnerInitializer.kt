package com.live.rain.rain_anchor

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class Rain_ViewModelOwnerInitializer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    /**
     * Calls the producer each time, so no owner is cached here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
