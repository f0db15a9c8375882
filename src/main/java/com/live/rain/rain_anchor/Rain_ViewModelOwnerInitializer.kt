package com.live.rain.rain_anchor

import androidx.lifecycle.ViewModelStoreOwner

class Rain_ViewModelOwnerInitializer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer each time, so no owner is cached here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
